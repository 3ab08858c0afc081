/*
 * Checks that HttpRequests.get hands a 200 body to ResponseListener.onSuccess and an HTTP 403 to
 * onError with that code, using a MockWebServer that answers in queue order. Replies are gathered
 * in a BlockingQueue and read with a ten-second poll, since the listener can be called from
 * another thread; a missing reply shows up as null instead of a hang.
 */
package renriVex.mouRobuEsc.http;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;

public class HttpRequestsJobTest {

    @Test
    public void replyAndHttpErrorReachTheListener() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody("{\"ok\":1}"));
        server.enqueue(new MockResponse().setResponseCode(403));
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        ResponseListener listener = new ResponseListener() {
            @Override public void onError(int code, String message) { replies.add("error " + code); }
            @Override public void onSuccess(String message) { replies.add(message); }
        };
        String url = "http://127.0.0.1:" + server.getPort() + "/verify";
        HttpRequests.get(url, listener);
        // The second get is issued only after this reply is read, so each answer is matched to its
        // own call.
        assertEquals("{\"ok\":1}", replies.poll(10, TimeUnit.SECONDS));
        HttpRequests.get(url, listener);
        assertEquals("error 403", replies.poll(10, TimeUnit.SECONDS));
        server.shutdown();
    }
}
