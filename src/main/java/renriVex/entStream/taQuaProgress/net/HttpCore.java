/*
 * Sends HTTP requests through one static OkHttp client with 30-second connect and read timeouts.
 * Private builders create a GET, a form POST or a raw-body POST, each with optional headers and a
 * tag. The synchronous helpers execute on the calling thread and turn any response outside the 200
 * to 299 range into an IOException, while the enqueue variants hand the call to OkHttp's
 * dispatcher and the given callback. The tag is what cancelRequests compares to find queued and
 * running calls to cancel.
 */
package renriVex.entStream.taQuaProgress.net;

import codec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP helper built on a shared client with 30-second timeouts.
 *
 * <p>Provides synchronous (execute) and asynchronous (enqueue) operations,
 * supporting GET, POST form, POST body, and String/InputStream response.
 */
public class HttpCore {

    /**
     * Applied to connect and read only; the write timeout stays at OkHttp's default.
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Built once in the static initializer, so every call shares one connection pool and the
     * dispatcher that cancelRequests inspects.
     */
    private static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client = builder.build();
    }

    private static Call newCall(Request request) {
        return client.newCall(request);
    }

    // ---- Request building ----

    private static Request buildGetRequest(String url,
                                                   Map<String, String> headers,
                                                   String tag) {
        // The tag is later compared with equals in cancelRequests, so requests meant to be
        // cancelled together need equal tag strings.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // addHeader keeps earlier values for the same name, so duplicate names end up as
                // repeated headers rather than replacements.
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static Request buildFormRequest(String url,
                                                    Map<String, String> headers,
                                                    Map<String, String> form,
                                                    String tag) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        FormBody.Builder fb = new FormBody.Builder();
        if (form != null) {
            for (Map.Entry<String, String> e : form.entrySet()) {
                // Null form values are sent as empty strings, because FormBody.Builder.add does
                // not accept a null value.
                fb.add(e.getKey(), e.getValue() != null ? e.getValue() : "");
            }
        }
        // With a null or empty form map an empty form body is still posted.
        return builder.post(fb.build()).build();
    }

    private static Request buildBodyRequest(String url,
                                                    Map<String, String> headers,
                                                    String content,
                                                    String tag) {
        // The content string is encoded with the charset named by the media type, or UTF-8 if it
        // names none.
        Request.Builder builder = new Request.Builder()
                .post(RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, (byte) -58, new byte[]{})), content))
                .url(url)
                .tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    // ---- Synchronous execution ----

    public static Response execute(Request request) throws IOException {
        // Blocks the calling thread; the caller owns the returned Response and must close it.
        return newCall(request).execute();
    }

    public static String fetchString(String url,
                                      Map<String, String> headers,
                                      String tag) throws IOException {
        Response response = execute(buildGetRequest(url, headers, tag));
        // The thrown message ends with the response's string form, which includes its status code
        // and URL.
        if (!response.isSuccessful()) {
            throw new IOException(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}) + response);
        }
        // string() reads the whole body into memory and closes the response.
        return response.body().string();
    }

    public static InputStream fetchStream(String url,
                                          Map<String, String> headers,
                                          String tag) throws IOException {
        Response response = execute(buildGetRequest(url, headers, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}) + response);
        }
        // The stream is returned open, so the response stays open until the caller closes that
        // stream.
        return response.body().byteStream();
    }

    public static String postForm(String url,
                                   Map<String, String> headers,
                                   Map<String, String> form,
                                   String tag) throws IOException {
        Response response = execute(buildFormRequest(url, headers, form, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }

    public static String postBody(String url,
                                   Map<String, String> headers,
                                   String content,
                                   String tag) throws IOException {
        Response response = execute(buildBodyRequest(url, headers, content, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }

    // ---- Asynchronous execution ----

    public static void enqueue(Request request, Callback callback) {
        // Returns at once; the callback runs later on an OkHttp dispatcher thread, not on the
        // caller's thread.
        newCall(request).enqueue(callback);
    }

    public static void enqueueGet(String url,
                                   Map<String, String> headers,
                                   String tag,
                                   Callback callback) {
        enqueue(buildGetRequest(url, headers, tag), callback);
    }

    public static void enqueuePostForm(String url,
                                        Map<String, String> headers,
                                        Map<String, String> form,
                                        String tag,
                                        Callback callback) {
        enqueue(buildFormRequest(url, headers, form, tag), callback);
    }

    public static void enqueuePostBody(String url,
                                        Map<String, String> headers,
                                        String content,
                                        String tag,
                                        Callback callback) {
        enqueue(buildBodyRequest(url, headers, content, tag), callback);
    }

    // ---- Cancellation ----

    public static void cancelRequests(String tag) {
        // A null tag cancels nothing.
        if (tag == null) return;
        // Queued and running calls are scanned separately; cancelling a queued call stops it
        // before it starts, and a running one fails its pending read or write.
        List<Call> queued = client.dispatcher().queuedCalls();
        if (queued != null) {
            for (Call c : queued) {
                if (tag.equals(c.request().tag())) c.cancel();
            }
        }
        List<Call> running = client.dispatcher().runningCalls();
        if (running != null) {
            for (Call c : running) {
                if (tag.equals(c.request().tag())) c.cancel();
            }
        }
    }
}
