/*
 * Scorer, label and match callback that BestCandidateFinder uses per option.
 */
package renriVex.mouRobuEsc.taskOverridePre;

public class ScoredOption {
    public AdScorer scorer;
    public String label;
    public NoopConsumer onMatch;
}
