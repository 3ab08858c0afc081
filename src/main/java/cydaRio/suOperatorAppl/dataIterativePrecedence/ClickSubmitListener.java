/*
 * Click handler that first posts the owner's input-field text through postText and only then, when
 * the owner's enabled flag is false, calls hideIfVisible, so the text is posted before any hiding.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.view.View;

class ClickSubmitListener implements View.OnClickListener {
    final fracPixel owner;

    ClickSubmitListener(fracPixel pixel) {
        this.owner = pixel;
    }


    @Override
    public void onClick(View view) {
        this.owner.postText(this.owner.inputField.getText().toString());
        if (!this.owner.enabled) {
            this.owner.hideIfVisible();
        }
    }
}
