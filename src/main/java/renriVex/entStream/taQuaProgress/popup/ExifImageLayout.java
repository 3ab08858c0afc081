/*
 * Stacks a BorderView over a ZoomImageView, both filling the layout, and loads an image file into
 * the zoom view upright according to its EXIF orientation. The constructor converts 20 dp to
 * pixels and uses that value both as the image view's horizontal padding and as the border's
 * inset, so the frame lines up with the image area. loadImage reads the rotation, decodes the
 * file, rotates the bitmap and hands it to the image view. getBitmap returns whatever the image
 * view crops.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class ExifImageLayout extends RelativeLayout {

	private ZoomImageView imageView;
	private BorderView borderView;
	private String logTag = StringDecoder.decode( new byte[]{}, new byte[]{}, (byte)73 );
	private int paddingDp = 20;

	public ExifImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.imageView = new ZoomImageView(context);
		this.borderView = new BorderView(context);

		LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The border is added second, so it is drawn on top of the image.
		addView(this.imageView, params);
		addView(this.borderView, params);

		// Example: at a density of 2.0, 20 dp becomes 40 px.
		this.paddingDp = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, paddingDp, getResources().getDisplayMetrics());

		this.imageView.setHorizontalPadding( paddingDp );
		this.borderView.setBorderWidth( paddingDp );
	}

	private static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
		if (bitmap == null)
			return null;

		Matrix matrix = new Matrix();
		matrix.postRotate(angle);

		// With filtering on, the rotated pixels are smoothed; for 90 or 270 degrees, the result's
		// width and height are swapped.
		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	    return rotatedBitmap;

	}

	/**
	 * Returns 0 for an empty path, for an unreadable file, and for any orientation other than the
	 * three plain rotations. Because the catch swallows every error, loading still goes on.
	 */
	private static int readExifRotation( String path ) {
		if ( TextUtils.isEmpty( path ) ) {
			return 0;
		}
		int exifOrientation;
		int exifDegree = 0;
		try {
			ExifInterface exif = new ExifInterface(path);
			exifOrientation = exif.getAttributeInt(
					StringDecoder.decode( new byte[]{}, (byte)73, new byte[]{} ),
					ExifInterface.ORIENTATION_NORMAL
			);
			switch (exifOrientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				exifDegree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				exifDegree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				exifDegree = 270;
				break;
			}
		} catch ( Exception ex ){
		}
		return exifDegree;
	}

	public void setPaddingPx( int value) {
		this.paddingDp = value;
	}

	public Bitmap getBitmap(){
		return imageView.captureCroppedBitmap();
	}


	@Override
	protected void onDetachedFromWindow() {

		super.onDetachedFromWindow();

	}

	public void loadImage( String path, boolean useFixedAlgorithm){

		Bitmap bitmap = null;

		try {

			DebugLogger.debug( StringDecoder.decode( new byte[]{}, new byte[]{}, (byte)73 ), StringDecoder.decode( new byte[]{}, (byte)73, new byte[]{} ) + path );

			int degree = readExifRotation(path);

			DebugLogger.debug( StringDecoder.decode( new byte[]{}, new byte[]{}, (byte)73 ), StringDecoder.decode( (byte)73, new byte[]{}, new byte[]{} ) + degree );

			FileInputStream fileInputStream=new FileInputStream(path);

			DebugLogger.debug( StringDecoder.decode( new byte[]{}, new byte[]{}, (byte)73 ), StringDecoder.decode( new byte[]{}, (byte)73, new byte[]{} ) );

			// Decoding returns null when the file is not a decodable image, which leaves bitmap
			// null.
			Bitmap srcBitmap = BitmapFactory.decodeFileDescriptor(fileInputStream.getFD());

			if (srcBitmap != null){
				// Both branches go through rotateBitmap; at 0 degrees the matrix is the identity,
				// so the result is an upright copy.
				if ( degree != 0 ) {
					bitmap = rotateBitmap(srcBitmap, degree);
				} else {
					bitmap = rotateBitmap(srcBitmap, 0);
				}
			}

		}
		catch(Exception e) {
			// A read or decode error is only logged, and the method falls through with bitmap
			// still null; the inner return is reached only if that logging itself throws.
			try {
				DebugLogger.debug(logTag, e.getMessage());
			} catch (Exception e2){
				DebugLogger.debug(logTag, e2.getMessage());
				return;
			}
		}

		try {
			// Only a successful decode replaces the shown image; after a failure the previous
			// image stays.
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
		} catch (Exception e) {
			DebugLogger.debug(logTag, e.getMessage());
		}


	}
}
