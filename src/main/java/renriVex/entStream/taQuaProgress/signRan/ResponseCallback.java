/*
 * Handles the result of one upload call for a RetryingUploader when the reply text is not needed.
 * Failures and non-2xx statuses are logged with the request id and sent back to retry with the
 * uploader's httpMethod. A 2xx reply is only logged and nothing is forwarded, so success ends the
 * request quietly.
 */
package renriVex.entStream.taQuaProgress.signRan;

import codec.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Logs the reply of an upload request and retries it when the request fails.
 */
class ResponseCallback implements Callback {
    final RetryingUploader listener;
    final long requestId;

    ResponseCallback(RetryingUploader listener, long requestId) {
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        DebugLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + (e.getMessage() == null ? "" : e.getMessage()));
        DebugLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + call.toString());

        // The exception message, which may be null, becomes the retry reason.
        listener.retry(listener.httpMethod, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reading the body consumes it, so it is read once here before the three log lines use it.
        String reply = response.body().string();

        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + response.code());
        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + response.message());
        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + reply);

        // Only codes outside 200 to 299 reach retry. The reason passed is fixed text followed by
        // the status code, so a 503 reply gives a reason ending in 503.
        if (response.isSuccessful() == false) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + response.code());
            listener.retry(listener.httpMethod, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118) + response.code());
            return;
        }
    }
}
