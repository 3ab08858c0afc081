/*
 * Keeps one process-wide manager that starts file downloads, avoids starting the same download
 * twice and keeps track of each download's callbacks. A config must be set through
 * cleanupFlexibilityIni before downloading, or ensureConfigured throws. An asynchronous download
 * builds a request whose own callbacks are the shared defaultListener and defaultProgressListener,
 * stores the caller's listeners per task in the synchronized maps, and hands the task to the
 * configured executor. downloadSync instead runs the task on the calling thread and returns the
 * file its capturing listener recorded. keyById links a view target's id to a request key so the
 * download a view belongs to can be looked up later.
 */
package renriVex.entStream.taQuaProgress.download.task;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import renriVex.entStream.taQuaProgress.loader.task.listener.ProgressListener;
import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;
import renriVex.entStream.taQuaProgress.xb51z0q.download.targets.ViewTarget;

public class DownloadManager {

    /**
     * Pending tasks; in this class every read and add happens inside synchronized (tasks), and
     * hasTask relies on its caller already holding that lock.
     */
    List<DownloadTask> tasks = new ArrayList<>();

    /**
     * Caller-supplied listeners keyed by task, kept apart from the request, which carries the
     * default adapters; wrapped synchronized because tasks are registered from caller threads
     * while the work runs on executor threads.
     */
    Map<DownloadTask, DownloadListener> listeners =
            Collections.synchronizedMap(new HashMap<>());
    Map<DownloadTask, ProgressListener> progressListeners =
            Collections.synchronizedMap(new HashMap<>());
    /**
     * Main-looper handler passed to attachTarget when a view target joins a task that already
     * exists.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    // ViewTarget 与请求标识的映射
    private Map<Integer, String> keyById = Collections.synchronizedMap(new HashMap<>());

    private DownloadManager2 config;
    /**
     * Created lazily in getInstance, with no locking around the check.
     */
    private static DownloadManager instance;
    private Context appContext;

    /**
     * Every asynchronous request gets these shared adapters as its callbacks, each built with a
     * reference to this manager.
     */
    private DownloadListener defaultListener = new TaskCallbackDispatcher(this);
    private ProgressListener defaultProgressListener = new ProgressListenerAdapter(this);

    private DownloadManager(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity passed in.
        this.appContext = context.getApplicationContext();
    }

    /**
     * A task matches when its URL equals the given one, with a null URL treated as the empty
     * string, and its request key equals path. Example: two download calls with the same URL and
     * name start only one task.
     */
    private boolean hasTask(String url, String path) {
        String key = url == null ? "" : url;
        for (DownloadTask task : tasks) {
            DownloadRequest request = task.getRequest();
            if (key.equals(request.getUrl())
                    && path.equals(request.getKey())) {
                return true;
            }
        }
        return false;
    }

    public static DownloadManager getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /**
     * Types 0, 1 and 2 each append a subdirectory to the configured target directory; any other
     * value, such as the 3 used by downloadSync(url, name), keeps the base directory. Missing
     * directories are created before the file is returned.
     */
    private File resolveFile(String name, int type) {
        File dir = config.getTargetDirectory();
        if (type == 0) {
            dir = new File(dir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{},new byte[]{}, (byte) 94));
        } else if (type == 1) {
            dir = new File(dir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{},new byte[]{}, (byte) 94));
        } else if (type == 2) {
            dir = new File(dir.getAbsolutePath() + File.separator + StringDecoder.decode((byte) 94,new byte[]{},new byte[]{} ));
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String suffix = buildFileName(name);
        return new File(dir, suffix);
    }

    private String buildFileName(String key) {
        // Joins the key's hash code, a constant string and the current time in milliseconds, so
        // the same key requested at different moments gives different file names.
        return key.hashCode() + StringDecoder.decode(new byte[]{},new byte[]{}, (byte) 94) + System.currentTimeMillis();
    }

    private void ensureConfigured() {
        // Guards the entry points that read config, turning a missing configuration into an
        // IllegalStateException.
        if (config == null) {
            throw new IllegalStateException(StringDecoder.decode((byte) 94,new byte[]{},new byte[]{}));
        }
    }

    /**
     * 将新的 ViewTarget 绑定到已有相同标识的任务
     */
    public void attachListener(String url, String path, ViewTarget target) {
        ensureConfigured();
        synchronized (tasks) {
            String key = url == null ? "" : url;
            for (DownloadTask task : tasks) {
                DownloadRequest request = task.getRequest();
                // Only the first matching task is bound; the key is recorded for the target before
                // attaching so getKey already returns it.
                if (key.equals(request.getUrl())
                        && path.equals(request.getKey())) {
                    putKey(target, request.getKey());
                    task.attachTarget(target, mainHandler);
                    break;
                }
            }
        }
    }

    /**
     * Supplies the target directory and executor used by later downloads; null is rejected and a
     * later call replaces the earlier config.
     */
    public synchronized void cleanupFlexibilityIni(DownloadManager2 config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode((byte) 94,new byte[]{},new byte[]{}));
        }
        this.config = config;
    }

    public void download(int pathType, String url, String name, DownloadListener listener) {
        download(pathType, url, name, listener, null);
    }

    public void removeKey(ViewTarget target) {
        keyById.remove(target.getTargetId());
    }

    public void putKey(ViewTarget target, String key) {
        // Keyed by target id, so two target objects that report the same id share one entry and
        // the later put wins.
        keyById.put(target.getTargetId(), key);
    }

    public File downloadSync(String url, String name) {
        // Type 3 matches no subdirectory branch, so the file is created directly in the configured
        // directory under a generated name.
        File file1 = resolveFile(name, 3);
        return downloadSync(file1, url, name);
    }

    public String getKey(ViewTarget target) {
        return keyById.get(target.getTargetId());
    }

    public void download(int pathType, String url, String name,
                         DownloadListener listener, ProgressListener progressListener) {
        download(pathType, url, name, null, listener, progressListener);
    }

    public void download(int pathType, String url, String name, ViewTarget target_,
                         DownloadListener listener, ProgressListener progressListener) {
        ensureConfigured();
        synchronized (tasks) {
            // If a task with this URL and name is still listed, the call does nothing and its
            // listeners are not registered.
            if (!hasTask(url, name)) {
                File targetFile = resolveFile(name, pathType);
                DownloadRequest request =
                        new DownloadRequest(name, url, targetFile,
                                defaultListener, defaultProgressListener);
                DownloadTask task = new DownloadTask(request, this, target_);
                // The task is listed and its listeners stored before execute, so they are in place
                // before the executor can start it.
                tasks.add(task);
                if (listener != null) {
                    listeners.put(task, listener);
                }
                if (progressListener != null) {
                    progressListeners.put(task, progressListener);
                }
                if (target_ != null) {
                    putKey(target_, request.getKey());
                }
                config.getExecutor().execute(task);
            }
        }
    }

    public File downloadSync(File targetFile, String url, String name) {
        return downloadSync(targetFile, url, name, null);
    }

    public File downloadSync(File targetFile, String url, String name,
                             ProgressListener progressListener) {
        return downloadSync(targetFile, url, name, null, progressListener);
    }

    public File downloadSync(File targetFile, String url, String name,
                             ViewTarget target_, ProgressListener progressListener) {
        ensureConfigured();
        // A new capturing listener for each call acts both as the request's callback and as the
        // task's entry in listeners.
        FileCapturingListener syncListener = new FileCapturingListener(this);
        DownloadRequest request = new DownloadRequest(name, url, targetFile,
                syncListener, progressListener);
        // This task is never added to tasks, so hasTask does not see it and it neither blocks nor
        // is blocked by an asynchronous download with the same URL and name.
        DownloadTask task = new DownloadTask(request, this, target_);
        task.setSyncCallback(true);
        listeners.put(task, syncListener);

        if (progressListener != null) {
            progressListeners.put(task, progressListener);
        }
        // 在当前线程执行任务，并返回监听器捕获到的文件
        task.run();
        return syncListener.getFile();
    }
}
