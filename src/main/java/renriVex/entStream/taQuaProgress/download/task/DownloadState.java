/*
 * Integer constants for the four states a download can be in: idle, running, completed and failed.
 */
package renriVex.entStream.taQuaProgress.download.task;

/**
 * 这个类也是一个常量类,封装了下载过程中的4种状态
 */
public class DownloadState {

    public static final int STATE_IDLE =0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_COMPLETED= 2;
    public static final int STATE_FAILED= 3;

}
