/*
 * Scores a controller by its best price for argument 6. The raw price is kept as the baseline, and
 * the value is that price times the factor given at construction.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import app.ads.max.AdController;

class ScaledRangeFunction extends AdScorer {
    final float scale;

    ScaledRangeFunction(float f) {
        super();
        this.scale = f;
    }

    @Override
    public TaskResult apply(AdController bannerAd) {
        TaskResult result = new TaskResult();
        result.setValue(bannerAd.getBestPrice(6));
        result.setBaseline(bannerAd.getBestPrice(6));
        // Negative prices are passed through unscaled
        if (bannerAd.getBestPrice(6) < 0.0d) {
            result.setValue(bannerAd.getBestPrice(6));
        } else {
            // With a scale of 0.9, a best price of 2.0 gives a value of 1.8 and a baseline of 2.0.
            result.setValue(bannerAd.getBestPrice(6) * this.scale);
        }
        return result;
    }
}
