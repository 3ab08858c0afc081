/*
 * Displays images from an address into views, serving from a memory cache keyed by a digest of the
 * address or loading in a BitmapLoadTask. One instance is built on the first getInstance call, and
 * its configuration lives in a static field that the tasks also read. display either inserts a
 * progress-bar placeholder first or goes straight to displayImage. displayImage shows a cached
 * bitmap at once, or shows the loading bitmap and starts a tracked task. The display overloads
 * change config fields only for the length of the call, and this works because the task copies
 * size and placeholder mode during construction. getBitmap is the synchronous counterpart.
 */
package renriVex.app.common.image;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.Set;

import renriVex.mouRobuEsc.kliuvcx.logging.CryptoUtils;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.util.common.BitmapCache;
import renriVex.app.util.image.bitmap.BitmapDecoder;
import renriVex.app.util.image.bitmap.BitmapOptionsHelper;

public class ImageLoader {
    private ImageLoader2 imageFetcher;
    public static ImageConfig config; //image configuration
    private static Context appContext;

    /**
     * Tasks are added before they start, removed in their own onPostExecute and emptied by
     * cancelAll.
     */
    Set<BitmapLoadTask> runningTasks;

    private BitmapCache memoryCache;
    private static ImageLoader instance;

    private ImageLoader(ImageConfig config, Context appContext) {
        // This writes the static field, so every task and every later read sees this configuration
        // until setConfig replaces it.
        this.config = config;
        this.imageFetcher = new DefaultImageLoader(config, appContext);
        // The cache capacity is fixed here; later changes to memoryCacheSize or setConfig do not
        // resize it.
        this.memoryCache = new BitmapCache(this.config.memoryCacheSize);
        this.runningTasks = new HashSet<>();
    }

    /**
     * Only the first call's context is used: it goes to the fetcher and is kept for setConfig, and
     * contexts from later calls are ignored.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (null == instance) {
            instance = new ImageLoader(new ImageConfig(), context);
            appContext = context;
        }

        return instance;
    }

    /**
     * Removes the view tagged with the address (the progress bar added by showPlaceholder) and
     * makes the target visible again. The finally block restores visibility even when the parent
     * is not a ViewGroup.
     */
    final void removePlaceholder(View target, String imageUrl, boolean usePlaceholder) {
        if (true == usePlaceholder) {
            try {
                ViewGroup parent = (ViewGroup) target.getParent();
                parent.removeView(parent.findViewWithTag(imageUrl));
            } catch (ClassCastException e) {
                // parent is not a ViewGroup
            } finally {
                target.setVisibility(View.VISIBLE);
            }
        }
    }

    final void notifyLoadComplete(View v) {
        if (null != config.listener) {
            config.listener.onViewAttached(v);
        }
    }

    private void showPlaceholder(View target, String imageUrl) {
        ProgressBar pb = new ProgressBar(target.getContext());
        try {
            ViewGroup parent = (ViewGroup) target.getParent();
            View tagged = parent.findViewWithTag(imageUrl);
            if (tagged != null && tagged != target) { // another view holds this address; the target's own tag from an earlier load does not stop a new one
                return;
            }

            // Inserts the progress bar at the target's own index, so it takes the target's place
            // while the target is hidden.
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (target.equals(parent.getChildAt(i))) {
                    parent.addView(pb, i);
                    break;
                }
            }

            pb.setTag(imageUrl);
            target.setVisibility(View.GONE);
        } catch (ClassCastException e) {
            // parent is not a ViewGroup
        }

        // This is reached after a failed cast as well, so the load still starts; only the early
        // return above skips it.
        displayImage(target, imageUrl);
    }

    final void setViewBitmap(View target, Bitmap bitmap) {
        if (target instanceof ImageView) {
            ImageView iv = (ImageView) target;
            iv.setImageBitmap(bitmap);
        } else {
            // Views that are not ImageViews show the bitmap as their background instead.
            target.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

    final void log(String message) {
        if (true == this.config.enabled) {
            DebugLogger.warn(message);
        }
    }

    private void notifyViewDetached(View v) {
        if (null != config.listener) {
            config.listener.onViewDetached(v);
        }
    }

    private void displayImage(View target, String imageUrl) {
        notifyViewDetached(target);

        // Keys are digests of the address, matching cacheBitmap and getCachedBitmap, so the same
        // address always maps to the same entry.
        Bitmap cachedImage = this.memoryCache.get(CryptoUtils.digestHex(imageUrl));
        if (cachedImage != null) {
            target.setTag(imageUrl); // a load still running for an earlier address no longer matches
            setViewBitmap(target, cachedImage);
            notifyLoadComplete(target);
            log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -51) + imageUrl);

            // During display(target, url, boolean) this reads the per-call placeholder value,
            // because that overload restores the old value only after this returns.
            removePlaceholder(target, imageUrl, config.usePlaceholder);
        } else {
            // The loading bitmap stays on the view until the task sets the result; if the result
            // is stale or null, it stays there.
            setViewBitmap(target, this.config.loadingBitmap);
            BitmapLoadTask task = new BitmapLoadTask(this, target, imageUrl);
            // The task is tracked before it starts so that cancelAll can reach it.
            this.runningTasks.add(task);
            task.execute();
        }
    }

    public void cacheBitmap(String imageUrl, Bitmap bitmap) {
        this.memoryCache.put(CryptoUtils.digestHex(imageUrl), bitmap);
    }

    public Bitmap getCachedBitmap(String imageUrl) {
        return this.memoryCache.get(CryptoUtils.digestHex(imageUrl));
    }

    public void setDiskCachePath(String diskCachePath) {
        this.config.diskCachePath = diskCachePath;
    }

    /**
     * Called by BitmapLoadTask with the size it captured; returns null when the fetcher yields no
     * bytes.
     */
    public Bitmap decodeBitmap(String imageUrl, int width, int height) {
        byte[] temp = this.imageFetcher.loadBytes(imageUrl);

        if (temp != null) {
            return BitmapDecoder.decodeByteArray(temp, 0, temp.length, width, height);
        } else {
            return null;
        }
    }

    public Bitmap fetchBitmap(String imageUrl) {
        return this.imageFetcher.loadBitmap(imageUrl);
    }

    /**
     * Changes the defaults for every later load, unlike the size overload of display, which
     * restores them.
     */
    public void setMaxSize(int width, int height) {
        config.width = width;
        config.height = height;
    }

    public void setLoadingBitmap(Bitmap bitmap) {
        this.config.loadingBitmap = bitmap;
    }

    /**
     * Asks each tracked task to cancel and then forgets all of them.
     */
    public void cancelAll() {

        for (BitmapLoadTask task : this.runningTasks) {
            task.cancel(true);
        }

        this.runningTasks.clear();
    }

    public void setCacheEnabled(boolean enabled) {
        this.config.cacheEnabled = enabled;
    }

    /**
     * Replaces the shared configuration for all users and rebuilds the fetcher with the context
     * kept from getInstance; the memory cache keeps its original capacity.
     */
    public void setConfig(ImageConfig config) {
        this.config = config;
        this.imageFetcher = new DefaultImageLoader(config, appContext);
    }

    /**
     * Only the config value changes; the cache built in the constructor keeps its size.
     */
    public void setMemoryCacheSize(int memoryCacheSize) {
        this.config.memoryCacheSize = memoryCacheSize;
    }

    /**
     * Works synchronously. It checks the memory cache, then fetches and decodes at the configured
     * size, and caches a decoded result when caching is enabled.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = getCachedBitmap(url);

        if (null == bitmap) {
            byte[] temp = this.imageFetcher.loadBytes(url);

            if (null != temp) {
                bitmap = BitmapDecoder.decodeByteArray(temp, 0, temp.length, config.width, config.height);
            }

            if (bitmap != null && true == this.config.cacheEnabled) {
                cacheBitmap(url, bitmap);
                log(StringDecoder.decodeSeedFirst((byte) -51, new byte[]{}, new byte[]{}) + url);
            }
        }

        return bitmap;
    }

    public void setImageFetcher(ImageLoader2 imageFetcher) {
        this.imageFetcher = imageFetcher;
    }

    public void displayBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public void setDiskCacheEnabled(boolean enabled) {
        this.config.diskCacheEnabled = enabled;
    }

    public void displayBitmap(ImageView view, Bitmap bitmap, int edge) {
        Bitmap sBitmap = BitmapOptionsHelper.applyEdge(edge, bitmap);
        view.setImageBitmap(sBitmap);
    }

    public void display(View target, String imageUrl) {
        if (true == this.config.usePlaceholder) {
            showPlaceholder(target, imageUrl);
        } else {
            displayImage(target, imageUrl);
        }
    }

    public void display(View target, String imageUrl, boolean usePlaceholder) {
        // The old value is restored after the call. showPlaceholder and displayImage read it
        // synchronously, and a started task has already copied it, so the override affects only
        // this load.
        boolean oUse = config.usePlaceholder;
        config.usePlaceholder = usePlaceholder;

        if (true == usePlaceholder) {
            showPlaceholder(target, imageUrl);
        } else {
            displayImage(target, imageUrl);
        }
        config.usePlaceholder = oUse;
    }

    public void display(View target, String imageUrl, int width, int height) {
        // This uses the same save-and-restore pattern: the new task captures width and height
        // while display runs, and later loads get the old bounds back.
        int oWidth = config.width;
        int oHeight = config.height;
        config.width = width;
        config.height = height;
        display(target, imageUrl);
        config.width = oWidth;
        config.height = oHeight;
    }

    public void display(View target, String imageUrl, Bitmap loadingBitmap) {
        // displayImage reads the loading bitmap synchronously, so restoring it afterwards leaves
        // this load's placeholder image in place.
        Bitmap oldImage = config.loadingBitmap; //save old
        config.loadingBitmap = loadingBitmap; //set temporary

        display(target, imageUrl);

        config.loadingBitmap = oldImage; //restore
    }
}
