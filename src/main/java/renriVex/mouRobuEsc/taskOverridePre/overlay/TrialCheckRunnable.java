/*
 * A Runnable that picks one ad to load on sofDrivOn.currentActivity. It first resets every
 * controller's row index to 0 and calls showAd3 on each. It goes on only if sofDrivOn.readyFlag is
 * set or TrialManager.checkTrialExpired() returns true. In the IDLE or CLOSED state it walks the
 * pending ads in order and loads the first usable one. In any other state it loads the first
 * controller valid for the activity. A successful load bumps the attempt counters, records the
 * show time unless TrialManager.cachedResult is set, and returns at once.
 */
package renriVex.mouRobuEsc.taskOverridePre.overlay;

import codec.StringDecoder;

import java.util.ArrayList;

import app.ads.max.AdController;
import app.ads.max.AdStat;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.taskOverridePre.AdState;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

class TrialCheckRunnable implements Runnable {

    final  TrialManager manager;

    TrialCheckRunnable(TrialManager r){
        this.manager  = r;
    }

    @Override
    public void run() {
        // This pass runs on every call, before the gating checks below, so row indexes are reset
        // even when no ad is then loaded.
        for( AdController adInfo: sofDrivOn.adModules.values() ){
            DebugLogger.debug(StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte) 97), adInfo.buildLogKey() + StringDecoder.decodeFirst((byte) 97,new byte[]{},new byte[]{}));
            adInfo.setRowIndex(0);
            adInfo.showAd3(sofDrivOn.currentActivity);
        }

        if(sofDrivOn.readyFlag){
            DebugLogger.info(TrialManager.logTag, StringDecoder.decodeSecond(new byte[]{},(byte) 97,new byte[]{}));
        }else{
            // With readyFlag unset, an unexpired trial ends the run here and no load is attempted.
            if(!TrialManager.checkTrialExpired()){
                return;
            }
        }

        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeFirst((byte) 97,new byte[]{},new byte[]{}), null);
        // resolveAdState() is called twice, so the state may be computed separately for each
        // comparison.
        if( sofDrivOn.resolveAdState() == AdState.IDLE || sofDrivOn.resolveAdState() == AdState.CLOSED ){
            DebugLogger.info(TrialManager.logTag, StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte) 97));
            ArrayList<AdStat> adOrderList = sofDrivOn.getPendingAds();

            // getPendingAds() sets the priority: the first entry that passes every check wins and
            // the rest are skipped.
            for( AdStat adStat : adOrderList ){
                DebugLogger.info(TrialManager.logTag,StringDecoder.decodeFirst((byte) 97,new byte[]{},new byte[]{}) + adStat.getName() );
                {
                    try {
                        //通过ID获取对应广告，判断广告可用，且支持渠道
                        AdController adInfo = sofDrivOn.adModules.get(adStat.getName());
                        // All three checks must pass: the name must map to a controller, the
                        // controller must accept the current activity, and it must report ready.
                        // Otherwise the next pending entry is tried.
                        if(adInfo!=null && adInfo.isValidFor(sofDrivOn.currentActivity) && adInfo.isReady() ){
                            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeSecond(new byte[]{},(byte) 97,new byte[]{}), adInfo.buildLogKey());
                            adInfo.startLoad(sofDrivOn.currentActivity);

                            //加入一次尝试广告计数
                            adStat.incrementHits();
                            sofDrivOn.incrementAttempts();

                            // The show time is stamped only when cachedResult is false.
                            if(!TrialManager.cachedResult){
                                AdController.markShowTime();
                            }
                            return;
                        }
                    } catch (Exception e) {
                        DebugLogger.debug(TrialManager.logTag, e.getMessage());
                    }

                }
            }
            // An empty pending list returns here and skips both remaining syntaxRawImmutability
            // calls. A non-empty list where nothing was usable makes the call below and then the
            // one at the end.
            if(adOrderList.size() == 0)
                return;
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeSecond(new byte[]{},(byte) 97,new byte[]{}), null);
        }else{
            //其他状态：使用第一个对当前页面可用的广告
            for( AdController adInfo: sofDrivOn.adModules.values() ){
                // Unlike the pending-ad path, this branch does not check isReady() or update any
                // AdStat hit count.
                if(adInfo.isValidFor(sofDrivOn.currentActivity)){
                    DebugLogger.info(TrialManager.logTag, StringDecoder.decodeFirst((byte) 97,new byte[]{},new byte[]{}) + adInfo.buildLogKey());
                    adInfo.startLoad(sofDrivOn.currentActivity);
                    sofDrivOn.incrementAttempts();
                    loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeSecond(new byte[]{},(byte) 97,new byte[]{}), adInfo.buildLogKey());
                    if(!TrialManager.cachedResult){
                        AdController.markShowTime();
                    }
                    return;
                }
            }
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeSecond(new byte[]{},(byte) 97,new byte[]{}), null);
        }
        // Reached after either branch finds nothing to load, so that path ends with two
        // consecutive calls.
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeSecond(new byte[]{},(byte) 97,new byte[]{}), null);
    }

}
