package renriVex.mouRobuEsc.taskOverridePre;

import app.ads.max.AdController;

/** Scores a module for one option of BestCandidateFinder. */
public abstract class AdScorer {
    public abstract TaskResult apply(AdController module);
}
