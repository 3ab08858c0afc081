/*
 * Turns a JSON credentials string into a scoped Google OAuth2 access token on the thread that runs
 * this task. It reports either the token value or the IOException message through the
 * ResultCallback.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class TokenRefresher implements Runnable {
    final BillingManager manager;
    final String json;
    final ResultCallback callback;

    TokenRefresher(BillingManager manager, String json, ResultCallback callback) {
        this.manager = manager;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // getBytes uses the platform default charset to encode the JSON.
            InputStream is = new ByteArrayInputStream(json.getBytes());
            OAuth2Credentials credentials = GoogleCredentials.fromStream(is).createScoped(StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}));
            credentials.refreshIfExpired();
            // This refresh is unconditional, so a new token is requested even when
            // refreshIfExpired left a valid one in place.
            AccessToken token = credentials.refreshAccessToken();
            callback.onSuccess(token.getTokenValue());
        } catch (IOException e) {
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}), e.getMessage());
            callback.onFailure(e.getMessage());
        }
    }
}
