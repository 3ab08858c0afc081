package renriVex.entStream.taQuaProgress;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * The dialog the engine builds: it sets the index, title, text and buttons, then shows it
 * (each step a task on the UI thread); the pressed button goes back to the engine with the index.
 */
public class parsePrIni {
    static int code;
    static AlertDialog.Builder dialogBuilder;
    /** Set once the dialog is shown: the next step starts a new dialog. */
    static boolean needsDialog;
    static View inputView;

    /** Starts a new dialog when there is none yet or the last one was shown. */
    static void refreshDialog() {
        Activity activity = bestMeConstruct.getActivity();
        if (activity != null && (dialogBuilder == null || needsDialog)) {
            dialogBuilder = new AlertDialog.Builder(activity);
            inputView = new EditText(activity);
            dialogBuilder.setView(inputView);
            needsDialog = false;
        }
    }

    /** Sends the pressed button of dialog {@code code} to the engine on its thread. */
    static void postPair(int code, int button) {
        bestMeConstruct.postTask(new ResultTask(code, button));
    }

    static native void onDialogResult(int code, int button);

    public static void setIndex(int value) {
        runOnUi(new IndexSetter(value));
    }

    public static void setTitle(String title) {
        runOnUi(new TitleSetter(title));
    }

    public static void setText(String text) {
        runOnUi(new TextSetter(text));
    }

    public static void setPositiveButton(String label) {
        runOnUi(new PositiveButtonTask(label));
    }

    public static void setNeutralButton(String label) {
        runOnUi(new NeutralButtonTask(label));
    }

    public static void setNegativeButton(String label) {
        runOnUi(new NegativeButtonTask(label));
    }

    public static void show() {
        runOnUi(new ShowDialogTask());
    }

    private static void runOnUi(Runnable task) {
        Activity activity = bestMeConstruct.getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    static class ResultTask implements Runnable {
        final int code;
        final int button;

        ResultTask(int code, int button) {
            this.code = code;
            this.button = button;
        }

        @Override
        public void run() {
            onDialogResult(code, button);
        }
    }
}
