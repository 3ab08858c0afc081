/*
 * Wraps one ad load request (controller, format, attempt, delay) as a Runnable whose run method
 * screens the format against several remote config flags. A blocked format only logs under the
 * controller's log key and returns. A format that passes every gate reaches
 * controller.onImpression with the stored attempt and delay.
 */
package app.ads.max;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class AdLoadRetryTask implements Runnable {
    final int adFormat;
    final int attempt;
    final AdController controller;
    final long retryDelay;

    AdLoadRetryTask(AdController controller, int adFormat, int attempt, long retryDelay) {
        this.controller = controller;
        this.adFormat = adFormat;
        this.attempt = attempt;
        this.retryDelay = retryDelay;
    }

    // Logs and skips the load when the remote config blocks this format.
    @Override
    public void run() {
        // When flag 14 is set or the controller reports its config ready, formats 0, 8 and 10 stop
        // here; every other format falls through to the checks below.
        if (RemoteConfig.getFlag14() || this.controller.configReady) {
            int i = this.adFormat;
            if (i == 0 || i == 8 || i == 10) {
                DebugLogger.info(StringDecoder.decode(new byte[0], (byte) -2, new byte[0]), this.controller.buildLogKey() + StringDecoder.decode(new byte[0], new byte[0], (byte) -2));
                return;
            }
        }
        // Flag 37 blocks format 1 and flag 55 blocks format 11; any one format meets at most one
        // of these checks, since the chain is exclusive.
        if (RemoteConfig.getFlag37() && this.adFormat == 1) {
            DebugLogger.info(StringDecoder.decode(new byte[0], (byte) -2, new byte[0]), this.controller.buildLogKey() + StringDecoder.decode(new byte[0], new byte[0], (byte) -2));
        } else if (RemoteConfig.getFlag55() && this.adFormat == 11) {
            DebugLogger.info(StringDecoder.decode(new byte[0], (byte) -2, new byte[0]), this.controller.buildLogKey() + StringDecoder.decode(new byte[0], new byte[0], (byte) -2));
        } else if (!RemoteConfig.getFlag30() || !AdController.isPremiumFormat(this.adFormat)) {
            // Without flag 39 no further filter applies, so the stored attempt and delay go
            // straight to the controller.
            if (!RemoteConfig.getFlag39()) {
                this.controller.onImpression(this.attempt, this.adFormat, this.retryDelay);
                return;
            }
            int i2 = this.adFormat;
            // With flag 39 on, formats 3, 4 and 5 are dropped: format 4 logs and returns, while
            // format 2 still reaches onImpression.
            if (i2 == 3 || i2 == 4 || i2 == 5) {
                DebugLogger.info(StringDecoder.decode(new byte[0], (byte) -2, new byte[0]), this.controller.buildLogKey() + StringDecoder.decode(new byte[0], new byte[0], (byte) -2));
                return;
            }
            this.controller.onImpression(this.attempt, this.adFormat, this.retryDelay);
        } else {
            DebugLogger.info(StringDecoder.decode(new byte[0], (byte) -2, new byte[0]), this.controller.buildLogKey() + StringDecoder.decode(new byte[0], new byte[0], (byte) -2));
        }
    }
}
