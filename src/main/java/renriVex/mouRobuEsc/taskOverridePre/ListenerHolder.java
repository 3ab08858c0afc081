/*
 * Abstract base that holds a Handler2 listener and an enabled flag, and has subclasses supply
 * lifecycle callbacks: start takes no argument, while stop, resume and pause each receive the
 * Activity involved.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;

public abstract class ListenerHolder {
    private static String TAG="renriVex.mouRobuEsc.taskOverridePre.u78bk";
    public Handler2 listener;
    /**
     * Starts false and is changed here only by setEnabled; nothing in this class reads it, so
     * subclasses decide what it gates.
     */
    public boolean enabled=false;
    public Handler2 getListener() {
        return listener;
    }
    public void setEnabled(boolean enabled) {
        this.enabled=enabled;
    }
    public void setListener(Handler2 listener) {
        this.listener = listener;
    }

    /**
     * 开始状态
     */
    public abstract void onStart();

    /**
     * 结束状态
     */
    public abstract void onStop(Activity activity);

    /**
     * 恢复状态
     */
    public abstract void onResume(Activity activity);

    /**
     * 暂停状态
     */

    public abstract void onPause(Activity activity);

}
