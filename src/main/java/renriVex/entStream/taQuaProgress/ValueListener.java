package renriVex.entStream.taQuaProgress;

/**
 * Told of each value set through batOpePriority.putValue.
 */
public interface ValueListener {
    void onValueChanged(String value);
}
