package renriVex.entStream.taQuaProgress;

/**
 * Accepts a runnable to be run.
 */
public interface Poster {

    void post(Runnable runnable);
}
