/*
 * Final class that cannot be instantiated and has no other members.
 */
package renriVex.entStream.taQuaProgress.irwo8tvcl;

public final class ResourceHolder {

    private ResourceHolder() {}
}
