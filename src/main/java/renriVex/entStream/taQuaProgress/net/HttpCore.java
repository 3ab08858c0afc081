package renriVex.entStream.taQuaProgress.net;

import codec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cydaRio.suOperatorAppl.l27qi.bxepft;
import cydaRio.suOperatorAppl.l27qi.hampt;
import cydaRio.suOperatorAppl.l27qi.k7wyg;
import cydaRio.suOperatorAppl.l27qi.k8sfq7hxp;
import cydaRio.suOperatorAppl.l27qi.kn8c4zgnsw;
import cydaRio.suOperatorAppl.l27qi.l0hsai;
import cydaRio.suOperatorAppl.l27qi.rqoclk9bh;
import cydaRio.suOperatorAppl.l27qi.swdpqv6;
import cydaRio.suOperatorAppl.l27qi.tjsv4uec;
import cydaRio.suOperatorAppl.l27qi.ymdnw;

/**
 * HTTP helper built on a shared client with 30-second timeouts.
 *
 * <p>Provides synchronous (execute) and asynchronous (enqueue) operations,
 * supporting GET, POST form, POST body, and String/InputStream response.
 */
public class HttpCore {

    private static final int TIMEOUT_SECONDS = 30;

    private static final k8sfq7hxp client;

    static {
        swdpqv6 builder = new swdpqv6()
                .bDaOlpGq(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .jrt(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        client = builder.r9A_TCtpc_oMbJq();
    }

    private static kn8c4zgnsw newCall(hampt request) {
        return client.maUF0Gw(request);
    }

    // ---- Request building ----

    private static hampt buildGetRequest(String url,
                                                   Map<String, String> headers,
                                                   String tag) {
        tjsv4uec builder = new tjsv4uec().hg(url).G_HAYH_UOi4zCK(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.CtuGZ3(e.getKey(), e.getValue());
            }
        }
        return builder.x30uA5();
    }

    private static hampt buildFormRequest(String url,
                                                    Map<String, String> headers,
                                                    Map<String, String> form,
                                                    String tag) {
        tjsv4uec builder = new tjsv4uec().hg(url).G_HAYH_UOi4zCK(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.CtuGZ3(e.getKey(), e.getValue());
            }
        }
        ymdnw fb = new ymdnw();
        if (form != null) {
            for (Map.Entry<String, String> e : form.entrySet()) {
                fb.CYtiBw7(e.getKey(), e.getValue() != null ? e.getValue() : "");
            }
        }
        return builder.Qkx9vsCh(fb.maUF0Gw()).x30uA5();
    }

    private static hampt buildBodyRequest(String url,
                                                    Map<String, String> headers,
                                                    String content,
                                                    String tag) {
        tjsv4uec builder = new tjsv4uec()
                .Qkx9vsCh(l0hsai.x30uA5(k7wyg.r9A_TCtpc_oMbJq(StringDecoder.decode(new byte[]{}, (byte) -58, new byte[]{})), content))
                .hg(url)
                .G_HAYH_UOi4zCK(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.CtuGZ3(e.getKey(), e.getValue());
            }
        }
        return builder.x30uA5();
    }

    // ---- Synchronous execution ----

    public static rqoclk9bh execute(hampt request) throws IOException {
        return newCall(request).execute();
    }

    public static String fetchString(String url,
                                      Map<String, String> headers,
                                      String tag) throws IOException {
        rqoclk9bh response = execute(buildGetRequest(url, headers, tag));
        if (!response.Y1Fu5f_CAxo5FS()) {
            throw new IOException(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}) + response);
        }
        return response.x30uA5().Y1Fu5f_CAxo5FS();
    }

    public static InputStream fetchStream(String url,
                                          Map<String, String> headers,
                                          String tag) throws IOException {
        rqoclk9bh response = execute(buildGetRequest(url, headers, tag));
        if (!response.Y1Fu5f_CAxo5FS()) {
            throw new IOException(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}) + response);
        }
        return response.x30uA5().x30uA5();
    }

    public static String postForm(String url,
                                   Map<String, String> headers,
                                   Map<String, String> form,
                                   String tag) throws IOException {
        rqoclk9bh response = execute(buildFormRequest(url, headers, form, tag));
        if (!response.Y1Fu5f_CAxo5FS()) {
            throw new IOException(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}) + response);
        }
        return response.x30uA5().Y1Fu5f_CAxo5FS();
    }

    public static String postBody(String url,
                                   Map<String, String> headers,
                                   String content,
                                   String tag) throws IOException {
        rqoclk9bh response = execute(buildBodyRequest(url, headers, content, tag));
        if (!response.Y1Fu5f_CAxo5FS()) {
            throw new IOException(StringDecoder.decode((byte) -58, new byte[]{}, new byte[]{}) + response);
        }
        return response.x30uA5().Y1Fu5f_CAxo5FS();
    }

    // ---- Asynchronous execution ----

    public static void enqueue(hampt request, bxepft callback) {
        newCall(request).x30uA5(callback);
    }

    public static void enqueueGet(String url,
                                   Map<String, String> headers,
                                   String tag,
                                   bxepft callback) {
        enqueue(buildGetRequest(url, headers, tag), callback);
    }

    public static void enqueuePostForm(String url,
                                        Map<String, String> headers,
                                        Map<String, String> form,
                                        String tag,
                                        bxepft callback) {
        enqueue(buildFormRequest(url, headers, form, tag), callback);
    }

    public static void enqueuePostBody(String url,
                                        Map<String, String> headers,
                                        String content,
                                        String tag,
                                        bxepft callback) {
        enqueue(buildBodyRequest(url, headers, content, tag), callback);
    }

    // ---- Cancellation ----

    public static void cancelRequests(String tag) {
        if (tag == null) return;
        List<kn8c4zgnsw> queued = client.Qkx9vsCh().OS();
        if (queued != null) {
            for (kn8c4zgnsw c : queued) {
                if (tag.equals(c.request().bDaOlpGq())) c.cancel();
            }
        }
        List<kn8c4zgnsw> running = client.Qkx9vsCh().cz4TBmzlHpQv2r0U();
        if (running != null) {
            for (kn8c4zgnsw c : running) {
                if (tag.equals(c.request().bDaOlpGq())) c.cancel();
            }
        }
    }
}
