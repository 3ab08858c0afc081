/*
 * Handles the result of one upload call for a RetryingUploader. A transport failure or a non-2xx
 * status is logged with the request id and passed to the uploader's retry with its httpMethod. A
 * 2xx reply is wrapped in a JSON object next to the uploader's reportTag and handed to
 * bestMeConstruct.logAsync.
 */
package renriVex.entStream.taQuaProgress.signRan;

import codec.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Logs the reply of an upload request, retries on failure and forwards a successful reply
 * together with the report tag.
 */
class JsonResponseCallback implements Callback {
    /**
     * The uploader that sent the request. Its httpMethod and reportTag are read here, and its
     * retry is called on failure.
     */
    final RetryingUploader listener;
    /**
     * Used only in log lines, so each reply can be matched to its request.
     */
    final long requestId;

    JsonResponseCallback(RetryingUploader listener, long requestId) {
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        DebugLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + (e.getMessage() == null ? "" : e.getMessage()));
        DebugLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + call.toString());

        // e.getMessage() may be null. It is passed to retry as is, unlike the log line above,
        // which swaps null for an empty string.
        listener.retry(listener.httpMethod, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp's body can be read only once, so the text is kept here for both the logs and the
        // JSON below.
        String reply = response.body().string();

        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + response.code());
        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + response.message());
        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + reply);

        // isSuccessful is true only for codes 200 to 299. For example, a 404 or a 500 is sent to
        // retry and the reply is never forwarded.
        if (response.isSuccessful() == false) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + response.code());
            listener.retry(listener.httpMethod, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + response.code());
            return;
        }

        // A failure while building or forwarding the JSON is only logged and does not trigger a
        // retry.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), listener.reportTag);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), reply);

            String data = json.toString();

            DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + data);
            bestMeConstruct.logAsync(StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), e.getMessage());
        }
    }
}
