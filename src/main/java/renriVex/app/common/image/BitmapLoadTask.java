/*
 * Loads one image for one view and applies it once the load finishes. The constructor tags the
 * view with the address. doInBackground fetches and decodes through ImageLoader.decodeBitmap at
 * the size captured when the task was built. onPostExecute caches a non-null result when caching
 * is on and notifies the listener. It sets the bitmap only if the view's tag still equals this
 * address, so a view reused for a newer address keeps the newer image. The task then leaves the
 * loader's running set.
 */
package renriVex.app.common.image;

import codec.StringDecoder;

import android.graphics.Bitmap;
import android.view.View;

import renriVex.app.util.image.bitmap.BitmapOptionsHelper;
import renriVex.mouRobuEsc.util.common.AsyncTaskBase;

class BitmapLoadTask extends AsyncTaskBase<Void, Void, Bitmap> {
    final ImageLoader imageLoader;
    private View target;
    private String imageUrl;
    // The per-call size and placeholder mode, as set while display(...) starts this task
    private final int width = ImageLoader.config.width;
    private final int height = ImageLoader.config.height;
    private final boolean usePlaceholder = ImageLoader.config.usePlaceholder;

    public BitmapLoadTask(ImageLoader imageLoader, View target, String imageUrl) {
        this.imageLoader = imageLoader;
        this.target = target;
        this.imageUrl = imageUrl;
        // The tag marks the latest address asked for on this view; onPostExecute compares against
        // it before touching the view.
        this.target.setTag(imageUrl);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);

        if(null != result)
        {
        	if(true == ImageLoader.config.cacheEnabled)
        	    this.imageLoader.cacheBitmap(imageUrl, result);
        	this.imageLoader.notifyLoadComplete(target);
        	this.imageLoader.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -30) + imageUrl);
        	
        	// A later display call retags the view, either in a newer task's constructor or on a
        	// cache hit, so a stale result is still cached but never shown.
        	if(true == imageUrl.equals(this.target.getTag()))
            {
                result = BitmapOptionsHelper.resize(result, width, height);
                this.imageLoader.setViewBitmap(target, result);
                this.imageLoader.removePlaceholder(target, imageUrl, usePlaceholder);
        	}
        }
        // This runs for null results too, so failed loads do not linger in runningTasks.
        this.imageLoader.runningTasks.remove(this);
    }

    @Override
    protected Bitmap doInBackground(Void... arg0) {
        // This is null when the fetcher returns no bytes; onPostExecute then skips caching and
        // display.
        Bitmap result = this.imageLoader.decodeBitmap(this.imageUrl, width, height);
        return result;
    }
}
