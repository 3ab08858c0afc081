package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;
import renriVex.app.billing.BillingManager;

class PurchaseProcessor implements Runnable {

    final Purchase purchase;
    final JSONObject json;

    PurchaseProcessor(Purchase purchase, JSONObject jso) {
        this.purchase = purchase;
        this.json = jso;
    }

    @Override
    public void run() {
        try {
            if (BillingHelper.pendingPurchases != null && BillingHelper.pendingPurchases.contains((this.purchase.getProducts().get(0))) && BillingHelper.pendingSkus != null && !BillingHelper.pendingSkus.contains((this.purchase.getProducts().get(0)))) {
                final Map productMap = BillingManager.loadProductMap();
                Set<String> keys = productMap.keySet();
                for (String key : keys) {
                    DebugLogger.debug(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7) + key + StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + productMap.get(key));
                }
                if (productMap.containsKey(this.purchase.getProducts().get(0))) {
                    DebugLogger.debug(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                    if (!BillingHelper.billingClient.queryPurchases(BillingHelper.activity, new PurchaseQueryListener(this, productMap))) {
                        DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}));
                        BillingHelper.notifyError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}));
                    }
                }
            } else {
                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7));
                if (BillingHelper.billingClient != null) {
                    try {
                        DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7) + (String) this.purchase.getProducts().get(0));
                        if (BillingHelper.purchasedProducts.contains(this.purchase.getProducts().get(0))) {
                            DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                            boolean status = BillingHelper.isPurchaseValid(this.json);
                            String sku = this.json.optString(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}));
                            DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + sku);
                            if (!StringUtils.isBlank(sku)) {

                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7) + status);
                                if (!status && StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}).equals(sku)) {
                                    BillingManager.saveValue("");
                                }

                                if (status) {
                                    DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                                    BillingHelper.deliverPurchase((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                    BillingHelper.onPurchaseCompleted();
                                }
                            } else {
                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7) + (String) this.purchase.getProducts().get(0));
                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}) + this.purchase.getOrderId());
                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + this.purchase.getDeveloperPayload());
                                BillingHelper.deliverPurchase((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                BillingHelper.onPurchaseCompleted();
                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                            }
                            BillingHelper.purchasedProducts.remove(this.purchase.getProducts().get(0));
                            DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}));
                        } else {
                            DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                            BillingHelper.billingClient.processPurchase(BillingHelper.activity, this.purchase);
                        }
                    } catch (Exception e) {
                        DebugLogger.debug(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), e.getMessage());
                        BillingHelper.notifyError(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            BillingHelper.notifyError(-1, e.getMessage());
            DebugLogger.debug(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
