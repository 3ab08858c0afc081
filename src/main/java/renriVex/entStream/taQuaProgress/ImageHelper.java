package renriVex.entStream.taQuaProgress;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import res.R;

/**
 * The splash pictures: the image splash, the spinner, and a logo loaded from a file.
 */
public class ImageHelper {

    public static int getSplashImageId(Activity activity) {
        return R.drawable.splash_image;
    }

    /** Drawable of the rotating spinner splash. */
    public static int getFlags() {
        return R.drawable.splash_spinner;
    }

    public static void logImage(String path, ImageView view) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
