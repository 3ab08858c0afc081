/*
 * Holds the settings a download manager runs with (application context, executor, whether that
 * executor was supplied by the caller, and target directory), copied once from a
 * DownloadConfigBuilder. Instances are created only through the builder, whose build step fills
 * any missing values first. The static getDownloadDirectory picks a storage location: app-specific
 * external Downloads space when storage and permission checks pass, otherwise the internal cache
 * directory.
 */
package renriVex.entStream.taQuaProgress.download.task;

import codec.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * 这个类也是一个封装服务,里面记录了下载过程中的上下文对象和线程池对象
 */
public class DownloadManager2 {

    private static final String TAG="";

    // Context 和 Executor 必须是 final 的，一旦设置就不能更改，确保线程安全
    private final Context context;
    private final Executor executor;
    private final boolean customExecutor;
    private final File targetDirectory;


    static String getTag() {
        return TAG;
    }

    /**
     * The namespace becomes a subdirectory only on the external path; the fallback returns the
     * cache directory itself without it.
     */
    public static File getDownloadDirectory(Context context,String namespace) {
        // 先判断应用内的外部存储目录是否可用，如果可用则保存到该目录中，否则保存在内部存储应用的缓存目录中
        File baseDirectory = null;
        if (StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 48,
                new byte[]{}).equals(Environment.getExternalStorageState())
                && hasRequiredPermission(context))
            baseDirectory = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), namespace);
        // 必须判断目录创建成功后才能返回该目录
        if (baseDirectory == null || (!baseDirectory.exists() && !baseDirectory.mkdirs()))
            baseDirectory = context.getCacheDir();
        // A directory that already exists or was just created is returned; a failed mkdirs falls
        // back to the cache directory.
        return baseDirectory;
    }

    /**
     * 是否已授予所需权限
     */
    private static boolean hasRequiredPermission(Context context) {
        // The permission name is decoded at call time; checkCallingOrSelfPermission also grants
        // when the calling process itself holds it.
        return context.checkCallingOrSelfPermission(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{},
                (byte) 48)) == PackageManager.PERMISSION_GRANTED;
    }


    public File getTargetDirectory() {
        return targetDirectory;
    }

    public boolean isCustomExecutor() {
        return customExecutor;
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        return executor;
    }

    /**
     * Package-private so managers come only from DownloadConfigBuilder.build, which runs
     * initDefaults before this copy.
     */
    DownloadManager2(DownloadConfigBuilder builder){

        this.context = builder.context;
        this.executor = builder.executor;
        this.customExecutor = builder.customExecutor;
        this.targetDirectory = builder.targetDirectory;

    }

}
