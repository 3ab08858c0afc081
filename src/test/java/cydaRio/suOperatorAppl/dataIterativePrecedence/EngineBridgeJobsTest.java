package cydaRio.suOperatorAppl.dataIterativePrecedence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.hardware.Sensor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;
import java.time.Duration;

/** The game activity's jobs: GL view and layout at start, messages, text entry, video, sensors, audio focus. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EngineCalls.Overlay.class, EngineCalls.EditBoxes.class, EngineCalls.Sensors.class,
        EngineCalls.Audio.class, EngineCalls.Video.class})
public class EngineBridgeJobsTest {
    private ActivityController<TestGameActivity> controller;
    private TestGameActivity activity;

    @Before
    public void start() {
        EngineCalls.log.clear();
        controller = Robolectric.buildActivity(TestGameActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void end() {
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startBuildsGlViewAndInputOverlay() {
        multiBackward glView = activity.getGlView();
        assertNotNull(glView);
        assertTrue(glView.isAttachedToWindow());
        assertNotNull(glView.handler);
        assertTrue(fracPixel.instance.getInputField().isAttachedToWindow());
    }

    @Test
    public void engineMessageShowsDialog() {
        activity.showMessage("Title", "Body");
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Body", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void overlayTextReachesEngine() throws Exception {
        Method open = fracPixel.class.getDeclaredMethod("seFlasControl",
                String.class, int.class, boolean.class, boolean.class, String.class, String.class);
        open.setAccessible(true);
        open.invoke(null, "", 20, false, true, "", "");
        idle();
        ImeEditText field = fracPixel.instance.getInputField();
        field.setText("abc");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertTrue(EngineCalls.log.contains("typed:abc"));
        assertTrue(EngineCalls.log.contains("submit:abc"));
    }

    @Test
    public void editBoxTextReachesEngineWhenEditingEnds() {
        FormEditText box = lifetimeAudi.keyboardHelper.addEditBox(5);
        assertTrue(box.requestFocus());
        idle();
        box.setText("hello");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        activity.getGlView().requestFocus();
        idle();
        assertEquals("edit:5:hello:3", EngineCalls.log.get(EngineCalls.log.size() - 1));
    }

    @Test
    public void localVideoPlaysAndReportsState() {
        String path = activity.getFilesDir() + "/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoPlayerView video = new VideoPlayerView(activity, 7);
        video.setStateListener(new IntPairForwarder(new identifierAssign()));
        video.setVideoPath(path);
        video.surfaceCallback.surfaceCreated(video.getHolder());
        video.start();
        idle();
        assertTrue(video.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(EngineCalls.log.contains("video:7:0"));
        assertTrue(EngineCalls.log.contains("video:7:3"));
    }

    @Test
    public void sensorAndAudioFocusEventsReachEngine() {
        new ordiClFlash(activity).onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{1f, 2f, 3f}).setTimestamp(42L).build());
        AudioFocusListener focus = new AudioFocusListener();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idle();
        assertTrue(EngineCalls.log.contains("accel:1.0,2.0,3.0,42"));
        assertEquals(EngineCalls.log.indexOf("focus:0") + 1, EngineCalls.log.indexOf("focus:1"));
    }
}
