/*
 * Shuts down one AdController: it logs the ad's key, passes the key to loSoftwareDerived, stops
 * the ad asynchronously and sets its bid price to zero, reporting a failure through ByteMenu only
 * when verbose is set.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class PeerDisconnectConsumer extends NoopConsumer {
        final boolean verbose;

        PeerDisconnectConsumer(boolean verbose) {
            this.verbose = verbose;
        }

        @Override
        public void accept(AdController ad) {
            DebugLogger.info(RuntimeAssembly.getLogTag(),ad.buildLogKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xba));
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xba, new byte[]{}), ad.buildLogKey());
            ad.stopAsync();
            ad.setBidPrice(0.0);
            // verbose is fixed per instance, so one consumer reports either every ad it handles or
            // none.
            if (verbose) {
                ByteMenu.reportFailure(ad.buildLogKey());
            }
        }
    }
