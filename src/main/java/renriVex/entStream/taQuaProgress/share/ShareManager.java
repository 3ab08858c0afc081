/*
 * Queues share settings and launches the share chooser. Each setter wraps its value in a task, and
 * runWhenReady posts it 50 ms later on the caller's thread, or drops it when progDele reports no
 * current activity. register stores the activity that launchShareAfterDelay needs. The launch task
 * then sets shareLaunched and lastShareTime, and reportShareResult turns these into one result
 * code through ShareState.
 */
package renriVex.entStream.taQuaProgress.share;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class ShareManager {
    private static final String TAG;
    private static final int postDelayMs = 50;
    private static final int resumeWindowMs = 4000;
    /**
     * Set by register and read by launchShareAfterDelay and LaunchShareTask; it stays null until
     * register runs.
     */
    static Activity activity;
    /**
     * True from a successful chooser launch until reportShareResult consumes it, so each launch
     * yields at most one result.
     */
    static boolean shareLaunched;
    private static long lastShareTime;

    static {
        TAG = StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 127);
        ShareManager.shareLaunched = false;
        ShareManager.lastShareTime = 0;
    }

    /**
     * Readiness comes from progDele.getCurrentActivity(), not the activity field, so setters
     * called before register still run. new Handler() binds to the calling thread's Looper, so
     * callers must be on a Looper thread. A dropped task is only logged and never retried.
     */
    private static void runWhenReady(Runnable runnable) {
        if (progDele.getCurrentActivity() == null) {
            DebugLogger.debug(ShareManager.TAG, StringDecoder.decode((byte) 127, new byte[] {  }, new byte[] {  }));
        }
        else {
            new Handler().postDelayed(new NullSafeRunnable(runnable), 50L);
        }
    }

    public static void reportShareResult(Activity activity) {
        DebugLogger.info(ShareManager.TAG, StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 127));
        // Example: with the chooser opened at 10000 ms, a call at 15000 gives 5000 > 4000 and code
        // 200, while a call at 13000 gives 3000 and code 0, as does exactly 4000. Without a prior
        // launch nothing is reported.
        if(ShareManager.shareLaunched) {
            // Code 200 once more than four seconds have passed since the chooser was opened, else 0
            if(System.currentTimeMillis() - ShareManager.lastShareTime > 4000) {
                ShareState.notifyResult("", 200, StringDecoder.decode(new byte[] {  }, (byte) 127, new byte[] {  }));
            }
            else {
                ShareState.notifyResult("", 0, StringDecoder.decode(new byte[] {  }, (byte) 127, new byte[] {  }));
            }
            // Clearing the flag stops a second call from reporting the same launch again.
            ShareManager.shareLaunched = false;
        }
    }

    public static void setReferrer(String value) {
        ShareManager.runWhenReady(new SetReferrerTask(value));
    }

    public static void setText(String value) {
        ShareManager.runWhenReady(new SetTextTask(value));
    }

    public static void onPause(Activity activity) {
        DebugLogger.info(ShareManager.TAG, StringDecoder.decode((byte) 127, new byte[] {  }, new byte[] {  }));
    }

    public static void setTitle(String value) {
        ShareManager.runWhenReady(new SetTitleTask(value));
    }

    public static void setSubject(String value) {
        ShareManager.runWhenReady(new LogWriteTask(value));
    }

    public static void setFilePath(String value) {
        ShareManager.runWhenReady(new SetFilePathTask(value));
    }

    static long setLastShareTime(long time) {
        ShareManager.lastShareTime = time;
        return time;
    }

    // Turns a share path into a Uri; an existing file or asset image goes through the FileProvider
    static Uri toShareUri(Context context, String path) {
        // A null or empty path gives null, so the launch goes ahead without a Uri.
        if(TextUtils.isEmpty(path)) {
            return null;
        }

        try {
            // Paths starting with either prefix skip the file and asset handling and are parsed
            // unchanged as a Uri at the end.
            if(!path.startsWith(StringDecoder.decode(new byte[] {  }, (byte) 127, new byte[] {  })) && !path.startsWith(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 127))) {
                File file = new File(path);
                if(file.exists()) {
                    // The FileProvider authority is the package name; getUriForFile throws if no
                    // provider is configured for it, and the catch then returns null.
                    return FileProvider.getUriForFile(context, context.getPackageName(), file);
                }

                if(!path.contains(StringDecoder.decode((byte) 127, new byte[] {  }, new byte[] {  }))) {
                    return null;
                }

                // The first two occurrences of the marker are removed and the remainder is opened
                // as an asset path; an image that cannot be decoded gives null.
                Bitmap bitmap = BitmapFactory.decodeStream(context.getAssets().open(path.replaceFirst(StringDecoder.decode((byte) 127, new byte[] {  }, new byte[] {  }), "").replaceFirst(StringDecoder.decode((byte) 127, new byte[] {  }, new byte[] {  }), "")));
                if(bitmap == null) {
                    return null;
                }

                // Copy the asset image into the cache so it can be shared as a file
                File cacheDir = context.getCacheDir();
                File tempFile = File.createTempFile(StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 127), StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) 127), cacheDir);
                FileOutputStream stream = new FileOutputStream(tempFile);
                // Re-encoded as JPEG at quality 100 whatever the asset's format, and each call
                // makes a new temp file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                return FileProvider.getUriForFile(context, context.getPackageName(), tempFile);
            }

            return Uri.parse(path);
        }
        catch(Exception e) {
            // Any failure, from a missing asset to a FileProvider error, ends here and yields
            // null.
            DebugLogger.debug(ShareManager.TAG, StringDecoder.decode((byte) 127, new byte[] {  }, new byte[] {  }) + e.getMessage());
            return null;
        }
    }

    public static void register(Activity activity) {
        // Both values are queued through runWhenReady before the activity is stored, so they do
        // not depend on it.
        ShareManager.setReferrer(batOpePriority.imSubroutineBracket());
        ShareManager.setSubject(batOpePriority.primForMarshal());
        ShareManager.activity = activity;
        DebugLogger.info(ShareManager.TAG, StringDecoder.decode((byte) 127, new byte[] {  }, new byte[] {  }));
    }

    public static boolean launchShareAfterDelay() {
        if(ShareManager.activity == null) {
            DebugLogger.debug(ShareManager.TAG, StringDecoder.decode((byte) 127, new byte[] {  }, new byte[] {  }));
            return false;
        }

        // Posts to the main looper after 500 ms; true means only that the launch was scheduled,
        // not that the chooser opened.
        new Handler(Looper.getMainLooper()).postDelayed(new LaunchShareTask(), 500L);
        return true;
    }
}
