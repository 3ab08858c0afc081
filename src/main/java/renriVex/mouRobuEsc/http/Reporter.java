/*
 * Callbacks for an operation: a cancellation query plus progress, error, result and completion
 * notifications.
 */
package renriVex.mouRobuEsc.http;

public interface Reporter {

	public boolean isCancelled();

	public void onProgress(long count, long current);

	public void onError(Throwable errorException,final int errorno, String errorMessage);

    public void onResult(Object result);

	public void onComplete(boolean success);
}
