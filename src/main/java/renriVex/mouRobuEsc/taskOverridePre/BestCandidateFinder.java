/*
 * Chooses, across the ready ad modules in sofDrivOn.adModules, the ad and option pair with the
 * highest positive score. Every ad is scored by every option. Each pair with a non-negative score
 * adds to a summary string, which is saved under the caller's key through loSoftwareDerived. If a
 * pair wins, a second record under a key derived from the caller's key holds the winner and its
 * confidence. The winning ad is then handed to that option's onMatch callback, and the method
 * returns true; otherwise it returns false.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

/**
 * 广告工具类，负责最佳广告的匹配
 */
public class BestCandidateFinder {
    private static final String logTag = StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 32);

    /** 找出最佳可展示的广告 */
    public static boolean findBestMatch(ScoredOption[] options, String key) {
        DebugLogger.warn(logTag, StringDecoder.decodeFirst((byte) 32,new byte[]{}, new byte[]{}));
        AdController best = null;

        String fin_ad_score_outa = "";

        double bestWeight = -1;
        ScoredOption winnerOption = null;
        for (AdController ad : sofDrivOn.adModules.values()) {
            // Null ads and ads whose isReady3 is false are skipped, so they neither score nor
            // appear in the summary string.
            if (ad == null || !ad.isReady3()) {
                continue;
            }
            for (ScoredOption opt : options) {
                // The scorer is applied twice per pair, once for the score and once for the
                // confidence.
                double priorityWeight = opt.scorer.apply(ad).getScore();
                double confidence = opt.scorer.apply(ad).getConfidence();

                DebugLogger.warn(logTag, StringDecoder.decodeFirst((byte) 32,new byte[]{}, new byte[]{}) +
                        ad.buildLogKey() + " " + opt.label + StringDecoder.decodeMiddle(new byte[]{}, (byte) 32, new byte[]{}) + priorityWeight);
                // Negative scores leave the pair out of the summary; a zero score is still
                // recorded but cannot win.
                if (priorityWeight < 0) continue;
                //累积outa信息
                fin_ad_score_outa += ad.buildLogKey() + StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 32) + opt.label + StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 32) + confidence +
                        StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 32);
                // The strict comparison keeps the first pair on a tie, with ads in the outer loop
                // and options in the inner loop; if ad A option 1 and ad B option 0 both score
                // 2.0, A is kept.
                if (priorityWeight > bestWeight && priorityWeight > 0) {
                    bestWeight = priorityWeight;
                    best = ad;
                    winnerOption = opt;
                }
            }
        }

        // Written even when no pair was accumulated or nothing wins.
        loSoftwareDerived.syntaxRawImmutability(key, fin_ad_score_outa);

        if (best != null && winnerOption != null) {
            DebugLogger.warn(logTag, StringDecoder.decodeFirst((byte) 32,new byte[]{}, new byte[]{}) +
                    bestWeight + StringDecoder.decodeFirst((byte) 32, new byte[]{}, new byte[]{}) + best.buildLogKey() + " " + winnerOption.label);
            // The confidence is recomputed by applying the winner's scorer again, not taken from
            // the loop.
            double fin_ad_score = winnerOption.scorer.apply(best).getConfidence();
            loSoftwareDerived.syntaxRawImmutability(key + StringDecoder.decodeFirst((byte) 32,new byte[]{}, new byte[]{}), best.buildLogKey()
                    +StringDecoder.decodeMiddle(new byte[]{}, (byte) 32, new byte[]{})+winnerOption.label+StringDecoder.decodeMiddle(new byte[]{}, (byte) 32, new byte[]{})+fin_ad_score);
            // Runs only after both records are written.
            winnerOption.onMatch.accept(best);
            return true;
        }
        return false;
    }

}
