package renriVex.entStream.taQuaProgress.enGua;

/**
 * Told when the remote config has been loaded into confIterative.
 */
public interface ConfigListener {
    void onConfigLoaded();
}
