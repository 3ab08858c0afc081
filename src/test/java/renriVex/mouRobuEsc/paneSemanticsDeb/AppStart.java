/*
 * Starts Session through Robolectric with native graphics and lets five seconds of main-looper
 * time pass. It then prints the decor view tree, saves it as a PNG, and checks the state start-up
 * leaves: an empty TaskScheduler queue, sofDrivOn tracking the session with ad modules registered,
 * subtypeTaFi reporting services available, and a Tenjin recording that contains "connect". The
 * second test takes a session through pause, stop, restart and resume, expects a back key to show
 * a dialog, builds and destroys a second Session, and counts live threads to find exactly one
 * RecordWriter. print walks the view tree depth first, two spaces per level.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.KeyEvent;

import com.tenjin.android.TenjinSDK;

import org.robolectric.shadows.ShadowDialog;

import renriVex.entStream.taQuaProgress.memory.ProcessInfo;
import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

/**
 * The start command (see README): starts the launcher as Android would, under the manifest's
 * Application, runs its start-up tasks, prints the view tree and the log, and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Set before setup so the log written during start-up itself reaches the console too.
        ShadowLog.stream = System.out;
        ActivityController<Session> controller = Robolectric.buildActivity(Session.class).setup();
        // Advancing the looper clock also runs delayed start-up tasks before anything is
        // inspected.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Session session = controller.get();
        View root = session.getWindow().getDecorView();
        assertNotNull(root);
        System.out.println("=== screen of " + session.getClass().getName());
        print(root, "");
        // Before layout a view can report 0x0, and createBitmap rejects a zero size, so each side
        // is at least one pixel.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file lands under the process's working directory; mkdirs creates
        // target if it is missing.
        File out = new File("target/start-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("=== screenshot: " + out.getAbsolutePath());

        // The start-up tasks ran, and the ad hub, billing and Tenjin were started.
        assertTrue(TaskScheduler.isQueueEmpty());
        assertSame(session, sofDrivOn.currentActivity);
        assertFalse(sofDrivOn.adModules.isEmpty());
        assertTrue(subtypeTaFi.servicesAvailable);
        assertTrue(TenjinSDK.getInstance(session, "").getRecorded().toString().contains("connect"));
    }

    @Test
    public void lifecycleAndBackRunThroughSession() {
        ActivityController<Session> controller = Robolectric.buildActivity(Session.class).setup();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Session session = controller.get();
        // Pause and stop come first because restart brings back a stopped activity, the order
        // Android follows.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Only ACTION_DOWN is sent; the assertions expect that event alone to bring up a showing
        // dialog.
        session.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertNotNull(retry);
        assertTrue(retry.isShowing());
        // Built and destroyed at once; the thread count after it must still be one, so the second
        // screen starts no writer of its own.
        Robolectric.buildActivity(Session.class).setup().pause().stop().destroy(); // the screen is made again
        // The memory record writer started with the first screen serves the next one too.
        assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive()
                && t.getClass().getClassLoader() == ProcessInfo.class.getClassLoader()
                && t.getClass().getSimpleName().equals("RecordWriter")).count());
        // The first session is torn down only after the count, and the idle lets its teardown work
        // run.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * The visibility check marks both INVISIBLE and GONE as hidden; the sizes are as laid out, 0x0
     * if layout never ran.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
