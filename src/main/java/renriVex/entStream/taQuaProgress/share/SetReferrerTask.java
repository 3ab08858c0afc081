/*
 * ShareManager.setReferrer posts this, including the call from register. When run, it stores the
 * payload in ShareState first and then logs it.
 */
package renriVex.entStream.taQuaProgress.share;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SetReferrerTask implements Runnable {
    final String payload;

    SetReferrerTask(String payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        ShareState.setReferrer(this.payload);
        DebugLogger.warn(StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }), 
        (StringDecoder.decode(new byte[] {  }, (byte) -21, new byte[] {  }) + this.payload));
    }
}
