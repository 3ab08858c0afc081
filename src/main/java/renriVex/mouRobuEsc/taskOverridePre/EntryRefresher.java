package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.mouRobuEsc.util.logging.Logger;

import app.ads.max.units.AdModule;

class EntryRefresher implements Runnable {
    @Override
    public void run() {
        Logger.info(runtimeAssembly.getLogTag(), StringDecoder.decodeFirst((byte) -70, new byte[]{}, new byte[]{}));
        for (AdModule ad : sofDrivOn.adModules.values()) {
            ad.requestLoad2();
            ad.requestLoad();
            ad.scheduleLoad();
            ad.retryLoad2();
            ad.tryAutoShow();
            ad.scheduleRefresh();
        }
    }
}
