package renriVex.mouRobuEsc.paneSemanticsDeb;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import app.platform.util.logging.Logger;
import renriVex.app.billing.BillingCallback;
import renriVex.app.billing.BillingOperation;

class ProductDetailsCallback extends BillingCallback {
    @Override // renriVex.app.billing.BillingCallback
    public void onProductDetails(@NonNull String res, @NonNull List<ProductDetails> details, boolean isSubscription) {
        if (details == null) {
            PurchaseController.logWithTimestamp(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}));
            PurchaseController.setupLatch.countDown();
            return;
        }
        StringBuffer desc = new StringBuffer();
        PurchaseController.logWithTimestamp(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}) + details.size());
        PurchaseController.logWithTimestamp(codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + details.toString());
        desc.append(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}) + res + codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8));
        for (int i = 0; i < details.size(); i++) {
            PurchaseController.notifyProductDetails(details.get(i));
        }
        PurchaseController.logWithTimestamp(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}));
        PurchaseController.productsLoaded = true;
        PurchaseController.setupLatch.countDown();
    }

    @Override // renriVex.app.billing.BillingCallback
    public void onOperationStarted(@NonNull BillingOperation operation, boolean isSubscription) {
        PurchaseController.logWithTimestamp(codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + operation.name());
        PurchaseController.productsLoaded = false;
        PurchaseController.setupLatch.countDown();
    }

    @Override // renriVex.app.billing.BillingCallback
    public void onError(@NonNull BillingOperation operation, BillingResult result, boolean isSubscription, String msg) {
        PurchaseController.productsLoaded = false;
        Logger.warn(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}), codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + msg);
        PurchaseController.lastBillingResult = result;
        PurchaseController.setupLatch.countDown();
    }
}
