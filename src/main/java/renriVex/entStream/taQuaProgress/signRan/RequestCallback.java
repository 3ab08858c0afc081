/*
 * Handles the outcome of an asynchronous OkHttp call made for a ReportSender and decides whether
 * the report is sent again. Three cases lead to listener.retrySend(): a transport failure, a
 * status outside 200–299, or a body that handleResponse rejects. Only a successful status whose
 * body handleResponse accepts ends without a retry. OkHttp calls these methods on its own worker
 * thread, so the listener methods run there too.
 */
package renriVex.entStream.taQuaProgress.signRan;

import codec.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * OkHttp async callback bridging request completion to response handler.
 */
class RequestCallback implements Callback {

    /**
     * Sender that parses the response body and performs the resend; both callback paths report
     * back to it.
     */
    final ReportSender listener;
    /**
     * Identifier given by the creator. It is only printed, so log lines for one request can be
     * matched.
     */
    final long requestId;

    RequestCallback(ReportSender reportSender, long id) {
        this.listener = reportSender;
        this.requestId = id;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A null exception message is logged as nothing instead of the word null.
        DebugLogger.error(
            StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + requestId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + (e.getMessage() == null ? "" : e.getMessage()));
        DebugLogger.error(
            StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + requestId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + call.toString());
        // Any transport failure, such as a timeout or refused connection, leads straight to a
        // resend with no status or body check.
        listener.retrySend();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // The body is read in full before the status check, so even failing responses get their
        // content logged. string() consumes and closes the body, so it can be read only once, and
        // that single read is reused below.
        String body = responseBody.string();
        DebugLogger.info(
            StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + requestId + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + response.code());
        DebugLogger.info(
            StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + requestId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + response.message());
        DebugLogger.info(
            StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + requestId + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + body);
        // isSuccessful covers codes 200–299. For example, a 503 logs, retries and returns without
        // calling handleResponse.
        if (!response.isSuccessful()) {
            DebugLogger.debug(
                StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + requestId + StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}) + response.code());
            listener.retrySend();
            return;
        }
        // handleResponse receives the already-read text. A false result, such as a 200 whose
        // content the sender rejects, also triggers a resend.
        boolean success = listener.handleResponse(body);
        if (!success) {
            DebugLogger.debug(
                StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + requestId + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8) + response.code());
            listener.retrySend();
        }
    }
}
