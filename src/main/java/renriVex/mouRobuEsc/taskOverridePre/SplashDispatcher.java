package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;

/**
 * ActivityEventHandler under the splash flow's names, so that the splash and app-open managers share
 * their timer tasks (RetryTask).
 */
public abstract class SplashDispatcher extends ActivityEventHandler {
    public abstract void onTick(long start);

    public abstract boolean isReady();

    public abstract void onActivityReady(Activity activity);

    @Override
    public void onTimeout(long currentTime) {
        onTick(currentTime);
    }

    @Override
    public boolean isEnabled() {
        return isReady();
    }

    @Override
    public void onActivityAttached(Activity activity) {
        onActivityReady(activity);
    }
}
