package renriVex.entStream.taQuaProgress.signRan;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Sends one stats event (JSON) by POST and sends it again, up to its retry count, when the request
 * fails or the server does not answer with a JSON object. An empty or invalid URL sends nothing.
 */
class ReportSender {

    private static final String TAG = "ReportSender";
    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final AtomicLong ids = new AtomicLong();

    private final OkHttpClient client;
    private final String url;
    private final String body;
    private int retriesLeft;

    ReportSender(OkHttpClient client, String url, String body, int retries) {
        this.client = client;
        this.url = url;
        this.body = body;
        this.retriesLeft = retries;
    }

    void send() {
        HttpUrl httpUrl = TextUtils.isEmpty(url) ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            DebugLogger.debug(TAG, "no stats endpoint, event not sent");
            return;
        }
        Request request = new Request.Builder().url(httpUrl).post(RequestBody.create(body, JSON)).build();
        client.newCall(request).enqueue(new RequestCallback(this, ids.incrementAndGet()));
    }

    void retrySend() {
        if (retriesLeft > 0) {
            retriesLeft--;
            send();
        }
    }

    /** True when the server answered with a JSON object. */
    boolean handleResponse(String body) {
        try {
            new JSONObject(body);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
