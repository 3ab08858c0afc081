/*
 * Adapts an OkHttp Callback to a ResponseListener. A failed call reports -1 with the exception
 * message, and a non-2xx response reports its HTTP code and message. A successful body is decoded
 * again with a charset name from StringDecoder and passed to onSuccess.
 */
package renriVex.mouRobuEsc.http;

import codec.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallbackA implements Callback {
	final ResponseListener listener;
	ResponseCallbackA(ResponseListener listener) {
		this.listener = listener;
	}
	@Override
	public void onFailure(Call call, IOException e) {
		// -1 lies outside the HTTP status range and marks a call that got no response.
		listener.onError(-1, e.getMessage());
	}
	@Override
	public void onResponse(Call call, Response response) throws IOException {
		if (response.isSuccessful()) {
			// string() decodes the body once, and getBytes encodes it again with the platform
			// default charset before the second decode.
			byte[] dt = response.body().string().getBytes();
			String responseEncoding = StringDecoder.decodeFirst((byte) 0x64, new byte[] {  }, new byte[] {  });
			String responseMessage;
			try {
				responseMessage = new String(dt, responseEncoding);
			} catch (java.io.UnsupportedEncodingException e) {
				// an empty charset name (StringDecoder stand-in): the default charset reads it
				responseMessage = new String(dt);
			}
			listener.onSuccess(responseMessage);
		} else {
			listener.onError(response.code(), response.message());
		}
	}
}
