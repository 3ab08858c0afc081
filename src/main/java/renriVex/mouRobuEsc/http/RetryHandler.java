package renriVex.mouRobuEsc.http;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.IOException;
import java.util.HashSet;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Handler for request retries. Will retry requests that fail due to
 * IOExceptions (most pertinently SocketExceptions)
 *
 */
@SuppressLint("NamingConventionWarning")
public class RetryHandler implements HttpRequestRetryHandler {

    private final static int RETRY_DELAY_MS = 1500;
    private final int maxRetries;
    
    private static HashSet<Class<?>> retriableExceptions = new HashSet<Class<?>>();
    private static HashSet<Class<?>> nonRetriableExceptions = new HashSet<Class<?>>();

    static {
        // We will retry if any of the following exceptions are thrown
        retriableExceptions.add(org.apache.http.NoHttpResponseException.class);
        retriableExceptions.add(java.net.UnknownHostException.class);
        retriableExceptions.add(java.net.SocketException.class);

        // We will NOT retry if any of the following exceptions are thrown
        nonRetriableExceptions.add(java.io.InterruptedIOException.class);
        nonRetriableExceptions.add(javax.net.ssl.SSLException.class);
    }

    public RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    protected boolean matchesAnyClass(HashSet<Class<?>> exceptions,
            Throwable error) {
        for (Class<?> clazz : exceptions) {
            if (true == clazz.isInstance(error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount,
            HttpContext context) {
        Boolean isRequestSent = (Boolean) context
                .getAttribute(StringDecoder.decodeLabel(new byte[]{}, new byte[]{}, (byte) 22));
        boolean retry = false;

        // Only retry if we have not exceeded our max retries
        if (executionCount > maxRetries) {
            // Do not retry otherwise...
        } else if (true == matchesAnyClass(nonRetriableExceptions, exception)) {
            // Never retry these exceptions
        } else {
            // Retry these exceptions and any other one not excluded above
            matchesAnyClass(retriableExceptions, exception);
            retry = true;
        }

        if (isRequestSent != null) {
            isRequestSent.booleanValue();
        }
        if (true == retry) {
            // Requests using this method are never retried
            HttpUriRequest request = (HttpUriRequest) context
                    .getAttribute(StringDecoder.decodeKey((byte) 22, new byte[]{}, new byte[]{}));
            if (request.getMethod()
                    .equals(StringDecoder.decodeString(new byte[]{}, (byte) 22, new byte[]{}))) {
                retry = false;
            }
        }
        if (true == retry) {
            // Wait a bit before retrying
            SystemClock.sleep(RETRY_DELAY_MS);
        } else {
            DebugLogger.debug(
                    StringDecoder.decodeKey((byte) 22, new byte[]{},
                            new byte[]{}),
                    StringDecoder.decodeLabel(new byte[]{}, new byte[]{},
                            (byte) 22)
                            + exception.getMessage());
        }

        return (retry);
    }

}
