package renriVex.entStream.taQuaProgress.popup;

class ZoomAnimator implements Runnable {

	final static float GROW_FACTOR = 1.07f;
	final static float SHRINK_FACTOR = 0.93f;

	final ZoomImageView imageView;

	private float targetScale;
	private float scaleStep;
	private float pivotX;
	private float pivotY;

	public ZoomAnimator(ZoomImageView imageView, float scale, float pivotX, float pivotY) {

		this.imageView = imageView;

		this.targetScale = scale;
		this.pivotX = pivotX;
		this.pivotY = pivotY;

		// If current zoom is below the target, grow iteratively toward it
		// Else shrink iteratively toward it
		if ( imageView.getCurrentScale() < this.targetScale ) {
			this.scaleStep = GROW_FACTOR;
		}
		else {
			this.scaleStep = SHRINK_FACTOR;
		}

	}

	@Override
	public void run() {

		// Apply scale
		imageView.imageMatrix.postScale(scaleStep, scaleStep, pivotX, pivotY);
		imageView.clampTranslation();
		imageView.setImageMatrix( imageView.imageMatrix );

		// While scale has not reached target, repeat
		float currentScale = imageView.getCurrentScale();
		if ( (scaleStep > 1 && currentScale < targetScale) ||
			 (scaleStep < 1 && targetScale < currentScale) ) {
			imageView.postDelayed(this, 16);
		}
		// If we've overshot the target scale, adjust and stop
		else {
			float deltaScale = targetScale / currentScale;
			imageView.imageMatrix.postScale(deltaScale, deltaScale, pivotX, pivotY);
			imageView.clampTranslation();
			imageView.setImageMatrix( imageView.imageMatrix );

			imageView.zoomEnabled = false;
		}

	}

}
