/*
 * Sets the hint colour of the form field stored under viewId in lifetimeAudi.views from four ARGB
 * parts; an id with no field is skipped.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.graphics.Color;

class HintColorRunnable implements Runnable {
	final int alpha;
	final int red;
	final int green;
	final int blue;
	final int viewId;
	
	HintColorRunnable(int viewId, int alpha, int red, int green, int blue) {
		this.viewId = viewId;
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void run() {
		FormEditText view = lifetimeAudi.views.get(viewId);
		if (view != null) {
			view.setHintTextColor(Color.argb(alpha, red, green, blue));
		}
	}
}
