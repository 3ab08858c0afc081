package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import java.util.HashMap;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Logs the key and value and stores them in the shared priority map.
 */
class PriorityUpdateTask implements Runnable {

    final String key;
    final int value;

    PriorityUpdateTask(String key, int value) {
        this.key = key;
        this.value=value;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -99, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}));
        DebugLogger.info(manipulatorEvFo.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99) + key + StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{}) + value);
        if (sofDrivOn.priorityByName == null) {
            sofDrivOn.priorityByName = (new HashMap<>());
        }
        sofDrivOn.priorityByName.put(key, value);
    }
}
