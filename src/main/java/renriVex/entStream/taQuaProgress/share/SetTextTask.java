/*
 * ShareManager.setText posts this. When run, it logs the payload and stores it in ShareState,
 * where LaunchShareTask adds it as an extra only if non-empty.
 */
package renriVex.entStream.taQuaProgress.share;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SetTextTask implements Runnable {
    final String payload;

    SetTextTask(String payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }), StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }) + this.payload);
        ShareState.setText(this.payload);
    }
}
