package renriVex.entStream.taQuaProgress;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogJobTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Runnable> toEngine = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        bestMeConstruct.setActivity(activity);
        bestMeConstruct.setTaskExecutor(toEngine::add);
    }

    private AlertDialog click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void exitDialogButtonsTellTheAppListener() {
        batOpePriority.registerListener(new DialogCallbacks() {
            public void brBitwiseProc() { calls.add("shown"); }
            public void onConfirmed() { calls.add("confirmed"); }
            public void onDialogDismissed() { calls.add("dismissed"); }
            public void onCancelled() { calls.add("cancelled"); }
        });
        new ExitDialog().run();
        click((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        new ExitDialog().run();
        click((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("shown", "dismissed", "shown", "confirmed"), calls);
    }

    @Test
    public void optionDialogSendsThePressedButtonWithItsIndexToTheEngine() {
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
        for (int button = 0; button < 3; button++) {
            parsePrIni.setIndex(7);
            parsePrIni.setTitle("title");
            parsePrIni.setText("text");
            parsePrIni.setPositiveButton("one");
            parsePrIni.setNeutralButton("two");
            parsePrIni.setNegativeButton("three");
            parsePrIni.show();
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("three", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            click(dialog, buttons[button]);
            parsePrIni.ResultTask sent = (parsePrIni.ResultTask) toEngine.get(button);
            assertEquals(7, sent.code);
            assertEquals(button, sent.button);
        }
    }
}
