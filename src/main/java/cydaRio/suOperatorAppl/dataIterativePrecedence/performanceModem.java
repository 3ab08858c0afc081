package cydaRio.suOperatorAppl.dataIterativePrecedence;

import app.runtime.activity.BaseGLActivity;

/**
 * The game activity as the engine bridge sees it; app.runtime.activity.BaseGLActivity implements it.
 */
public abstract class performanceModem extends HostActivity implements BillingHost {

    private boolean setupCompleted = false;

    /** The device sensors that feed the engine: made with the activity, listened to while it runs. */
    protected ordiClFlash sensors = null;

    /** Finishes the start of the running game activity once: runs its completeSetup(). */
    public static void prepare() {
        performanceModem modem = (performanceModem) BaseGLActivity.getActivityContext();
        if (modem != null && !modem.setupCompleted) {
            modem.setupCompleted = true;
            modem.completeSetup();
        }
    }

    /** Start-up work of the launcher, run once by prepare(). */
    protected void completeSetup() {
    }

    protected abstract void runStartup();

    protected abstract void refreshView();

    public abstract multiBackward getGlView();

    public abstract void post(Runnable r);

    public multiBackward getMainView() {
        return getGlView();
    }

    public multiBackward getInputView() {
        return getGlView();
    }

    @Override
    public void runTask(Runnable task) {
        post(task);
    }
}
