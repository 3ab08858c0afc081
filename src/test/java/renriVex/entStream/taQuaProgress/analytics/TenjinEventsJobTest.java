package renriVex.entStream.taQuaProgress.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import renriVex.entStream.taQuaProgress.signRan.MainApplication;

import java.util.List;

/** Events fired through EventHub after the tracker starts reach the Tenjin and Firebase stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class TenjinEventsJobTest {
    private List<String> tenjin;
    private List<FirebaseAnalytics.Event> firebase;

    @Before
    public void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TenjinTracker.initialize(activity); // as Session.onCreate starts it
        tenjin = TenjinTracker.getSdk().getRecorded();
        tenjin.clear();
        firebase = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        firebase.clear();
    }

    private static ReportData adRevenue(double revenue) {
        ReportData data = new ReportData();
        data.platform = ""; // the hidden network name, "" under the StringDecoder stand-in
        data.revenue = revenue;
        data.payload = "ad-1";
        data.unitId = "unit-1";
        return data;
    }

    @Test
    public void adRevenueReachesTenjinAndTotalIsLoggedOncePastOneCent() {
        EventHub.fireReport(adRevenue(0.004));
        assertTrue(tenjin.contains("eventAdImpressionAppLovin ad-1"));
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
        assertTrue(tenjin.toString(), tenjin.contains("transaction gems_100 EUR 1 1.99 {\"orderId\":\"GPA.1\"} c2ln"));
    }

    @Test
    public void customerIdIsTheAdvertisingId() throws Exception {
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).getId(),
                TenjinTracker.getSdk().getCustomerUserId());
    }

    @Test
    public void customEventReachesTenjin() {
        EventHub.fireText("level_5_done");
        assertEquals("eventWithName level_5_done", tenjin.get(tenjin.size() - 1));
    }
}
