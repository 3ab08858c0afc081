/*
 * Runnable that performs one HTTP download synchronously on whatever thread runs it, writing the
 * response body to the request's file in 1024-byte chunks. Every chunk updates the byte counters
 * and is reported to the progress listener; the end result goes to the download listener as
 * onComplete or onError with an ErrorCode. A ViewTarget can be swapped at any time through
 * attachTarget, and progress reaches it only while the manager still maps that target to this
 * request's key. After the download ends, a main-thread post removes the target's key from the
 * manager.
 */
package renriVex.entStream.taQuaProgress.download.task;

import codec.StringDecoder;

import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Response;

import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;
import renriVex.entStream.taQuaProgress.loader.task.listener.ProgressListener;
import renriVex.entStream.taQuaProgress.net.HttpCore;
import renriVex.entStream.taQuaProgress.xb51z0q.download.targets.ViewTarget;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class DownloadTask implements Runnable{

    private static final String TAG = StringDecoder.decodeWithLeadingKey((byte) -8,
            new byte[]{},
            new byte[]{});

    /**
     * Volatile because attachTarget writes it from the caller's thread while the download thread
     * and the main thread read it.
     */
    private volatile ViewTarget target;
    private DownloadRequest request;
    private  DownloadManager manager;
    private DownloadListener listener;
    private ProgressListener progressListener;
    private boolean syncCallback = false;
    /**
     * Both counters are written on the download thread and read by attachTarget to compute a
     * starting percentage.
     */
    private long totalBytes; // 记录总字节数
    private long downloadedBytes; // 记录已下载的字节数

    public DownloadTask(DownloadRequest request,DownloadManager manager,ViewTarget target){
        this.request = request;
        this.listener =request.getListener();
        this.progressListener =request.getProgressListener();
        this.manager = manager;
        this.target =target;

    }

    private boolean isTargetCleared(ViewTarget target){
        return target.isCleared();
    }

    /**
     * True when the view has been bound to another download since this one started, so stale
     * progress must not be shown on it.
     */
    private boolean isKeyChanged(ViewTarget target){
        String currentKey = manager.getKey(target);
        return !request.getKey().equals(currentKey);
    }



    /**
     * Example: key "img" with a URL whose hash code is -5 gives "img-5".
     */
    private String buildKey(DownloadRequest request){
        return request.getKey()+request.getUrl().hashCode();
    }


    // 更新进度
    public void reportProgress(int progress) {
        // Read once into a local so a concurrent attachTarget cannot swap the target between the
        // checks and the update.
        ViewTarget target = this.target;
        if (target != null && !isTargetCleared(target) && !isKeyChanged(target)) {
            target.updateProgress(progress);
        }
    }

    // 动态绑定 Target
    public void attachTarget(ViewTarget target,Handler handler) {
        this.target = target;
        if (target != null) {
            // 计算当前已下载部分的进度
            long total = totalBytes == 0 ? Integer.MAX_VALUE : totalBytes;
            // Example: 512 of 2048 bytes gives 25.
            int currentProgress = (int) ((float) downloadedBytes / total * 100);

            // 立即同步回当前进度
            handler.post(new CallbackPostRunnable(this,target,currentProgress));

        }
    }

    // 设置为同步回调模式，将在下载线程直接回调
    public void setSyncCallback(boolean sync) {
        this.syncCallback = sync;
    }

    public boolean isSyncCallback() {
        return this.syncCallback;
    }

    @Override
    public void run() {

        Request request;
        //创建请求
        try {
            // An invalid URL makes the builder throw, which is reported as ERROR_REQUEST; the
            // method then returns before the target cleanup at the end.
            request = new Request.Builder()
                    .url(this.request.getUrl())
                    .tag(buildKey(this.request))
                    .build();
        }catch (Exception ex){
            DebugLogger.debug(TAG,ex.getMessage());
            if (listener != null){
                listener.onError(this,ErrorCode.ERROR_REQUEST,ex.getMessage());
            }
            return;
        }


        try {
            // 同步执行
            Response response = HttpCore.execute(request);
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                long total = body.contentLength();
                InputStream input = body.byteStream();
                // Created only after a successful status, so a failed HTTP response leaves the
                // file untouched.
                FileOutputStream fos = new FileOutputStream(this.request.getFile());
                byte[] buffer = new byte[1024];
                long downloaded = 0;
                int len;
                while ((len = input.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloaded += len;
                    this.downloadedBytes = downloaded;
                    // Total is set on each chunk, so it stays 0 until the first bytes arrive.
                    this.totalBytes = total;
                    // 通知进度
                    if (progressListener != null) {
                        progressListener.onProgress(this, downloaded, total);
                    }
                }
                input.close();
                fos.close();

                if (listener != null) {
                    // Runs on the download thread; thread switching, if any, is up to the
                    // listener.
                    listener.onComplete(this, this.request.getFile());
                }
            } else {
                if (listener != null) {
                    // Any non-2xx status ends here with the response description as the message.
                    listener.onError(this, ErrorCode.ERROR_HTTP, response.toString());
                }
            }
        } catch (IOException e) {
            DebugLogger.debug(TAG, e.getMessage());
            // Read and write failures mid-stream land here too, after some bytes may already be
            // written.
            if (listener != null) listener.onError(this, ErrorCode.ERROR_IO, e.getMessage());
        }

        //清除ViewTarget (on the main thread, after the progress posts queued before it; a view bound
        // to another download meanwhile keeps that download's key)
        ViewTarget target = this.target;
        if (target != null ){
            manager.mainHandler.post(() -> {
                // Re-checked on the main thread because the view may have been rebound between
                // this post and its execution.
                if (!isKeyChanged(target)) manager.removeKey(target);
            });
        }
    }


    public DownloadRequest getRequest(){
        return this.request;
    }

}
