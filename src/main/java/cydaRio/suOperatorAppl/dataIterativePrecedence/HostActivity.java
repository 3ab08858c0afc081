package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.app.Activity;

/**
 * Root of the game activity chain: the activity that hosts the video player and the purchase checks.
 * Chain: HostActivity, performanceModem, app.runtime.activity.BaseGLActivity, BaseActivity, the launcher.
 */
public abstract class HostActivity extends Activity {
}
