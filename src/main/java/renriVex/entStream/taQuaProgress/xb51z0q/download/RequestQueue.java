/*
 * Tracks queued download tasks and a map from view target id to request tag. enqueue lists a task
 * before handing it to the executor taken from the config, and removeTask drops it from the list.
 * Every access to the list holds the lock, while the tag map relies on its own synchronized
 * wrapper. cancelAll cancels every listed task and clears all tags but leaves the tasks in the
 * list.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import renriVex.entStream.taQuaProgress.xb51z0q.download.targets.ViewTarget;

/**  
 * 应用场景	:	请求队列
 */

public class RequestQueue {
    //视图和对应的标签
    private Map<Integer, String> tags = Collections.synchronizedMap(new HashMap<>());
    //当前队列中的任务
    private List<RequestTask> tasks = new ArrayList<>();

    /**
     * Guards tasks; each read or write of the list holds it.
     */
    private Object lock = new Object();

    private RequestConfig config;

    private Executor executor;

    public RequestQueue(RequestConfig configuration) {
        config = configuration;
        executor = config.getExecutor();
    }

    private void addTask(RequestTask task) {
        synchronized (lock) {
            tasks.add(task);
        }
    }

    public List<RequestTask> getTasks() {
        synchronized (lock) {
            // Returns a copy so callers can iterate without holding the lock and without seeing
            // later changes.
            List<RequestTask> tmpData = new ArrayList<>();
            tmpData.addAll(tasks);
            return tmpData;
        }
    }

    /**
     * Rebinds the first task whose request tag and file path both equal the arguments to the given
     * view and returns true; returns false when no task matches.
     */
    public boolean attachListener(String tag, String url, ViewTarget listener) {
        synchronized (lock) {
            for (RequestTask task : tasks) {
                DownloadRequest request = task.getRequest();
                if (request.getTag().equals(tag)) {
                    if (request.getFilePath().equals(url)) {
                        // URL和Tag 很精确地匹配到了一起
                        task.setCallback(listener);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 据视图 返回其对应的网络请求 tag
     *
     * @param view
     * @return
     */
    public String getTag(ViewTarget view) {
        return tags.get(view.getTargetId());
    }

    /**
     * Counts tasks whose media type starts with prefix, treating a null media type as empty. A
     * null or empty prefix counts all tasks. Example: prefix "img" counts "img/png" but not
     * "video".
     */
    public int countTasksWithPrefix(String prefix) {
        synchronized (lock) {
            if (TextUtils.isEmpty(prefix)) {
                return tasks.size();
            }
            int count = 0;
            for (RequestTask task : tasks) {
                String tag = task.getRequest().getMediaType();
                if (tag == null) {
                    tag = "";
                }
                if (tag.startsWith(prefix)) {
                    count++;
                }
            }
            return count;
        }
    }

    public void removeTag(ViewTarget view) {
        tags.remove(view.getTargetId());
    }

    public RequestConfig getConfig() {
        return config;
    }

    public void setTag(ViewTarget view, String tag) {
        tags.put(view.getTargetId(), tag);
    }

    public void cancelAll() {
        synchronized (lock) {
            for (RequestTask task : tasks) {
                task.cancel();
            }
        }
        // Cleared outside the lock because the map has its own synchronization.
        tags.clear();
    }

    public void enqueue(RequestTask request) {
        // Listed before execution so the task is already in the queue when it starts running.
        addTask(request);
        executor.execute(request);
    }

    public void removeTask(RequestTask request) {
        synchronized (lock) {
            tasks.remove(request);
        }
    }
}
