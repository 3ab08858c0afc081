package renriVex.mouRobuEsc.taskOverridePre.overlay;

import renriVex.mouRobuEsc.taskOverridePre.AdScorer;
import renriVex.mouRobuEsc.taskOverridePre.TaskResult;

import app.ads.max.AdController;

/** Scores a module by the price of the two-step full-screen ad (type 2). */
class TwoDayMapper extends AdScorer {
    @Override
    public TaskResult apply(AdController module) {
        TaskResult r = new TaskResult();
        r.setValue(module.getBestPrice(2));
        r.setBaseline(module.getBestPrice(2));
        return r;
    }
}
