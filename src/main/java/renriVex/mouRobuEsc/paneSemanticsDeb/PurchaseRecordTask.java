package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.PurchaseHistoryRecord;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class PurchaseRecordTask implements Runnable {
    final PurchaseHistoryRecord record;

    PurchaseRecordTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        if (this.record.getProducts().size() > 0) {
            DebugLogger.debug(StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}) + this.record.getProducts().get(0));
            subtypeTaFi.immutabilityEntityInte(this.record.getOriginalJson(), this.record.getSignature(), this.record.getProducts().get(0), "", this.record.getDeveloperPayload());
        }
    }
}
