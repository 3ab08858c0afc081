/*
 * Posted by AppUiController.namMagicBool. It stores the string as the ShareState referrer, then
 * logs a warning that ends with it. Because storing comes first, a logging failure cannot undo the
 * store.
 */
package renriVex.common.templateEfficient;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.share.ShareState;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ProcessKillTask implements Runnable {
    final String processName;

    ProcessKillTask(String processName) {
        this.processName = processName;
    }

    @Override
    public void run() {
        ShareState.setReferrer(this.processName);
        DebugLogger.warn(StringDecoder.decode(new byte[] {
        }, new byte[] {
        }, (byte) -53), StringDecoder.decode(new byte[] {
        }, new byte[] {
        }, (byte) -53)  + this.processName);
    }
}
