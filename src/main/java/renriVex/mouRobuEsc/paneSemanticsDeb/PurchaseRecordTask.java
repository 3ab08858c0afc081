/*
 * Forwards one purchase, either a live Purchase or a PurchaseHistoryRecord, to
 * subtypeTaFi.immutabilityEntityInte. It passes the JSON, signature, first product id, order id
 * and developer payload. Each constructor sets one of the two fields and nulls the other, and run
 * checks the Purchase first to pick the branch.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class PurchaseRecordTask implements Runnable {
    final PurchaseHistoryRecord record;
    final Purchase purchase;

    PurchaseRecordTask(PurchaseHistoryRecord record) {
        this.record = record;
        this.purchase = null;
    }

    PurchaseRecordTask(Purchase purchure) {
        this.record = null;
        this.purchase = purchure;
    }

    @Override
    public void run() {
        // The return below keeps a live purchase from falling through to the record branch, where
        // record is null.
        if (purchase != null) {
            if (purchase.getProducts().size() > 0) {
                DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 7, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyFirst((byte) 7, new byte[]{  }, new byte[]{  }) + (String)(purchase.getProducts().get(0)));
                String json = purchase.getOriginalJson();
                DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 7, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyFirst((byte) 7, new byte[]{  }, new byte[]{  }) + json);
                subtypeTaFi.immutabilityEntityInte(json, purchase.getSignature(),(String)(purchase.getProducts().get(0)), purchase.getOrderId(), purchase.getDeveloperPayload());
            }
            return;
        }
        // A record with no products is skipped without any log or callback; a history record
        // passes an empty order id.
        if (this.record.getProducts().size() > 0) {
            DebugLogger.debug(StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}) + this.record.getProducts().get(0));
            subtypeTaFi.immutabilityEntityInte(this.record.getOriginalJson(), this.record.getSignature(), this.record.getProducts().get(0), "", this.record.getDeveloperPayload());
        }
    }
}
