package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;

public abstract class ActivityEventHandler {

    private static String TAG = "renriVex.mouRobuEsc.taskOverridePre.bcnjojlhp";


    public abstract void onStop();


    public abstract void onActivityAttached(Activity activity);


    public abstract void onTimeout(long currentTime);

    public abstract boolean isEnabled();
}
