/*
 * Exercises StatsReporter against a local MockWebServer, with the endpoint set through
 * batOpePriority under StatsReporter.ENDPOINT_KEY. One test queues a 500 and then a 200 reply and
 * expects two requests, the first a POST whose body holds the event name. The other blanks the
 * endpoint and expects no request within half a second. tearDown sets the endpoint back to an
 * empty string so no later test posts to a server that has been shut down.
 */
package renriVex.entStream.taQuaProgress.signRan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renriVex.entStream.taQuaProgress.batOpePriority;

/** Stats events go as JSON to the configured endpoint, are sent again after a server error, and go nowhere without an endpoint. */
@RunWith(RobolectricTestRunner.class)
public class StatsUploadJobTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        batOpePriority.putValue(StatsReporter.ENDPOINT_KEY, "");
        server.shutdown();
    }

    @Test
    public void eventIsPostedAndSentAgainAfterServerError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{}"));
        batOpePriority.putValue(StatsReporter.ENDPOINT_KEY, server.url("/stats").toString());

        StatsReporter.trackEvent("level_up", "3");

        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(first);
        assertEquals("POST", first.getMethod());
        assertTrue(first.getBody().readUtf8().contains("level_up"));
        // This second request exists only because the reporter sent again after the 500; its body
        // is not checked.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
    }

    @Test
    public void nothingIsSentWithoutEndpoint() throws Exception {
        batOpePriority.putValue(StatsReporter.ENDPOINT_KEY, "");
        StatsReporter.trackEvent("level_up", "3");
        // Also calls queueEvent directly, so both trackEvent and the direct queue fall under the
        // no-endpoint rule.
        StatsReporter.getInstance().queueEvent(null, "beat", "page", false, 3, 0, 1);
        // A null after 500 ms means nothing arrived in that window; a send later than that would
        // not be caught.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }
}
