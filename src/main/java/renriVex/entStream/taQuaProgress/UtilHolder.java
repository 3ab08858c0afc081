package renriVex.entStream.taQuaProgress;

/**
 * Class that cannot be instantiated.
 */
public final class UtilHolder {
    private UtilHolder() {
    }
}
