package renriVex.mouRobuEsc.taskOverridePre;

import renriVex.entStream.taQuaProgress.StringPairCallback;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/** Writes each local config change to the log while the hub listens (manipulatorEvFo.attachActivity). */
class LogWriterAdapter implements StringPairCallback {
    @Override
    public void onValueChanged(String key, String value) {
        DebugLogger.debug(manipulatorEvFo.getLogTag(), key + "=" + value);
    }
}
