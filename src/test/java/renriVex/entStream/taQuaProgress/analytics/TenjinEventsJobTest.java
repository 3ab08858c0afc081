/*
 * Robolectric tests, run under MainApplication, that start a Session and then push ad revenue, a
 * purchase and a custom event through EventHub. Each test checks what the tracker SDK object and
 * the FirebaseAnalytics instance recorded. setUp clears both recorded lists after start-up so each
 * test sees only what it caused. The revenue test also pins the batching rule: each report logs
 * its own events, and once the running total passes one cent the total is logged as well and
 * starts again.
 */
package renriVex.entStream.taQuaProgress.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import renriVex.entStream.taQuaProgress.signRan.MainApplication;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;
import renriVex.mouRobuEsc.taskOverridePre.AdJobs;

import java.util.List;

/** From Session's start, ad revenue and events fired through EventHub reach the Tenjin and Firebase stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class TenjinEventsJobTest {
    private ActivityController<Session> session;
    private List<String> tenjin;
    private List<FirebaseAnalytics.Event> firebase;

    @Before
    public void start() {
        session = AdJobs.startSession(); // Session.onCreate starts the tracker
        tenjin = TenjinTracker.getSdk().getRecorded();
        // The same list object is read later in each test, so clearing it here drops only what
        // start-up recorded.
        tenjin.clear();
        firebase = FirebaseAnalytics.getInstance(session.get()).getLoggedEvents();
        firebase.clear();
    }

    /** The app-open ad shown on a return pays its revenue through the SDK's callback. */
    @Test
    public void adRevenueFromTheAdCallbackReachesTenjinAndFirebase() {
        AdJobs.leaveAndReturn(session);
        // The message is the whole recording so a failure shows what was logged. The trailing
        // space is part of the expected text.
        assertTrue(tenjin.toString(), tenjin.toString().contains("eventAdImpressionAppLovin "));
        assertFalse(firebase.isEmpty());
    }

    /**
     * Fixed ids and platform, so only the revenue differs between reports.
     */
    private static ReportData adRevenue(double revenue) {
        ReportData data = new ReportData();
        data.platform = ReportData.PLATFORM_APPLOVIN;
        data.revenue = revenue;
        data.payload = "ad-1";
        data.unitId = "unit-1";
        return data;
    }

    @Test
    public void adRevenueTotalIsLoggedOncePastOneCent() {
        EventHub.fireReport(adRevenue(0.004));
        // Worked counts: 0.004 logs 2 events and stays under a cent. Adding 0.007 gives 0.011,
        // which adds 3 events, one more than a plain report, for 5 in all. The next 0.004 adds 2
        // again, for 7, because the restarted total is again under a cent.
        assertEquals(2, firebase.size());
        EventHub.fireReport(adRevenue(0.007)); // 0.011 in all: the total goes out and starts again
        assertEquals(5, firebase.size());
        EventHub.fireReport(adRevenue(0.004));
        assertEquals(7, firebase.size());
    }

    @Test
    public void purchaseReachesTenjinAsTransaction() {
        // in the order the billing listener passes them: product, purchase data, signature, price, currency
        EventHub.firePurchase("gems_100", "{\"orderId\":\"GPA.1\"}", "c2ln", 1.99, "EUR");
        // The expected line puts the currency, a quantity of 1 and the price 1.99 before the
        // purchase data and the signature.
        assertTrue(tenjin.toString(), tenjin.contains("transaction gems_100 EUR 1 1.99 {\"orderId\":\"GPA.1\"} c2ln"));
    }

    @Test
    public void customerIdIsTheAdvertisingId() throws Exception {
        // Reads the ID from the same client, so the check holds whatever value that client returns
        // in this environment.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).getId(),
                TenjinTracker.getSdk().getCustomerUserId());
    }

    @Test
    public void customEventReachesTenjin() {
        EventHub.fireText("level_5_done");
        // Only the last entry is checked, so anything recorded before it does not affect the
        // result.
        assertEquals("eventWithName level_5_done", tenjin.get(tenjin.size() - 1));
    }
}
