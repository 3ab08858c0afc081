/*
 * Robolectric tests that start a Session, let its start-up tasks run, then show the engine's
 * dialogs through static calls and press their buttons. The exit-dialog test counts toasts and
 * checks whether the activity is finishing after each choice. The option-dialog test presses each
 * of three buttons in turn, then reads the main looper's message queue by reflection to find the
 * single ResultTask the click hands over, checking its code and button index. The scheduler is
 * reset before each start and the activity is destroyed afterwards so neither carries into the
 * next test.
 */
package renriVex.entStream.taQuaProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** The engine's dialogs, from Session's start: the exit dialog and the option dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogJobTest {
    private ActivityController<Session> controller;
    private Session session;

    @Before
    public void start() {
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(Session.class).setup();
        session = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // start-up tasks: the GL view, the engine's thread
    }

    @After
    public void end() {
        // Tearing the activity down and draining the looper keeps its work out of the next test.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles the looper first in case the show call posts its work, then takes whichever
     * AlertDialog was shown most recently. If no new dialog appeared, this would be an earlier
     * dialog.
     */
    private AlertDialog click(int which) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        return dialog;
    }

    @Test
    public void exitDialogChoiceReachesTheAppListener() {
        // Toast counts are compared with this baseline because start-up may already have shown
        // toasts.
        int toasts = ShadowToast.shownToastCount();
        batOpePriority.showExitDialog();
        // With the negative choice, one toast is expected and the activity keeps running.
        click(DialogInterface.BUTTON_NEGATIVE);
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 1, ShadowToast.shownToastCount()); // the listener's dismissed toast
        assertFalse(session.isFinishing());

        batOpePriority.showExitDialog();
        click(DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 2, ShadowToast.shownToastCount()); // the listener's confirmed toast
        assertTrue(session.isFinishing());                        // then the app quits
    }

    @Test
    public void optionDialogSendsThePressedButtonWithItsIndexToTheEngine() {
        // The array position is the index the result must carry: positive gives 0, neutral 1 and
        // negative 2, which is checked against sent.get(0).button.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
        for (int button = 0; button < 3; button++) {
            // Every field is set again each round so each dialog is built from the same input.
            parsePrIni.setIndex(7);
            parsePrIni.setTitle("title");
            parsePrIni.setText("text");
            parsePrIni.setPositiveButton("one");
            parsePrIni.setNeutralButton("two");
            parsePrIni.setNegativeButton("three");
            parsePrIni.show();
            AlertDialog dialog = click(buttons[button]);
            // The negative button's label shows the dialog was built from the values given to the
            // setters.
            assertEquals("three", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            // Runs at most 10 tasks, one at a time, and stops as soon as a ResultTask is queued.
            // The result is therefore read before the looper runs it and drops it from the queue.
            for (int task = 0; task < 10 && queuedResults().isEmpty(); task++) {
                shadowOf(Looper.getMainLooper()).runOneTask(); // the click, then its hand-over
            }
            List<parsePrIni.ResultTask> sent = queuedResults();
            assertEquals(1, sent.size());
            assertEquals(7, sent.get(0).code);
            assertEquals(button, sent.get(0).button);
            // Drains the result and any remaining dialog work so the next round's queue holds only
            // its own result.
            ShadowLooper.idleMainLooper();
        }
    }

    /** The results waiting in the queue of the engine's thread (the GL view stand-in's looper). */
    private static List<parsePrIni.ResultTask> queuedResults() {
        List<parsePrIni.ResultTask> found = new ArrayList<>();
        // Walks MessageQueue's private linked list from mMessages through each message's next
        // field without running anything. This depends on those internal field names of the
        // framework class.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            // Only messages posted as Runnables carry a callback. Messages without one, or with
            // another Runnable type, are skipped.
            if (m.getCallback() instanceof parsePrIni.ResultTask) {
                found.add((parsePrIni.ResultTask) m.getCallback());
            }
        }
        return found;
    }
}
