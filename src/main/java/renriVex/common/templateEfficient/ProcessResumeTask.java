/*
 * Posted by AppUiController.textConsoleTemporary. It stores the string as the ShareState subject,
 * then logs a warning that ends with it. Because storing comes first, a logging failure leaves the
 * subject already set.
 */
package renriVex.common.templateEfficient;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.share.ShareState;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ProcessResumeTask implements Runnable {
    final String processName;

    ProcessResumeTask(String processName) {
        this.processName = processName;
    }

    @Override
    public void run() {
        ShareState.setSubject(this.processName);
        DebugLogger.warn(StringDecoder.decode(new byte[] {
        }, new byte[] {
        }, (byte) -53), StringDecoder.decodeLeadingKey((byte) -53, new byte[] {
        }, new byte[] {
        })  + this.processName);
    }
}
