/*
 * Interface through which a load attempt reports its outcome as a single boolean.
 */
package renriVex.mouRobuEsc.guaComputerMethod;

public interface DismissCallback {
    void onResult(boolean clean);
}
