/*
 * Prepares banner display for the current activity. It records a throttle timestamp unless remote
 * config exempts the run, installs show, hide and dismiss callbacks that route into
 * ContainerBoolFlush, and makes sure the shared RelativeLayout host exists and is added to the
 * activity once. Only while layoutParams is still null does it build the shared params, set the
 * host's gravity and attach every eligible controller in sofDrivOn.adModules. The cast assumes
 * progDele.getCurrentActivity returns a performanceModem.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;
import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;
import app.ads.max.DismissCallback;

class BannerInitRunnable implements Runnable {
    @Override
    public void run() {
        if (!RemoteConfig.isThrottleExempt()) {
            ThrottleGate.markTimestamp();
        }
        ContainerBoolFlush.recheckNeeded = true;
        sofDrivOn.currentActivity = (performanceModem) progDele.getCurrentActivity();
        // onShow posts the checked flush variant, while onHide posts an unchecked flush; both pass
        // true.
        AdController.setBannerAd(new DismissCallback() {
            @Override
            public void onShow() {
                ContainerBoolFlush.postFlushChecked(true);
            }

            @Override
            public void onHide() {
                ContainerBoolFlush.postFlush(true);
            }

            @Override
            public void onDismiss() {
                ContainerBoolFlush.memberwiseDatagram();
            }
        });
        if (AdController.getSideContainer() == null) {
            AdController.setBannerLayout(new RelativeLayout(sofDrivOn.currentActivity));
            if (!ContainerBoolFlush.dispatchPending) {
                ContainerBoolFlush.dispatchPending = true;
                sofDrivOn.currentActivity.addContentView(AdController.getSideContainer(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        // Non-null params mean the first attachment has already happened, so a repeat run stops
        // after the host check. BannerPauseRunnable clears the params when resetLayoutOnPause is
        // set, which lets this path run again.
        if (ContainerBoolFlush.layoutParams != null) {
            return;
        }
        ContainerBoolFlush.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        ContainerBoolFlush.layoutParams.addRule(14);
        ContainerBoolFlush.layoutParams.addRule(ContainerBoolFlush.alignTop ? 10 : 12);
        DebugLogger.debug(ContainerBoolFlush.logPrefix, StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}) + ContainerBoolFlush.alignTop);
        // 48 = Gravity.TOP, 80 = Gravity.BOTTOM
        if (ContainerBoolFlush.alignTop) {
            AdController.getSideContainer().setGravity(48);
        } else {
            AdController.getSideContainer().setGravity(80);
        }
        for (AdController bannerAd : sofDrivOn.adModules.values()) {
            // A controller is attached when its banner is enabled or the global state is ACTIVE.
            // An attach failure is logged and the loop moves on to the next controller.
            if (bannerAd.isBannerEnabled() || sofDrivOn.resolveAdState() == AdState.ACTIVE) {
                DebugLogger.debug(ContainerBoolFlush.logPrefix, bannerAd.buildLogKey() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 70));
                bannerAd.initWith(sofDrivOn.currentActivity);
                try {
                    bannerAd.attachView(AdController.getSideContainer(), ContainerBoolFlush.layoutParams);
                } catch (IllegalStateException e) {
                    DebugLogger.debug(ContainerBoolFlush.logPrefix, StringDecoder.decodeLeadingKey((byte) 70, new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
