/*
 * Robolectric tests that start the Session activity with engine calls shadowed by EngineCalls.
 * Each test drives a user or engine action, idles the main looper, and checks what reached the
 * engine, mostly through the strings in EngineCalls.log. start clears that log after setup, so
 * only a test's own calls are compared. end pauses, stops and destroys the activity and then
 * idles, so posted work does not spill into the next test.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.InputType;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** The engine bridge's jobs from the launcher's start, reached through the engine's up-calls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EngineCalls.Overlay.class, EngineCalls.EditBoxes.class, EngineCalls.Sensors.class,
        EngineCalls.Video.class})
public class EngineBridgeJobsTest {
    private ActivityController<Session> controller;
    private Session session;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(Session.class).setup();
        // Idling for up to five seconds lets startup work posted during setup finish before the
        // log is cleared.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        session = controller.get();
        EngineCalls.log.clear();
    }

    @After
    public void end() {
        controller.pause().stop().destroy();
        idle();
    }

    private static void idle() {
        // Two seconds of looper time runs the posted and shortly delayed tasks that the engine
        // calls queue.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void startBuildsGlViewAndInputOverlay() {
        multiBackward glView = session.getGlView();
        assertNotNull(glView);
        assertTrue(glView.isAttachedToWindow());
        assertNotNull(glView.handler);
        // The overlay's input field is already attached at start, before any text overlay is
        // opened.
        assertTrue(fracPixel.instance.getInputField().isAttachedToWindow());
    }

    @Test
    public void engineMessageShowsDialog() {
        session.showMessage("Title", "Body");
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Body", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void overlayTextReachesEngine() throws Exception {
        // The opener is private and static, so it is reached by reflection and invoked with a null
        // receiver.
        Method open = fracPixel.class.getDeclaredMethod("seFlasControl",
                String.class, int.class, boolean.class, boolean.class, String.class, String.class);
        open.setAccessible(true);
        open.invoke(null, "", 20, false, true, "", "");
        idle();
        ImeEditText field = fracPixel.instance.getInputField();
        field.setText("abc");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // Both the typed text and the DONE submit must reach the engine, each carrying the field's
        // text "abc".
        assertTrue(EngineCalls.log.contains("typed:abc"));
        assertTrue(EngineCalls.log.contains("submit:abc"));
    }

    @Test
    public void orientationLockFromEngine() {
        OrientationManager.requestOrientationLock(true);
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, session.getRequestedOrientation());
        OrientationManager.setLockedFlags(false, false); // the lock is static: none for later tests
    }

    @Test
    public void cutOutBarFollowsRotation() {
        // Rotates the display to ROTATION_270 and reports an 800 by 480 size. The test expects the
        // first child of the content view to become a horizontal row whose first child is hidden
        // and whose third is shown.
        shadowOf(session.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        OrientationManager.updateDisplaySize(800, 480);
        idle();
        LinearLayout bars = (LinearLayout) ((ViewGroup) session.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(LinearLayout.HORIZONTAL, bars.getOrientation());
        assertEquals(View.GONE, bars.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, bars.getChildAt(2).getVisibility());
    }

    /** The user taps a box and types into it through the keyboard's connection. */
    private static InputConnection tapAndType(int id, String text) {
        FormEditText box = lifetimeAudi.views.get(id);
        long now = SystemClock.uptimeMillis();
        // A down and then an up at (5, 5) make a tap that focuses the box. Idling lets the
        // resulting focus work run before the connection is made.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        InputConnection connection = box.onCreateInputConnection(new EditorInfo());
        // newCursorPosition 1 puts the cursor after the committed text.
        connection.commitText(text, 1);
        return connection;
    }

    @Test
    public void editBoxTextReachesEngineFromBoxToBox() {
        // The two boxes differ only in id and y offset (0 and 50), so each can be tapped on its
        // own.
        lifetimeAudi.addEditBox(7, 0, 0, 200, 40, 16f, 20, 6, 1);
        lifetimeAudi.addEditBox(8, 0, 50, 200, 40, 16f, 20, 6, 1);
        idle();
        tapAndType(7, "abc");
        tapAndType(8, "xyz").performEditorAction(EditorInfo.IME_ACTION_DONE);
        // BACK in the box hands the focus to the game's view, which ends the editing
        lifetimeAudi.views.get(8).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        // Each box reports began when tapped. Box 7 reports its edit once focus moves to box 8,
        // and box 8 reports its edit after DONE and BACK. The last field is 0 for box 7 and 3 for
        // box 8.
        assertEquals(Arrays.asList("began:7", "edit:7:abc:0", "began:8", "edit:8:xyz:3"), EngineCalls.log);
    }

    @Test
    public void keyboardKeysReachTheTappedBoxWhichTurnsSingleLine() {
        lifetimeAudi.addEditBox(7, 0, 0, 200, 40, 16f, 20, 6, 1);
        idle();
        tapAndType(7, "");
        // Hardware key events go to the activity, and the test expects them to land in the tapped
        // box as "a".
        session.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        session.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        FormEditText box = lifetimeAudi.views.get(7);
        assertEquals("a", box.getText().toString());

        // setMultiLine must toggle only the multi-line input-type flag, so the flag is checked
        // both on and off.
        box.setMultiLine(true);
        assertTrue((box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0);
        box.setMultiLine(false);
        assertEquals(0, box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Test
    public void videoStateReachesEngine() {
        String path = session.getFilesDir() + "/clip.mp4";
        // Registering media info of 1000 ms with no preparation delay lets the shadow MediaPlayer
        // prepare the file at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(session, Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        identifierAssign.createVideoPlayer(1);
        identifierAssign.setVideoFilePath(1, path);
        identifierAssign.setVideoRect(1, 0, 0, 160, 90);
        identifierAssign.startVideo(1);
        idle();
        VideoPlayerView video = identifierAssign.players.get(1);
        // Robolectric makes no surface by itself, so the test fires surfaceCreated on each
        // registered callback.
        for (SurfaceHolder.Callback callback : shadowOf(video).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(video.getHolder()); // the system made the view's surface
        }
        idle();
        // Player 1 must report exactly two states to the engine, 0 and then 3, in that order.
        assertEquals(Arrays.asList("video:1:0", "video:1:3"), EngineCalls.log);
    }

    @Test
    public void accelerometerReadingReachesEngine() {
        // The reading is fed straight to the activity's sensor listener; the log joins x, y, z and
        // the timestamp 42.
        session.sensors.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{1f, 2f, 3f}).setTimestamp(42L).build());
        idle();
        assertEquals(Arrays.asList("accel:1.0,2.0,3.0,42"), EngineCalls.log);
    }

    /** A touch event of the given pointers (ids) at their positions (x, y pairs). */
    private static MotionEvent touch(int action, int[] ids, float... xy) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            // xy holds pairs, so pointer i reads xy[2i] and xy[2i+1]; two ids therefore need four
            // floats.
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the pointer count is ids.length.
        return MotionEvent.obtain(now, now, action, ids.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchesOnGameViewReachRenderer() {
        View screen = session.getWindow().getDecorView(); // the user touches the screen
        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new int[]{4}, 10, 20));
        // Pointer index 1 is packed into the action, so pointer id 7 is the one that goes down.
        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new int[]{4, 7}, 10, 20, 30, 40));
        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new int[]{4, 7}, 11, 21, 31, 41));
        // POINTER_UP with no index shift lifts pointer index 0, which is id 4; the expected
        // released entry for 4 shows this.
        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, new int[]{4, 7}, 11, 21, 31, 41));
        idle();
        List<String> calls = ShadowLog.getLogsForTag("RendererHook").stream().map(l -> l.msg)
                .collect(Collectors.toList());
        // Expected: one pressed call for each new pointer, one batched call with ids, xs and ys
        // for the move, and one released call.
        assertEquals(Arrays.asList("handlePoint 4 10.0 20.0 pressed", "handlePoint 7 30.0 40.0 pressed",
                "handlePoints [4, 7] [11.0, 31.0] [21.0, 41.0]", "handlePoint 4 11.0 21.0 released"), calls);
    }

    @Test
    public void editBoxDrawsAtEngineTextSize() {
        lifetimeAudi.addEditBox(7, 0, 0, 200, 40, 14f, 20, 6, 1);
        lifetimeAudi.addEditBox(8, 0, 50, 200, 40, 22f, 20, 6, 1);
        idle();
        android.util.DisplayMetrics metrics = session.getResources().getDisplayMetrics();
        // The engine's text sizes are in dp, so the expected pixel sizes are applyDimension of 14
        // and 22 on the activity's display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, metrics),
                lifetimeAudi.views.get(7).getTextSize(), 0.01f);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, metrics),
                lifetimeAudi.views.get(8).getTextSize(), 0.01f);
    }
}
