package renriVex.mouRobuEsc.taskOverridePre;

/** A module's score for one option: the ranking value and the raw price it came from. */
public class TaskResult {
    private double value;
    private double baseline;

    public void setValue(double value) { this.value = value; }
    public void setBaseline(double baseline) { this.baseline = baseline; }
    public double getScore() { return value; }
    public double getConfidence() { return baseline; }
}
