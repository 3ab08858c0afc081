package renriVex.mouRobuEsc.http;

import renriVex.entStream.taQuaProgress.net.HttpCore;

/**
 * Starts a request on the shared client whose reply reaches a {@link ResponseListener}.
 */
public class HttpRequests {

    public static void get(String url, ResponseListener listener) {
        HttpCore.enqueueGet(url, null, null, new ResponseCallbackA(listener));
    }
}
