/*
 * Posted by AppUiController.loaderLasClass. It logs a warning ending with the string, then stores
 * the string as the ShareState text. Because logging comes first, a logging exception would skip
 * the store.
 */
package renriVex.common.templateEfficient;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.share.ShareState;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class TextUpdateTask implements Runnable {
    final String processName;

    TextUpdateTask(String processName) {
        this.processName = processName;
    }

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decode(new byte[] {
        }, new byte[] {
        }, (byte) -53), StringDecoder.decode(new byte[] {
        }, new byte[] {
        }, (byte) -53)  + processName);
        ShareState.setText(processName);
    }
}
