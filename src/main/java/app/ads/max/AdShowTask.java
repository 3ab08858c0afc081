/*
 * Handles one failed ad request for AdController. It logs the request id, type, error code,
 * message and unit name, then either hands off to the type's TaskGate or falls through to
 * reporting the failure and updating per-type state. Types 3, 4 and 5 share one failure counter on
 * the controller, and reaching a remote-config threshold can trigger removeItem calls and show().
 * Other types reach onImpression only when no remote flag suppresses them. All fields are final
 * and set in the constructor.
 */
package app.ads.max;

import codec.StringDecoder;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * 广告加载失败后的处理：记录日志并上报，更新该类型的状态与计数，按条件安排重试。
 */
class AdShowTask implements Runnable {
    final AdController outer;
    final int requestId;
    final int adType;
    final int errorCode;
    final String errorMessage;
    final String unitName;

    AdShowTask(AdController controller, int i, int i2, int i3, String str, String str2) {
        this.outer = controller;
        this.requestId = i;
        this.adType = i2;
        this.errorCode = i3;
        this.errorMessage = str;
        this.unitName = str2;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), new StringBuilder().append(this.outer.buildLogKey()).append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18)).append(this.requestId).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0])).append(this.adType).append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18)).append(this.errorCode).append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18)).append(this.errorMessage).append(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0])).append(this.unitName).toString());
        // getSlot may return null for a type with no gate; that case is logged as an error and
        // still goes on to the reporting below.
        TaskGate gate = this.outer.getSlot(this.adType);
        if (gate != null) {
            // With flag 17 off, the failure is offered to the gate as a DispatchTask; with it on,
            // the gate is asked to start directly. Either way a true result ends this run and
            // skips all reporting and counter updates.
            if (!RemoteConfig.getFlag17()) {
                if (gate.schedule(new DispatchTask(this))) {
                    return;
                }
            } else if (gate.tryStart()) {
                return;
            }
        } else {
            DebugLogger.error(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), new StringBuilder().append(this.outer.buildLogKey()).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0])).append(this.adType).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0])).toString());
        }
        // Reached when there is no gate or the gate declined. The failure is reported
        // asynchronously and through loSoftwareDerived before any per-type state changes.
        bestMeConstruct.logAsync(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0]), this.outer.describeSlot(this.requestId, this.adType), this.errorCode);
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), new StringBuilder(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18)).append(AdController.getLocalizedText(this.adType)).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0])).append(this.outer.buildLogKey()).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0])).append(this.unitName).append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18)).append(this.errorCode).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0])).append(this.errorMessage).toString());
        // The type's boolean flag is cleared and its counter is raised by one, so repeated
        // failures of one type accumulate; for example, a counter of 2 becomes 3.
        this.outer.setBooleanField(this.adType, false);
        this.outer.setCounter(this.adType, this.outer.getCounter(this.adType) + 1);
        int type = this.adType;
        if (type == 3 || type == 4 || type == 5) {
            this.outer.failCount3++;
            // The block runs only when failCount3 equals the configured value exactly, adFormat is
            // non-negative, and config value 1C is not 2. With a threshold of 3, the third failure
            // among types 3 to 5 enters and the fourth does not, because the test is equality.
            if (!(this.outer.failCount3 != RemoteConfig.getIntDefault1D() || this.outer.adFormat < 0 || RemoteConfig.getIntDefault1C() == 2)) {
                // When busy3 is set, removeItem(-2000, n) is called for each of types 3, 4 and 5
                // whose flag and orientation condition hold. Type 4 needs orientation unlocked and
                // type 5 needs it locked; show() runs afterwards in every case.
                if (this.outer.busy3) {
                    DebugLogger.info(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]));
                    if (this.outer.interstitialRequested) {
                        this.outer.removeItem(-2000, 3);
                    }
                    if (this.outer.clicked2 && !OrientationManager.isOrientationLocked()) {
                        this.outer.removeItem(-2000, 4);
                    }
                    if (this.outer.bannerRequested && OrientationManager.isOrientationLocked()) {
                        this.outer.removeItem(-2000, 5);
                    }
                    this.outer.show();
                } else {
                    DebugLogger.info(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), new StringBuilder(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18)).append(this.outer.busy3).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0])).append(this.outer.adFormat).toString());
                    // Without busy3, adFormat is logged and then reset to 0, so the adFormat check
                    // above passes again later.
                    this.outer.adFormat = 0;
                }
            }
            // Types 3 to 5 always reach onImpression, whether or not the threshold block ran, with
            // a delay from computeRetryDelay based on bannerRefreshMs.
            this.outer.onImpression(this.requestId, this.adType, this.outer.computeRetryDelay(this.adType, AdController.bannerRefreshMs));
        } else if (!RemoteConfig.getFlag17()) {
            // Each of the next three branches logs a warning instead of calling onImpression:
            // types 0, 8 and 10 when flag 14 or configReady is set, type 1 under flag 37, and type
            // 11 under flag 55.
            if ((RemoteConfig.getFlag14() || this.outer.configReady) && (type == 0 || type == 8 || type == 10)) {
                DebugLogger.warn(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), this.outer.buildLogKey() + StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]));
            } else if (RemoteConfig.getFlag37() && this.adType == 1) {
                DebugLogger.warn(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), this.outer.buildLogKey() + StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]));
            } else if (RemoteConfig.getFlag55() && this.adType == 11) {
                DebugLogger.warn(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), this.outer.buildLogKey() + StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]));
            } else if (!RemoteConfig.getFlag30() || !AdController.isPremiumFormat(this.adType)) {
                this.outer.onImpression(this.requestId, this.adType, this.outer.computeRetryDelay(this.adType, AdController.bannerRefreshMs));
            } else {
                DebugLogger.warn(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), this.outer.buildLogKey() + StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]));
            }
        }
    }
}
