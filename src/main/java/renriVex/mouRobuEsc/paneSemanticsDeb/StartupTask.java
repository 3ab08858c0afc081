/*
 * Starts a Session in four steps: owner.prepare, manipulatorEvFo.attachActivity, Driver.attach and
 * Driver.run, in that order. Each of the first two steps is wrapped in a catch of Throwable that
 * logs the error and reports its message through loSoftwareDerived.syntaxRawImmutability, so a
 * failure in either still lets the later steps run. The two Driver calls are not guarded, so
 * anything they throw leaves run.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.taskOverridePre.manipulatorEvFo;
import app.sdk.tasks.Driver;

class StartupTask  implements Runnable {
    final Session owner;

    StartupTask(Session owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.prepare();
        } catch (Throwable e) {
            DebugLogger.debug(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x22), StringDecoder.decodeWithLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}) + e.getMessage());
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x22, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}) + e.getMessage());
        }

        try {
            DebugLogger.info(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x22), StringDecoder.decodeWithLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));
            manipulatorEvFo.attachActivity(owner);
        } catch (Throwable e) {
            DebugLogger.debug(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x22), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x22) + e.getMessage());
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x22, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x22) + e.getMessage());
        }
        DebugLogger.info(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x22), StringDecoder.decodeWithLeadingKey((byte) 0x22, new byte[]{}, new byte[]{}));

        // Reached whether or not the two guarded steps succeeded, so the driver may be given a
        // session whose prepare failed.
        Driver.attach(owner);

        Driver.run(owner);
    }
}
