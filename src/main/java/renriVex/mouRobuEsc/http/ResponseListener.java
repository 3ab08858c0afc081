/*
 * Receives either an error code with a message, or a successful response string.
 */
package renriVex.mouRobuEsc.http;

public interface ResponseListener {
	public void onError(final int errorCode, final String errorMessage);
	public void onSuccess(final String responseMessage);
}
