/*
 * Connects a host activity to a billing manager through static state. Public entry points check
 * that an activity is set and that Play services were found, then queue a task on the activity's
 * UI thread. Results and errors go back as tasks posted to that activity. polRadian must run
 * first, since it assigns the shared activity field the other methods read. servicesAvailable
 * starts false and only a successful checkServicesAvailable sets it. Stored purchase JSON is
 * rebuilt with a trimmed order id and wrapped in a Purchase, then either reported at once while
 * its time field lies ahead or sent for verification.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;
import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import org.json.JSONException;
import org.json.JSONObject;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.k5jwz.CryptoUtils;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;
import renriVex.app.billing.BillingManager;

@SuppressLint("NamingConventionWarning")
public class subtypeTaFi {

  /**
   * Tag for every DebugLogger call here except inside the purchase-query callback, which decodes
   * its own tag with a different seed.
   */
  private static final String logTag =
      StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83);
  private static final String sealedText =
      StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {});
  private static final String storedText =
      StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {});
  private static final String cachedText =
      StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {});
  private static final String presetText =
      StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83);
  /**
   * Only a successful checkServicesAvailable sets this true; most public entry points refuse to
   * work while it is false, and nothing in this class sets it back to false.
   */
  static boolean servicesAvailable = false;
  private static final boolean verboseLogging = true;
  private static final boolean logEnabled = true;
  /**
   * Shared host activity, assigned only in polRadian and possibly null. The notify methods call
   * post on it directly, so they rely on polRadian having found an activity first.
   */
  static performanceModem activity = null;
  static BillingManager billingClient = null;
  static boolean purchasesLoaded = false;
  /**
   * Lets targetLvalueStatement refuse overlapping queries; that method sets it and disposeBilling
   * resets it.
   */
  static boolean queryInFlight = false;
  static boolean purchasePending;
  /**
   * Set by handlePurchaseData when no stored purchase exists; it is one of the three conditions
   * logSetupState needs before reporting failure.
   */
  static boolean noStoredPurchase = false;
  static boolean subscriptionQueryDone;
  static boolean setupFinished = false;
  static CountDownLatch setupLatch;
  static List<String> pendingPurchases = new ArrayList<>();
  static List<String> restoredPurchases = new ArrayList<>();
  static List<String> pendingSkus = new ArrayList<>();
  /**
   * Collects products from stored purchases whose time field still lies ahead; logSetupState
   * treats an empty list as one failure condition.
   */
  static List<String> purchasedProducts = new ArrayList<>();
  static String lastProductId = "";
  static String verificationKey = "";
  static String lastPayload = "";
  static BillingResult lastBillingResult;

  /**
   * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
   * callers or threads.
   */
  private static String timestamp() {
    Date date = new Date();
    SimpleDateFormat format = new SimpleDateFormat(
        StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
    return format.format(date);
  }

  // Order id cut off at the last occurrence of its separator.
  static String extractOrderId(JSONObject json) {
    // A missing key yields the empty string from optString, and with no separator lastIndexOf
    // gives -1, so the id comes back unchanged; for an id shaped X sep Y sep Z only X sep Y is
    // kept, because the cut is at the last separator.
    String orderId = json.optString(
        StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
    return orderId.lastIndexOf(
            StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {})) > -1
        ? orderId.substring(0,
            orderId.lastIndexOf(
                StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {})))
        : orderId;
  }

  /**
   * The purchase JSON gets its order id trimmed and written back before the Purchase is built, so
   * the object passed on carries the modified JSON. Any exception, including malformed JSON, is
   * caught and reported through notifyError with code -1 and its message.
   */
  public static void gameSubsStack(String purchaseJson, String signature) throws JSONException {
    if (!servicesAvailable) {
      DebugLogger.info(logTag,
          StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
      return;
    }
    // Copying the field into a local makes the null check and the later runOnUiThread use the same
    // reference even if activity is reassigned meanwhile.
    final Activity a = activity;
    if (a == null) {
      DebugLogger.verbose(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
      return;
    }
    try {
      DebugLogger.info(logTag,
          StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}) + purchaseJson);
      DebugLogger.info(logTag,
          StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83) + signature);
      final JSONObject json3 = new JSONObject(purchaseJson);
      String orderId = extractOrderId(json3);
      DebugLogger.info(logTag,
          StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}) + orderId);
      json3.put(StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}), orderId);
      final Purchase p =
          new Purchase(json3.toString(), signature);
      DebugLogger.info(logTag,
          StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {})
              + (p.getProducts().toString()));
      // A purchase listing no products cannot be processed, so it is reported with code -1 instead
      // of being queued.
      if (p.getProducts().size() == 0) {
        notifyError(-1,
            StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
        return;
      }
      a.runOnUiThread(new PurchaseProcessor(p, json3));
    } catch (final Exception e) {
      notifyError(-1, e.getMessage());
      DebugLogger.debug(logTag, e.getMessage());
    }
  }

  /**
   * Disconnect happens only when both a manager and an activity exist, and a disconnect exception
   * is only logged. resetInstance still runs whenever billingClient was non-null, whether
   * disconnect ran, was skipped, or threw.
   */
  public static void disposeBilling() {
    DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
    if (billingClient != null) {
      try {
        performanceModem a = activity;
        if (a == null) {
          DebugLogger.warn(logTag,
              StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
        } else {
          billingClient.disconnect(a);
        }
      } catch (Exception e) {
        DebugLogger.debug(logTag, e.getMessage());
      }
      BillingManager.resetInstance();
    }
    // These lists end up null rather than empty, so a later add on them needs them recreated
    // first; the null checks let a second disposeBilling call pass without error.
    if (pendingPurchases != null) {
      pendingPurchases.clear();
      pendingPurchases = null;
    }
    if (restoredPurchases != null) {
      restoredPurchases.clear();
      restoredPurchases = null;
    }
    if (pendingSkus != null) {
      pendingSkus.clear();
      pendingSkus = null;
    }
    // Clearing queryInFlight lets targetLvalueStatement start a fresh query after disposal.
    purchasesLoaded = false;
    queryInFlight = false;
  }

  private static void notifyHistoryRecord(PurchaseHistoryRecord purchaseHistoryRecord) {
    activity.post(new PurchaseRecordTask(purchaseHistoryRecord));
  }

  /**
   * The path is built from an activity-dependent base string joined with a fixed suffix, and the
   * content is read through CryptoUtils using the same activity.
   */
  static String getVerificationHash(Activity activity) {
    String path = CryptoUtils.buildPath(
        batOpePriority.breakpointBaseHyperlink(activity) +
            StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
    return CryptoUtils.readEncryptedAsset(activity, path);
  }

  /**
   * A result other than ConnectionResult.SUCCESS returns false but leaves servicesAvailable as it
   * was, so an earlier success stays in force.
   */
  public static boolean checkServicesAvailable(performanceModem modem) {
    int responseCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(modem);
    if (responseCode != ConnectionResult.SUCCESS) {
      DebugLogger.info(logTag,
          StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
      return false;
    } else {
      DebugLogger.info(logTag,
          StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
      servicesAvailable = true;
      return true;
    }
  }

  // True while the stored time value still lies ahead of the current time.
  static boolean isValid(JSONObject json) {
    // A blank or missing field returns false before any parsing. A non-numeric value makes
    // Long.parseLong throw NumberFormatException, which is not caught here. Example: with now at
    // 1000 and a stored value of 1500 the result is true; at 1500 or later it is false.
    if (StringUtils.isBlank(
        json.optString(StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}))))
      return false;
    long timestampNow = System.currentTimeMillis();
    long timestampVerify = Long.parseLong(
        json.optString(StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {})));
    DebugLogger.debug(logTag,
        StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83)
            + timestampNow + StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83)
            + timestampVerify);
    return timestampNow < timestampVerify;
  }

  /**
   * Each notify method wraps its arguments in a task and posts it to activity instead of running
   * it here, so outcomes reach the caller through that activity.
   */
  static void notifyPurchase(Purchase purchase) {
    activity.post(new PurchaseRecordTask(purchase));
  }

  static void notifyLocReg() {
    activity.post(new LocRegTask());
  }

  static void onBillingDisconnected() {
    activity.post(new HardwareEntryTask());
  }

  static void notifyError(int code, String text) {
    activity.post(new SuspendTask(text, code));
  }

  /**
   * Activity is checked before servicesAvailable: a missing activity only logs, while missing
   * services is reported through notifyInitFailure. fileMicroDatagram uses the same order with a
   * different task.
   */
  public static void opaqProcedural(final String productId) {
    if (activity == null) {
      DebugLogger.warn(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
      return;
    }
    if (!servicesAvailable) {
      notifyInitFailure(-1, StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
      return;
    }
    DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
    activity.runOnUiThread(new SuffixRouteTask(productId));
  }

  public static void targetLvalueStatement() {
    if (activity == null) {
      DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
      return;
    }
    if (!servicesAvailable) {
      notifyQueryError(-1, StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
      return;
    }
    // The flag is set before the task is queued, so a second call made before the task runs is
    // also refused.
    if (queryInFlight) {
      DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
      return;
    }
    queryInFlight = true;
    DebugLogger.warn(logTag,
        StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
    activity.runOnUiThread(new SetupTask());
  }

  /**
   * Assigns activity even when the current activity is null, which makes the other entry points
   * stop early until a later call finds one. The cast throws ClassCastException if the current
   * activity is not a performanceModem.
   */
  public static void polRadian() {
    DebugLogger.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
    performanceModem modem = (performanceModem) progDele.getCurrentActivity();
    activity = modem;
    if (modem == null) {
      DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
      return;
    }
    if (!servicesAvailable) {
      // Reached only with a non-null activity, so notifySetupError can post to it.
      notifySetupError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
      return;
    }
    modem.runOnUiThread(new BillingSetupTask());
  }

  public static void batPreprocessor() {
    DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
    Activity a = activity;
    if (a == null) {
      DebugLogger.warn(logTag,
          StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
      return;
    }
    if (!servicesAvailable) {
      notifyFailure(-1, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
      return;
    }
    a.runOnUiThread(new RestoreTask());
  }

  /**
   * With no stored purchase it sets noStoredPurchase and lets logSetupState decide on failure.
   * Otherwise the Purchase is built from the trimmed JSON with an empty signature. If isValid
   * holds, its products join purchasedProducts and success is reported with the untrimmed stored
   * string. If not, the first product goes to acknowledgePurchase for verification.
   */
  static void handlePurchaseData(final performanceModem modem) {
    logWithTimestamp(
        StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
    final String purchaseData = BillingManager.getStoredPurchase();
    if (!StringUtils.isBlank(purchaseData)) {
      try {
        JSONObject json = new JSONObject(purchaseData);
        String orderId = extractOrderId(json);
        json.put(StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}), orderId);
        DebugLogger.debug(logTag,
            StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83) + json.toString());
        Purchase p =
            new Purchase(json.toString(), "");
        if (isValid(json)) {
          purchasedProducts.addAll(p.getProducts());
          notifyPurchaseSuccess(p, purchaseData);
        } else {
          DebugLogger.info(logTag,
              StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {})
                  + (p.getProducts().size()));
          // Without a product there is nothing to pass as productId, so failure is reported with
          // -1 and verification is skipped.
          if (p.getProducts() == null || p.getProducts().size() == 0) {
            notifyFailure(-1,
                StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
            return;
          }
          acknowledgePurchase(modem, p, p.getProducts().get(0), p.getOriginalJson());
        }
      } catch (JSONException e) {
        // Only JSON errors are caught here; they are logged but not reported through
        // notifyFailure.
        DebugLogger.debug(logTag, e.getMessage());
      }
    } else {
      noStoredPurchase = true;
      logSetupState();
    }
  }

  /**
   * Verification is handed to the manager with verificationKey and a PurchaseVerifier2 holding the
   * activity, product, purchase and data. A missing manager, or an exception from the call, is
   * reported through notifyFailure with code -1.
   */
  static void acknowledgePurchase(performanceModem a, final Purchase p, String productId,
      String purchaseData) {
    DebugLogger.debug(logTag,
        StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
    try {
      if (billingClient != null) {
        billingClient.verifyPurchase(verificationKey,
            new PurchaseVerifier2(a, productId, p, purchaseData));
      } else {
        notifyFailure(-1, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
      }
    } catch (Exception ex) {
      notifyFailure(-1, ex.getMessage());
      DebugLogger.debug(logTag, ex.getMessage());
    }
  }

  /**
   * Requires billingClient to be non-null. Inside the callback the static activity field is read
   * again instead of the local a, so the result runs on whatever activity is set when it arrives.
   * A false return from queryPurchases is only logged, with no notify call.
   */
  private static void queryActivePurchases() {
    performanceModem a = activity;
    if (a == null) {
      DebugLogger.warn(logTag, StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
      return;
    }
    boolean status = billingClient.queryPurchases(a, new PurchasesResponseListener() {
      @Override
      public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
          @NonNull List<Purchase> list) {
        subtypeTaFi.activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            billingClient.handlePurchases(billingClient.getActivityKey(
                    subtypeTaFi.activity),
                StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -48), list);
            // The list is passed to handlePurchases first; this branch only changes which message
            // is logged, empty or with its size.
            if (list.size() == 0) {
              DebugLogger.info(
                  StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -48),
                  StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -48));
            } else {
              DebugLogger.info(
                  StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -48),
                  StringDecoder.decodeWithSeed((byte) -48, new byte[] {}, new byte[] {}) + list.size()
                      + StringDecoder.decodeWithKey(new byte[] {}, (byte) -48, new byte[] {}));
            }
          }
        });
      }
    });

    if (!status) {
      DebugLogger.info(logTag,
          StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
    }
  }

  static void notifySetupError(int i, String message) {
    activity.post(new LinMechanismTask(message, i));
  }

  /**
   * A false return means the consume was not started and becomes a failure report with code -1;
   * results of a started consume arrive through PurchaseQueryListener2.
   */
  static void consumePurchases(performanceModem a) {
    boolean status = billingClient.consumePurchases(a, new PurchaseQueryListener2());
    if (!status) {
      notifyFailure(-1,
          StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
    }
  }

  static void logWithTimestamp(String message) {
    // The decoded pattern gets the timestamp and then the message as format arguments, in that
    // order.
    String finalMessage = String.format(Locale.getDefault(),
        StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83),
        timestamp(), message);
    DebugLogger.debug(logTag, finalMessage);
  }

  static void notifyConsumeError(int i, String message) {
    activity.post(new ArrayDrivTask(message, i));
  }

  public static void resumeBilling() {
  }

  static void notifyQueryError(final int code, final String text) {
    activity.post(new HashCopyTask(text, code));
  }

  static void notifySuffix(String productId, String skuDetails, String billingToken) {
    activity.post(new ArrayDefinitionTask(productId, skuDetails, billingToken));
  }

  /**
   * Clears purchasePending before starting the in-app product query; results arrive through
   * ProductDetailsCallback.
   */
  static void acknowledgeInAppPurchase(performanceModem a) {
    purchasePending = false;
    logWithTimestamp(
        StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83));
    billingClient.queryInAppPurchases(a, new ProductDetailsCallback());
  }

  /**
   * Resets subscriptionQueryDone to false before the subscription query, whose results go to
   * ProductDetailsListener2.
   */
  static void querySubscriptions(performanceModem a) {
    subscriptionQueryDone = false;
    logWithTimestamp(
        StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
    billingClient.querySubscriptions(a, new ProductDetailsListener2());
  }

  static void notifyProductDetails(final ProductDetails details) {
    activity.post(new ProductDetailsTask(details));
  }

  static void logSetupState() {
    DebugLogger.warn(logTag, StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}) +
        noStoredPurchase);
    DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}) +
        setupFinished);
    DebugLogger.warn(logTag,
        StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -83) +
            purchasedProducts.size());
    // Failure is reported only when all three hold: no stored purchase, setup finished, and no
    // valid product collected; otherwise this call only logs.
    if (noStoredPurchase && setupFinished && purchasedProducts.size() == 0) {
      notifyFailure(-1,
          StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Always returns false, so callers never treat the activity result as handled here.
   */
  public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }

  /**
   * Checks servicesAvailable before activity and reports neither failure through a notify method;
   * it only logs and returns false. A true result means the restore task was queued, not that
   * anything was restored.
   */
  public static boolean oveParallelHand(final String productId, String subscriptionType) {
    if (!servicesAvailable) {
      DebugLogger.info(logTag,
          StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
      return false;
    }
    if (activity == null) {
      DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
      return false;
    }
    DebugLogger.warn(logTag,
        StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
    activity.runOnUiThread(new PurchaseRestoreTask(productId));
    return true;
  }

  public static void fileMicroDatagram(String productId) {
    if (activity == null) {
      DebugLogger.warn(logTag,
          StringDecoder.decodeWithSeed((byte) -83, new byte[] {}, new byte[] {}));
      return;
    }
    if (!servicesAvailable) {
      notifyInitFailure(-1, StringDecoder.decodeWithSeed((byte) -83,
          new byte[] {}, new byte[] {}));
      return;
    }
    DebugLogger.warn(logTag, StringDecoder.decodeWithKey(new byte[] {}, (byte) -83, new byte[] {}));
    activity.runOnUiThread(new SkuAddTask(productId));
  }

  /**
   * When the manager does not start the restore, handlePurchaseData runs instead so a stored
   * purchase can still be reported; otherwise results arrive through PurchaseQueryListener.
   */
  static void restorePurchases(performanceModem modem) {
    boolean status = billingClient.restorePurchases(modem, new PurchaseQueryListener(modem));
    if (status == false) {
      handlePurchaseData(modem);
    }
  }

  static void notifyPurchaseSuccess(Purchase p, String purchaseData) {
    activity.post(new PurchaseTask(p, purchaseData));
  }

  static void notifyFailure(final int code, final String text) {
    activity.post(new ErrorReporter(text, code));
  }

  static void notifyInitFailure(final int code, String text) {
    activity.post(new FlushDiskTask(text, code));
  }

  public static void releaseBilling() {
  }

  /**
   * These methods have no Java body and are bound to a native library at run time; calling one
   * before that binding exists throws UnsatisfiedLinkError.
   */
  static native void baHashCopy(int i, String s);
  static native void foHardwareEnt();
  static native void locReg();
  static native void flusCoDisk(int i, String s);
  static native void dedSuspendOv(int i, String s);
  static native void headerEquivalence(int i, String s);
  static native void menRe();
  static native void linMechanismData(int i, String s);
  static native void immutabilityEntityInte(String subs_details, String feat_details, String subs_list, String feat_list, String excess_feat_list);
  static native void arrayDeDefinition(String o, String s, String s1);
  static native void arrayDrivParallel(int i, String s);
  static native void parPriPack(String sku_details, String feat_details, String subs_list, String feat_list);

}
