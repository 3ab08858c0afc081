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

import static org.junit.Assert.assertNotNull;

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
        ShadowLog.stream = System.out;
        ActivityController<Session> controller = Robolectric.buildActivity(Session.class).setup();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Session session = controller.get();
        View root = session.getWindow().getDecorView();
        assertNotNull(root);
        System.out.println("=== screen of " + session.getClass().getName());
        print(root, "");
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("=== screenshot: " + out.getAbsolutePath());
    }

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
