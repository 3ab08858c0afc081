/*
 * Runnable that calls six load, show and refresh methods, in a fixed order, on every module in
 * sofDrivOn.adModules.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class EntryRefresher implements Runnable {
    @Override
    public void run() {
        DebugLogger.info(RuntimeAssembly.getLogTag(), StringDecoder.decodeFirst((byte) -70, new byte[]{}, new byte[]{}));
        // Each module runs the whole sequence before the next module starts.
        for (AdController ad : sofDrivOn.adModules.values()) {
            ad.requestLoad2();
            ad.requestLoad();
            ad.scheduleLoad();
            ad.retryLoad2();
            ad.tryAutoShow();
            ad.scheduleRefresh();
        }
    }
}
