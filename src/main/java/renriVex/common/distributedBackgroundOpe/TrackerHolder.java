/*
 * Holds one shared UsageTracker, built when this class is first initialized.
 */
package renriVex.common.distributedBackgroundOpe;

class TrackerHolder {
    static final UsageTracker INSTANCE = new UsageTracker();

    private TrackerHolder() {}
}
