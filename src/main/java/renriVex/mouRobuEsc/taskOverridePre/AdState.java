package renriVex.mouRobuEsc.taskOverridePre;

/** The hub's ad mode (sofDrivOn.resolveAdState). */
public enum AdState {
    ACTIVE, FORCE_ALL, READY, IDLE, CLOSED, LOADING, PRIORITY, WATERFALL
}
