/*
 * Keeps one string in a static field. fetchValue returns the field if it is set; otherwise it runs
 * AdIdFetcher on a new thread, waits up to one second, and caches and persists a non-empty result
 * through ConfigStore. readStoredValue reloads the field from that store, so calling it first lets
 * fetchValue skip the thread.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.sdk.common.prefs.ConfigStore;
import renriVex.sdk.common.prefs.SharedPrefsWrapper;

public class RemoteConfigCache
{
    private static final String tag = StringDecoder.decode((byte) 89, new byte[]{}, new byte[]{});

    /**
     * An empty string means not loaded; both public methods overwrite it.
     */
    private static String cachedValue = "";

    public static String fetchValue(Context ctx)
    {
        if (!TextUtils.isEmpty(cachedValue)) {
            DebugLogger.info(tag, StringDecoder.decode(new byte[]{}, (byte) 89, new byte[]{}));
            return cachedValue;
        }
        // The one-element array is the fetcher thread's result slot; it stays null if nothing has
        // been written by the time join returns.
        String[] out = { null };
        Thread t = new Thread(new AdIdFetcher(ctx, out));
        t.start();

        // Waits at most one second for the fetcher thread
        try {
            // join(1000L) returns after one second even if the thread is still running; then
            // out[0] may be null, the cache stays empty, and the next call starts a new thread.
            t.join(1000L);
            DebugLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 89) + out[0]);
        } catch (InterruptedException e) {
            DebugLogger.debug(tag, e.getMessage());
        }

        if (!TextUtils.isEmpty(out[0])) {
            cachedValue = out[0];
            writePref(ctx, StringDecoder.decode((byte) 89, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 89, new byte[]{}, new byte[]{}), cachedValue);
        }

        // Never returns null: a null or empty result becomes "".
        return TextUtils.isEmpty(out[0]) ? "" : out[0];
    }

    private static String readPref(Context ctx, String file, String key) {
        SharedPrefsWrapper pref = ConfigStore.getStore(file);
        // If no store is returned, this method yields null, which readStoredValue turns into "".
        if (pref != null) {
            return pref.getString(key, null);
        }
        return null;
    }

    private static void writePref(Context ctx, String file, String key, String value) {
        SharedPrefsWrapper pref = ConfigStore.getStore(file);
        if (pref != null) {
            pref.putString(key, value);
        }
    }

    public static String readStoredValue(Context ctx) {
        cachedValue = readPref(ctx, StringDecoder.decode((byte) 89, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 89, new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(cachedValue)) {
            cachedValue = "";
        }
        return cachedValue;
    }
}
