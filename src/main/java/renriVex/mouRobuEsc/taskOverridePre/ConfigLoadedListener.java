package renriVex.mouRobuEsc.taskOverridePre;

import renriVex.entStream.taQuaProgress.enGua.ConfigListener;

/** The remote config arrived: reload the ranking store the modules are ordered by. */
class ConfigLoadedListener implements ConfigListener {
    @Override
    public void onConfigLoaded() {
        sofDrivOn.loadAndReloadRegistry();
    }
}
