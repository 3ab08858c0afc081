package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class PurchaseRecordTask implements Runnable {
    final Purchase purchase;

    PurchaseRecordTask(Purchase purchure) {
        this.purchase = purchure;
    }

    @Override
    public void run() {
        if (purchase.getProducts().size() > 0) {
            DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 7, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyFirst((byte) 7, new byte[]{  }, new byte[]{  }) + (String)(purchase.getProducts().get(0)));
            String json = purchase.getOriginalJson();
            DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 7, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyFirst((byte) 7, new byte[]{  }, new byte[]{  }) + json);
            BillingBridge.recordPurchase(json, purchase.getSignature(),(String)(purchase.getProducts().get(0)), purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }
}
