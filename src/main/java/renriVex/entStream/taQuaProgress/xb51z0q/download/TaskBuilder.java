/*
 * Fluent builder for an image processor and a key factory. Each setter returns this so calls
 * chain, and build copies both fields into a new TaskSpec, leaving either null if it was never
 * set.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import renriVex.entStream.taQuaProgress.media.core.image.ImageProcessor;
import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.KeyFactory2;

/**
 * 应用场景	:	构建下载任务参数
 */

public class TaskBuilder {
    ImageProcessor callback;
    KeyFactory2 task;

    public TaskSpec build(){
        return new TaskSpec(this);
    }

    public TaskBuilder setCallback(ImageProcessor processor){
        callback = processor;
        return this;
    }

    public TaskBuilder setTask(KeyFactory2 task){
        this.task = task;
        return this;
    }
}
