/*
 * Runnable that logs a warning with the message appended. It then passes the stored code and
 * message to subtypeTaFi.flusCoDisk.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class FlushDiskTask implements Runnable {
    final String message;
    final int code;

    FlushDiskTask(String message, int type) {
        this.message = message;
        this.code = type;
    }

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -49), StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -49) + message);
        // The integer code comes first here, although the constructor takes the message first.
        subtypeTaFi.flusCoDisk(this.code, this.message);
    }
}
