/*
 * Decides whether a queued ad event is passed on to its controller or only logged, by checking the
 * event's numeric code against several remote-config flags. The owning AdController$AdShowTask
 * supplies the code plus the slot, format, label and detail that postUpdate receives. Any code
 * that clears every check reaches postUpdate on the task's owner.
 */
package app.ads.max.display;

import app.ads.max.AdController;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class AdController$AdShowTask$DispatchTask implements Runnable {
    final AdController$AdShowTask task;

    AdController$AdShowTask$DispatchTask(AdController$AdShowTask showTask) {
        task = showTask;
    }

    @Override
    public void run() {
        // Codes suppressed by the active flags are only logged, the rest are dispatched.
        label36: {
            // Codes 0, 8 and 10 are held back whenever flag 14 is on or the owner's config is
            // ready, so either condition is enough to block them.
            if (RemoteConfig.getFlag14() || task.owner.configReady) {
                int code = task.code;
                if (code == 0 || code == 8 || code == 10) {
                    break label36;
                }
            }

            if (RemoteConfig.getFlag37() && task.code == 1
                    || RemoteConfig.getFlag55() && task.code == 11
                    || RemoteConfig.getFlag30() && AdController.isPremiumFormat(task.code)) break label36;

            // With flag 39 off, every code that got this far is dispatched. With it on, codes 3, 4
            // and 5 are held back, so code 4 only reaches the log.
            if (!RemoteConfig.getFlag39()) {
                AdController$AdShowTask task = this.task;
                task.owner.postUpdate(task.slot, task.code, task.format, task.label, task.detail);
                return;
            }

            int code = task.code;
            if (code != 3 && code != 4 && code != 5) {
                AdController$AdShowTask task = this.task;
                task.owner.postUpdate(task.slot, task.code, task.format, task.label, task.detail);
                return;
            }
        }

        DebugLogger.info(StringDecoder.decodeString((byte) 101, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeString((byte) 101,
                new byte[]{}, new byte[]{}));
    }
}
