package renriVex.entStream.taQuaProgress;

/**
 * Told of each local config value that is set (key, value); see batOpePriority.addChangeListener.
 */
public interface StringPairCallback {
    void onValueChanged(String key, String value);
}
