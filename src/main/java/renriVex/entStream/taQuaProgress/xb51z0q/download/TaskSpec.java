/*
 * Read-only holder that copies the processor and key factory from a TaskBuilder when constructed,
 * so later changes to the builder do not affect an existing spec.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import renriVex.entStream.taQuaProgress.media.core.image.ImageProcessor;
import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.KeyFactory2;

/**
 * 应用场景	:	下载任务参数封装
 */

public class TaskSpec {
    private ImageProcessor callback;
    private KeyFactory2 task;

    public TaskSpec(TaskBuilder builder){
        callback = builder.callback;
        task = builder.task;
    }

    public KeyFactory2 getTask() {
        return task;
    }

    public ImageProcessor getCallback() {
        return callback;
    }
}
