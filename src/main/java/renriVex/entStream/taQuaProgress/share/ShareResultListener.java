/*
 * Receives a share outcome; ShareManager passes an empty id and code 0 or 200.
 */
package renriVex.entStream.taQuaProgress.share;

public interface ShareResultListener {
    void onResult(String id, Integer code, String message);
}
