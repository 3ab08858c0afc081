/*
 * Immutable pair of a rotation in degrees and a mirror flag; the no-argument constructor means no
 * change.
 */
package renriVex.entStream.taQuaProgress.media.core.image;

class ExifOrientation {

	public final int rotation;
	public final boolean flipped;

	protected ExifOrientation() {
		this.rotation = 0;
		this.flipped = false;
	}

	protected ExifOrientation(int rotation, boolean flipped) {
		this.rotation = rotation;
		this.flipped = flipped;
	}
}
