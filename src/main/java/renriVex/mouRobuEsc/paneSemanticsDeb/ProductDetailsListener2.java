package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingCallback;
import renriVex.app.billing.BillingOperation;

class ProductDetailsListener2  extends BillingCallback {

    @Override
    public void onProductDetails(@NonNull String queryTypeName, @NonNull List<ProductDetails> productDetails, boolean isError) {
        if (productDetails == null) {
            BillingState.log(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x08, new byte[]{}));
            BillingState.productDetailsLatch.countDown();
        } else {
            StringBuffer sb = new StringBuffer();

            BillingState.log(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x08, new byte[]{}) + productDetails.size());

            BillingState.log(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x08) + productDetails.toString());

            sb.append(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x08, new byte[]{})).append(queryTypeName).append(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x08));

            for (int i = 0; i < productDetails.size(); i++) {
                BillingState.addProductDetails(productDetails.get(i));
            }
            BillingState.log(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x08) + sb.toString());
            BillingState.productDetailsReady = true;
            BillingState.productDetailsLatch.countDown();
        }
    }

    @Override
    public void onOperationStarted(@NonNull BillingOperation op, boolean noUi) {
        BillingState.log(StringDecoder.decodeWithLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}) + op.name());
        BillingState.productDetailsReady = false;
        BillingState.productDetailsLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingOperation op, BillingResult result, boolean noUi, String errorMessage) {
        BillingState.productDetailsReady = false;
        DebugLogger.warn(StringDecoder.decodeWithLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}) + errorMessage);
        BillingState.lastErrorResult = result;
        BillingState.productDetailsLatch.countDown();
    }
}
