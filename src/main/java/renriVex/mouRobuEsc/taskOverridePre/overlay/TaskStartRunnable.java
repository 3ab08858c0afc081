/*
 * A Runnable that, when run, logs one line under TrialManager's tag and then calls showAd3 on
 * every controller in sofDrivOn.adModules. It uses the activity captured at construction rather
 * than sofDrivOn.currentActivity, so the activity is fixed when the task is created. It does
 * nothing else.
 */
package renriVex.mouRobuEsc.taskOverridePre.overlay;

import codec.StringDecoder;

import android.app.Activity;

import app.ads.max.AdController;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

class TaskStartRunnable implements Runnable {

    final  TrialManager manager;
    final Activity activity;

    TaskStartRunnable(TrialManager r, Activity activity){
        this.manager  = r;
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLogger.info(TrialManager.logTag, StringDecoder.decodeFirst((byte) 97,new byte[]{},new byte[]{}));
        // Iteration order follows the map returned by sofDrivOn.adModules; an empty map means only
        // the log line runs.
        for( AdController adInfo: sofDrivOn.adModules.values() ){
            adInfo.showAd3(activity);
        }
    }


}
