/*
 * Posted by AppUiController.consCompatible. It logs a warning ending with the string, then stores
 * the string as the ShareState file path. Because logging comes first, a logging exception would
 * skip the store.
 */
package renriVex.common.templateEfficient;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.share.ShareState;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ProcessStartTask implements Runnable {
    final String processName;

    ProcessStartTask(String processName) {
        this.processName = processName;
    }

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decode(new byte[] {
        }, new byte[] {
        }, (byte) -53), StringDecoder.decodeMiddleKey(new byte[] {
        }, (byte) -53, new byte[] {
        })  + processName);
        ShareState.setFilePath(processName);
    }
}
