package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import sdk.common.events.EventReporter;
import sdk.core.util.logging.Logger;

import app.ads.max.model.AdUnit;

class PeerDisconnectConsumer extends NoopConsumer {
        final boolean verbose;

        PeerDisconnectConsumer(boolean verbose) {
            this.verbose = verbose;
        }

        @Override
        public void accept(AdUnit ad) {
            Logger.info(LogTags.getLogTag(),ad.buildLogKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xba));
            EventReporter.report(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xba, new byte[]{}), ad.buildLogKey());
            ad.stopAsync();
            ad.setBidPrice(0.0);
            if (verbose) {
                FailureReporter.reportFailure(ad.buildLogKey());
            }
        }
    }
