package renriVex.mouRobuEsc.paneSemanticsDeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PaidPlayStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;
import renriVex.app.util.ui.ContextProvider;

/** The engine's billing calls (subtypeTaFi), run against the unpaid Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobTest {
    private BillingTestHost host;
    private List<Runnable> setupPosts;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(BillingTestHost.class).setup().get();
        if (progDele.getCurrentActivity() != host) {
            ContextProvider.getInstance().push(host);
        }
        subtypeTaFi.checkServicesAvailable(host); // as Session.completeSetup does
        subtypeTaFi.polRadian();                  // the engine starts billing
        idle();
        setupPosts = new ArrayList<>(host.posted);
        host.posted.clear();
    }

    @After
    public void tearDown() {
        subtypeTaFi.disposeBilling();
        PaidPlayStore.reset();
        ContextProvider.getInstance().removeActivity(host);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T> T only(Class<T> type) {
        List<T> list = host.posted(type);
        assertEquals(type.getSimpleName(), 1, list.size());
        return list.get(0);
    }

    private void addConsumable(String id) {
        subtypeTaFi.fileMicroDatagram(id);
        idle();
    }

    @Test
    public void setupConnectsAndTellsTheEngine() {
        assertTrue(subtypeTaFi.purchasesLoaded);
        assertEquals(1, setupPosts.stream().filter(r -> r instanceof MenuTask).count());
    }

    @Test
    public void productDetailsComeBackForTheAskedIds() throws InterruptedException {
        addConsumable("coins");
        subtypeTaFi.targetLvalueStatement();
        for (int i = 0; i < 500 && host.posted(LocRegTask.class).isEmpty(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals("coins", only(ProductDetailsTask.class).productDetails.getProductId());
        only(LocRegTask.class);
        assertFalse(subtypeTaFi.queryInFlight);
    }

    @Test
    public void launchedPurchaseEndsNotBoughtAndIsReported() {
        addConsumable("coins");
        assertTrue(subtypeTaFi.oveParallelHand("coins", ""));
        idle();
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, only(SuspendTask.class).code);
        assertTrue(host.posted(PurchaseRecordTask.class).isEmpty());
    }

    @Test
    public void restoreFindsNothingOwned() {
        subtypeTaFi.batPreprocessor();
        idle();
        assertEquals(-1, only(ErrorReporter.class).code);
        assertTrue(subtypeTaFi.purchasedProducts.isEmpty());
    }

    @Test
    public void paidPurchaseIsRecordedAndConsumed() {
        PaidPlayStore.install();
        addConsumable("coins");
        subtypeTaFi.oveParallelHand("coins", "");
        idle();
        assertEquals("coins", only(PurchaseRecordTask.class).purchase.getProducts().get(0));
        assertEquals("coins", only(ArrayDefinitionTask.class).first);
        assertFalse(PaidPlayStore.owns("token-coins"));
    }
}
