/*
 * Decides whether a stored ad-load failure goes on to the controller's postUpdate or is only
 * logged. The decision uses the remote flags and the controller's configReady state. The
 * AdShowTask supplies the request id, type, error code, message and unit name.
 */
package app.ads.max;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/** Runs a deferred load failure again once its gate opens, unless the remote flags block its type. */
class DispatchTask implements Runnable {
    final AdShowTask task;

    DispatchTask(AdShowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        int type = task.adType;
        // Example: type 8 is blocked whenever flag 14 is on or the config is ready. Type 4 is
        // blocked only when flag 39 is on. A type in none of these groups is blocked only when
        // isPremiumFormat holds and flag 30 is on.
        boolean blocked = ((RemoteConfig.getFlag14() || task.outer.configReady) && (type == 0 || type == 8 || type == 10))
                || (RemoteConfig.getFlag37() && type == 1)
                || (RemoteConfig.getFlag55() && type == 11)
                || (RemoteConfig.getFlag30() && AdController.isPremiumFormat(type))
                || (RemoteConfig.getFlag39() && (type == 3 || type == 4 || type == 5));
        if (blocked) {
            DebugLogger.info(AdController.logTag, task.outer.buildLogKey() + " blocked type " + type);
            return;
        }
        task.outer.postUpdate(task.requestId, type, task.errorCode, task.errorMessage, task.unitName);
    }
}
