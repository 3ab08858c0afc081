package renriVex.mouRobuEsc.taskOverridePre.lifecycle;

class InstanceHolder {
    final static ActivityTracker INSTANCE = new ActivityTracker();

    private InstanceHolder() {
    }
}
