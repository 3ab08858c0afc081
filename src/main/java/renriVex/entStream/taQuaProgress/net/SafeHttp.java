/*
 * Offers the HttpCore calls without checked exceptions: each synchronous method logs the
 * IOException message under one tag and returns null, so a null return means the request failed or
 * got a non-success status. The short overloads pass null headers and a null tag. The asynchronous
 * methods forward to HttpCore's enqueue methods with null headers and tag, so a string tag given
 * to cancelRequests never matches them, and their failures reach the Callback instead of the log.
 */
package renriVex.entStream.taQuaProgress.net;

import codec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Callback;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Wrapper around {@link HttpCore}.
 *
 * <p>The synchronous methods catch {@link IOException}, log its message and
 * return {@code null}.</p>
 */
public class SafeHttp {

    /**
     * One log tag shared by every failure logged here.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 121);

    // ====================================================================
    // Synchronous methods
    // ====================================================================

    public static String postFormSafe(String url,
                                      Map<String, String> headers,
                                      Map<String, String> form,
                                      String tag) {
        // Only IOException is caught; runtime exceptions such as an IllegalArgumentException for a
        // malformed URL still reach the caller.
        try {
            return HttpCore.postForm(url, headers, form, tag);
        } catch (IOException e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static String getStringSafe(String url, Map<String, String> headers, String tag) {
        try {
            return HttpCore.fetchString(url, headers, tag);
        } catch (IOException e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static InputStream getStreamSafe(String url, Map<String, String> headers, String tag) {
        // On success the caller must close the returned stream, because it keeps the response
        // open.
        try {
            return HttpCore.fetchStream(url, headers, tag);
        } catch (IOException e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static String postBodySafe(String url,
                                       Map<String, String> headers,
                                       String content,
                                       String tag) {
        try {
            return HttpCore.postBody(url, headers, content, tag);
        } catch (IOException e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            return null;
        }
    }

    // ====================================================================
    // Asynchronous methods (Callback callbacks)
    // ====================================================================

    public static void getAsync(String url, final Callback cb) {
        // Network failures arrive through the callback's onFailure, and a non-success status still
        // goes to onResponse.
        HttpCore.enqueueGet(url, null, null, cb);
    }

    public static void postFormAsync(String url,
                                      Map<String, String> form,
                                      final Callback cb) {
        HttpCore.enqueuePostForm(url, null, form, null, cb);
    }

    public static void postBodyAsync(String url,
                                      String content,
                                      final Callback cb) {
        HttpCore.enqueuePostBody(url, null, content, null, cb);
    }

    public static void cancelRequests(String tag) {
        // Only calls that were given the same string tag, through the four-argument synchronous
        // methods, can be matched here.
        HttpCore.cancelRequests(tag);
    }
    
    // Synchronous convenience overloads
    public static String postFormSafe(String url, Map<String, String> form) {
        return postFormSafe(url, null, form, null);
    }

    public static String getStringSafe(String url) {
        return getStringSafe(url, null, null);
    }
    
    public static InputStream getStreamSafe(String url) {
        return getStreamSafe(url, null, null);
    }

    public static String postBodySafe( String url,
                                    String content) {
        return postBodySafe(url, null, content, null);
    }

}
