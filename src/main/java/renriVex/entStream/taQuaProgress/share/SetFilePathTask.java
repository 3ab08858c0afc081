/*
 * ShareManager.setFilePath posts this through runWhenReady. When run, it logs the payload and
 * stores it in ShareState, where LaunchShareTask later resolves it into a Uri.
 */
package renriVex.entStream.taQuaProgress.share;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SetFilePathTask implements Runnable {
    final String payload;

    SetFilePathTask(String payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decode((byte) -21, new byte[] {  }, new byte[] {  }), 
        (StringDecoder.decode(new byte[] {  }, new byte[] {  }, (byte) -21) + this.payload));
        ShareState.setFilePath(this.payload);
    }
}
