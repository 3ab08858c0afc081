/*
 * Collects the settings for a DownloadManager2 (context, executor, target directory, thread
 * counts) and fills in defaults when build is called. Setters may be called in any order because
 * nothing is resolved until build runs initDefaults. When no executor is given, a pool is created
 * from minThreads and maxThreads; a supplied executor is kept as is and flagged as custom. A
 * missing directory is resolved through DownloadManager2.getDownloadDirectory.
 */
package renriVex.entStream.taQuaProgress.download.task;

import codec.StringDecoder;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import renriVex.entStream.taQuaProgress.xb51z0q.download.TaskExecutors;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class DownloadConfigBuilder {

    /**
     * Thread counts matter only when no executor is supplied, because initDefaults passes them to
     * the default pool alone.
     */
    private int minThreads=DEFAULT_MIN_THREADS;
    private int maxThreads=DEFAULT_MAX_THREADS;

    //默认线程数配置
    public static final int DEFAULT_MAX_THREADS=4;
    public static final int DEFAULT_MIN_THREADS=3;

    Context context;
    Executor executor;
    File targetDirectory;
    boolean customExecutor;

    public DownloadConfigBuilder(Context context) {

        // Only the application context is kept, so the built manager never holds on to the context
        // object passed in; a null context fails here.
        this.context = context.getApplicationContext();

    }

    /**
     * Runs once per build: the pool is sized from the thread counts as they stand at that moment,
     * so setMaxThreads and setMinThreads take effect only if called before build.
     */
    private void initDefaults(){

        if (this.executor==null){
            this.executor = TaskExecutors.newThreadPool(minThreads, maxThreads);
        }else {
            // Records that the caller owns the executor, which DownloadManager2.isCustomExecutor
            // later reports.
            customExecutor=true;
        }

        if (this.targetDirectory==null){
            this.targetDirectory = DownloadManager2.getDownloadDirectory(context,
                    StringDecoder.decodeWithTrailingKey(new byte[]{},
                    new byte[]{}, (byte) -79));
        }
    }

    public DownloadConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public DownloadConfigBuilder setTargetDirectory(File targetDirectory) {
        this.targetDirectory = targetDirectory;
        return this;
    }

    /**
     * Logs a warning when an executor is already set, since the count will then be ignored.
     */
    public DownloadConfigBuilder setMaxThreads(int maxThreads) {
        if (this.executor!=null){
            DebugLogger.warn(DownloadManager2.getTag(),
                    StringDecoder.decodeWithLeadingKey((byte) -79,
                    new byte[]{},
                    new byte[]{}));
        }
        // Clamps to 1..10, for example 0 becomes 1 and 25 becomes 10.
        if (maxThreads<1){
            this.maxThreads = 1;
        }else if (maxThreads>10){
            this.maxThreads=10;
        }else {
            this.maxThreads = maxThreads;
        }
        return this;
    }

    public DownloadConfigBuilder setMinThreads(int minThreads) {
        if (this.executor!=null){
            DebugLogger.warn(DownloadManager2.getTag(),
                    StringDecoder.decodeWithLeadingKey((byte) -79,
                    new byte[]{},
                    new byte[]{}));
        }
        // Stored without any range check, unlike maxThreads.
        this.minThreads = minThreads;
        return this;
    }

    /**
     * Each call builds a new manager from the builder's current fields; defaults filled by an
     * earlier call stay in the builder.
     */
    public DownloadManager2 build(){
        initDefaults();
        return new DownloadManager2(this);
    }
}
