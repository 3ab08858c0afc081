package renriVex.entStream.taQuaProgress;

/**
 * Callback with a single completion method.
 */
public interface Completable {
    void onComplete();
}
