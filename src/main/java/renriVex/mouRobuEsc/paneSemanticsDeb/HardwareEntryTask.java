/*
 * Stateless Runnable that writes one warning entry and then calls subtypeTaFi.foHardwareEnt() on
 * whichever thread runs it.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class HardwareEntryTask implements Runnable {
    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) -48), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) -48, new byte[]{  }));
        subtypeTaFi.foHardwareEnt();
    }
}
