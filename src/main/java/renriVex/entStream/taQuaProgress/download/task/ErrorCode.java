/*
 * Codes DownloadTask passes to onError: request build failure, non-success HTTP status, or I/O
 * failure.
 */
package renriVex.entStream.taQuaProgress.download.task;

/**
 * 这个类只是一个常量类,用于传递下载错误的原因
 */
public class ErrorCode {

    public static int ERROR_HTTP = 2;
    public static int ERROR_REQUEST = 1;
    public static int ERROR_IO = 0;

}
