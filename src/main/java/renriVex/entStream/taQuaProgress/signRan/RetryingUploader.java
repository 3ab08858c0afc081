/*
 * Builds an OkHttp request from the URL, method and body, then enqueues it. A forwarded reply uses
 * JsonResponseCallback, otherwise ResponseCallback, and each send takes a new id from a counter
 * shared by all uploaders. retry sends again with the same method while retries remain.
 */
package renriVex.entStream.taQuaProgress.signRan;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Uploads one report with the given HTTP method and retries it, up to its retry count, when it
 * fails. With forwardReply the server's reply goes to the engine under reportTag. An empty or
 * invalid URL sends nothing.
 */
class RetryingUploader {

    private static final String TAG = "RetryingUploader";
    private static final AtomicLong ids = new AtomicLong();

    private final OkHttpClient client;
    private final String url;
    private final String body;
    private final boolean forwardReply;
    /**
     * The only state that changes after construction; it is counted down by retry.
     */
    private int retriesLeft;
    final String httpMethod;
    final String reportTag;

    RetryingUploader(OkHttpClient client, String httpMethod, String url, String body, String reportTag,
                     boolean forwardReply, int retries) {
        this.client = client;
        this.httpMethod = httpMethod;
        this.url = url;
        this.body = body;
        this.reportTag = reportTag;
        this.forwardReply = forwardReply;
        this.retriesLeft = retries;
    }

    void upload() {
        send(httpMethod);
    }

    private void send(String method) {
        HttpUrl httpUrl = TextUtils.isEmpty(url) ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            DebugLogger.debug(TAG, "no stats endpoint, report not sent");
            return;
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        // GET is sent without a body, since OkHttp rejects a body on GET; any other method carries
        // the body as JSON.
        if ("GET".equals(method)) {
            builder.get();
        } else {
            builder.method(method, RequestBody.create(body, ReportSender.JSON));
        }
        // The counter is static, so every attempt, retries included, gets a new id.
        long id = ids.incrementAndGet();
        Callback callback = forwardReply ? new JsonResponseCallback(this, id) : new ResponseCallback(this, id);
        client.newCall(builder.build()).enqueue(callback);
    }

    /**
     * With retries 2, the first two failures each send again and the third stops, so at most three
     * sends go out. When the URL is empty, a retry still uses up one count but sends nothing.
     */
    void retry(String method, String reason) {
        DebugLogger.debug(TAG, "upload failed: " + reason);
        if (retriesLeft > 0) {
            retriesLeft--;
            send(method);
        }
    }
}
