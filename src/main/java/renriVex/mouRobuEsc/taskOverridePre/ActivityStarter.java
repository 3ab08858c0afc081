/*
 * Runnable that, when run, logs one line under the tag from sofDrivOn.getLogTag() and then passes
 * the Activity captured at construction to AppOpenAdManager.showOnActivity.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.app.Activity;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ActivityStarter implements Runnable {
    final Activity activity;

    ActivityStarter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLogger.info(sofDrivOn.getLogTag(), StringDecoder.decodeMid(new byte[]{}, (byte) 127, new byte[]{}));
        AppOpenAdManager.showOnActivity(activity);
    }
}
