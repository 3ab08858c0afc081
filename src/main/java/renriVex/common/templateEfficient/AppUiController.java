/*
 * Static entry points that pass strings and activity calls on to ShareManager and ShareState. Each
 * string setter builds a small task, and postToUi queues it on the main looper 50 ms later,
 * wrapped so it runs on the current activity's UI thread. If there is no current activity, the
 * string is dropped after a debug log. initialize installs a result listener, registers the
 * activity with ShareManager, and then posts two values from batOpePriority. Both native methods
 * are reached through runIfActivityPresent.
 */
package renriVex.common.templateEfficient;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.share.ShareManager;
import renriVex.entStream.taQuaProgress.share.ShareState;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class AppUiController {
    private static final int CODE_LOG = 101;
    private static final int CODE_SHOW_DIALOG = 102;
    private static final int DELAY_MILLIS = 50;
    public static final int MODE_ALTERNATE = 1;
    public static final int MODE_DEFAULT = 2;
    private static final String logTag = StringDecoder.decodeLeadingKey((byte) -111, new byte[] {
    }, new byte[] {
    });
    static String debugTag = "";
    static String infoTag = "";
    /**
     * Label for the dialog's only button; every dialog built here shares it.
     */
    static String positiveButtonText = "";
    static int counter = 0;

    /**
     * The text becomes the ShareState subject once the posted ProcessResumeTask runs.
     */
    public static void textConsoleTemporary(String text) {
        postToUi(new ProcessResumeTask(text));
    }

    /**
     * Logs at info level, then hands the activity to ShareManager.reportShareResult.
     */
    public static void startWithActivity(Activity activity) {
        DebugLogger.info(logTag, StringDecoder.decode(new byte[] {
        }, new byte[] {
        }, (byte) -111));
        ShareManager.reportShareResult(activity);
    }

    /**
     * The text becomes the ShareState file path once the posted ProcessStartTask runs.
     */
    public static void consCompatible(String text) {
        postToUi(new ProcessStartTask(text));
    }

    /**
     * Shows the dialog at once, not through postToUi, so callers must already be on the UI thread.
     * With cancel and outside touch turned off, the back key and taps outside do not close it.
     */
    private static void showDialog(String message, DialogInterface.OnClickListener listener) {
        DebugLogger.debug(logTag, StringDecoder.decodeMiddleKey(new byte[] {
        }, (byte) -111, new byte[] {
        }));
        Activity activity = progDele.getCurrentActivity();
        if (activity == null) {
            DebugLogger.debug(logTag, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }, (byte) -111));
        } else {
            Dialog dialog = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(positiveButtonText, listener).create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * The text becomes the ShareState title once the posted ProcessPauseTask runs.
     */
    public static void implDiEv(String text) {
        postToUi(new ProcessPauseTask(text));
    }

    /**
     * The text becomes the ShareState text once the posted TextUpdateTask runs.
     */
    public static void loaderLasClass(String text) {
        postToUi(new TextUpdateTask(text));
    }

    @SuppressLint({"NamingConventionWarning"})
    static native void paBi();

    /**
     * Logs at info level, then passes the activity to ShareManager.onPause.
     */
    public static void startSession(Activity activity) {
        DebugLogger.info(logTag, StringDecoder.decodeLeadingKey((byte) -111, new byte[] {
        }, new byte[] {
        }));
        ShareManager.onPause(activity);
    }

    // Runs the task on the activity's UI thread after a short delay.
    private static void postToUi(Runnable task) {
        Activity activity = progDele.getCurrentActivity();
        if (activity == null) {
            DebugLogger.debug(logTag, StringDecoder.decodeMiddleKey(new byte[] {
            }, (byte) -111, new byte[] {
            }));
        } else {
            (new Handler(Looper.getMainLooper())).postDelayed(new ActivityRunnable(activity, task), 50L);
        }

    }

    @SuppressLint({"NamingConventionWarning"})
    static native void libraryHarDir(String name, int code, String detail);

    public static void arDebugger() {
        DebugLogger.debug(StringDecoder.decode(new byte[] {
        }, new byte[] {
        }, (byte) -111), StringDecoder.decodeLeadingKey((byte) -111, new byte[] {
        }, new byte[] {
        }));
        // Returns early when launchShareAfterDelay reports false. paBi is reached only after it
        // reports true and an activity is present.
        if(!ShareManager.launchShareAfterDelay()) {
            return;
        }
        runIfActivityPresent(new NativeInitTask());
    }

    public static void initialize(Activity activity) {
        DebugLogger.info(StringDecoder.decodeMiddleKey(new byte[] {
        }, (byte) -111, new byte[] {
        }), StringDecoder.decodeLeadingKey((byte) -111, new byte[] {
        }, new byte[] {
        }));
        // Order matters: first the listener, then registration, then the referrer and subject
        // values are posted. Those last two take effect 50 ms later on the UI thread.
        ShareState.setResultListener(new LibraryResultListener());
        ShareManager.register(activity);
        namMagicBool(batOpePriority.imSubroutineBracket());
        textConsoleTemporary(batOpePriority.primForMarshal());
    }

    /**
     * Only checks that an activity exists. The task itself goes to progDele.runTask, and it is
     * dropped without a log when there is no activity.
     */
    private static void runIfActivityPresent(Runnable task) {
        if(progDele.getCurrentActivity() != null) {
            progDele.runTask(task);
        }
    }

    /**
     * Package-visible wrapper so LibraryResultListener can use the private presence check.
     */
    static void runWhenActive(Runnable task) {
        runIfActivityPresent(task);
    }

    private static void showDefaultDialog(String message) {
        showDialog(message, new NoOpClickListener());
    }

    /**
     * The text becomes the ShareState referrer once the posted ProcessKillTask runs.
     */
    public static void namMagicBool(String text) {
        postToUi(new ProcessKillTask(text));
    }

}
