/*
 * Static store for the share fields and a single result listener. The strings start empty and the
 * referrer starts at a built-in default. Setters store whatever they are given, null included.
 * Only getSubject substitutes a value, and notifyResult forwards to the listener or does nothing
 * when none is set.
 */
package renriVex.entStream.taQuaProgress.share;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class ShareState {
    private static final String TAG;
    /**
     * A single slot: a new listener replaces the old one, and null turns results off.
     */
    private static ShareResultListener resultListener;
    private static String filePath;
    private static String referrer;
    private static String subject;
    private static String text;
    private static String title;

    static {
        TAG = StringDecoder.decode((byte) -73, new byte[] {  }, new byte[] {  });
        ShareState.subject = "";
        ShareState.text = "";
        ShareState.filePath = "";
        ShareState.title = "";
        ShareState.resultListener = null;
        ShareState.referrer = StringDecoder.decode((byte) -73, new byte[] {  }, new byte[] {  });
    }

    public static String getFilePath() {
        return ShareState.filePath;
    }

    public static void setTitle(String value) {
        ShareState.title = value;
    }

    public static void setFilePath(String value) {
        ShareState.filePath = value;
    }

    public static void setSubject(String value) {
        ShareState.subject = value;
    }

    /**
     * Calls the listener synchronously on the caller's thread.
     */
    public static void notifyResult(String id, Integer code, String message) {
        if(ShareState.resultListener != null) {
            ShareState.resultListener.onResult(id, code, message);
        }
    }

    public static void setReferrer(String value) {
        ShareState.referrer = value;
    }

    public static void setText(String value) {
        ShareState.text = value;
    }

    public static void setResultListener(ShareResultListener listener) {
        ShareState.resultListener = listener;
    }

    /**
     * Returned as stored, possibly null; LaunchShareTask checks it with TextUtils.isEmpty.
     */
    public static String getText() {
        return ShareState.text;
    }

    // Falls back to the default subject when none was set
    public static String getSubject() {
        // Null and empty both count as unset here. For example, after setSubject("") this logs and
        // returns batOpePriority.primForMarshal().
        String current = ShareState.subject;
        if(current != null && !current.isEmpty()) {
            return ShareState.subject;
        }

        DebugLogger.info(ShareState.TAG, StringDecoder.decode((byte) -73, new byte[] {  }, new byte[] {  }));
        return batOpePriority.primForMarshal();
    }

    public static String getTitle() {
        return ShareState.title;
    }

    public static String getReferrer() {
        return ShareState.referrer;
    }
}
