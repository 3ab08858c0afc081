/*
 * Runnable that keeps a name and index, logs a warning ending with the name, then passes the index
 * and name to subtypeTaFi.arrayDrivParallel on whichever thread runs it.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ArrayDrivTask implements Runnable {

    final String name;
    final int index;

    ArrayDrivTask(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -49), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -49) + name);
        subtypeTaFi.arrayDrivParallel(index, name);
    }
}
