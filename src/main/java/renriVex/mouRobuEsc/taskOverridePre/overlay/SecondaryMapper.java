package renriVex.mouRobuEsc.taskOverridePre.overlay;

import renriVex.mouRobuEsc.taskOverridePre.AdScorer;
import renriVex.mouRobuEsc.taskOverridePre.TaskResult;

import app.ads.max.AdController;

/** Scores a module by the price of the secondary full-screen ad (type 7). */
class SecondaryMapper extends AdScorer {
    @Override
    public TaskResult apply(AdController module) {
        TaskResult r = new TaskResult();
        r.setValue(module.getBestPrice(7));
        r.setBaseline(module.getBestPrice(7));
        return r;
    }
}
