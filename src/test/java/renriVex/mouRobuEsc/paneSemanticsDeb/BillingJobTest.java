/*
 * Runs subtypeTaFi's billing flows from a started Session while the Engine shadow replaces its
 * native callbacks with entries in a call log. setUp starts a Session, lets start-up run, calls
 * polRadian and moves the calls made so far into setupCalls, so each test compares only its own
 * calls. The tests cover setup (menRe once, purchasesLoaded), a details query, a purchase ending
 * in USER_CANCELED, a restore reporting error -1 with nothing owned, and, with PaidPlayStore
 * installed, a purchase that is reported and consumed. tearDown disposes billing and resets
 * PaidPlayStore and TaskScheduler for the next test.
 */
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;

/** The engine's billing calls (subtypeTaFi) from a started Session, run against the unpaid Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillingJobTest.Engine.class)
public class BillingJobTest {

    /** The engine side of subtypeTaFi's natives: records what billing hands the engine. */
    @Implements(subtypeTaFi.class)
    public static class Engine {
        /**
         * Synchronized because billing replies can be logged from another thread while the test
         * reads the list.
         */
        static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected static void menRe() { calls.add("menRe"); }
        @Implementation protected static void locReg() { calls.add("locReg"); }
        /**
         * Only the id is kept; price, title and text are not checked.
         */
        @Implementation protected static void parPriPack(String id, String price, String title, String text) { calls.add("details " + id); }
        @Implementation protected static void dedSuspendOv(int code, String text) { calls.add("suspend " + code); }
        @Implementation protected static void headerEquivalence(int code, String text) { calls.add("error " + code); }
        @Implementation protected static void immutabilityEntityInte(String json, String sig, String id, String order, String payload) { calls.add("purchase " + id); }
        @Implementation protected static void arrayDeDefinition(String id, String a, String b) { calls.add("consumed " + id); }
    }

    private List<String> setupCalls;

    @Before
    public void setUp() {
        Engine.calls.clear();
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        Robolectric.buildActivity(Session.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the start-up tasks, as AppStart runs them
        subtypeTaFi.polRadian();                          // the engine starts billing
        idle();
        // Copied before clearing, so setupConnectsAndTellsTheEngine still sees setup's calls while
        // the other tests compare only calls made after this point.
        setupCalls = new ArrayList<>(Engine.calls);
        Engine.calls.clear();
    }

    @After
    public void tearDown() {
        subtypeTaFi.disposeBilling();
        PaidPlayStore.reset();
        TaskScheduler.getInstance().reset(); // the start-up queue of the Session this test started
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers the id and idles, so the work this posts to the main thread is done before the
     * test queries or buys.
     */
    private void addConsumable(String id) {
        subtypeTaFi.fileMicroDatagram(id);
        idle();
    }

    @Test
    public void setupConnectsAndTellsTheEngine() {
        assertTrue(subtypeTaFi.purchasesLoaded);
        assertEquals(1, Collections.frequency(setupCalls, "menRe"));
    }

    @Test
    public void productDetailsComeBackForTheAskedIds() throws InterruptedException {
        addConsumable("coins");
        subtypeTaFi.targetLvalueStatement();
        // Up to 500 rounds of an idle plus a 10 ms sleep, about five seconds, waiting for
        // "locReg": the reply can come from another thread, so idling alone may not deliver it.
        for (int i = 0; i < 500 && !Engine.calls.contains("locReg"); i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(List.of("details coins", "locReg"), Engine.calls);
        // The flag must be cleared once the reply has been handled.
        assertFalse(subtypeTaFi.queryInFlight);
    }

    @Test
    public void launchedPurchaseEndsNotBoughtAndIsReported() {
        addConsumable("coins");
        // oveParallelHand must return true for a registered id; its outcome reaches the engine
        // only after the idle.
        assertTrue(subtypeTaFi.oveParallelHand("coins", ""));
        idle();
        assertEquals(List.of("suspend " + BillingClient.BillingResponseCode.USER_CANCELED), Engine.calls);
    }

    @Test
    public void restoreFindsNothingOwned() {
        subtypeTaFi.batPreprocessor();
        idle();
        assertEquals(List.of("error -1"), Engine.calls);
        assertTrue(subtypeTaFi.purchasedProducts.isEmpty());
    }

    @Test
    public void paidPurchaseIsRecordedAndConsumed() {
        PaidPlayStore.install();
        addConsumable("coins");
        subtypeTaFi.oveParallelHand("coins", "");
        idle();
        // containsAll rather than equals, because other calls may come in between; the list's text
        // serves as the failure message.
        assertTrue(Engine.calls.toString(), Engine.calls.containsAll(List.of("purchase coins", "consumed coins")));
        // "token-coins" is the token this test expects PaidPlayStore to issue for "coins"; if the
        // store still owns it, the consume never reached the store.
        assertFalse(PaidPlayStore.owns("token-coins"));
    }
}
