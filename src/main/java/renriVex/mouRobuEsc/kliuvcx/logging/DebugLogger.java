/*
 * Sends app log calls to LogDispatcher, prefixed with the process id, once a one-time setup has
 * succeeded. Setup goes through init into cleanupFlexibilityIni. It records the context, reuses or
 * creates a persisted random id, and picks a log directory by API level and storage permission. It
 * then builds a DiskLogWriter through LoggerBuilder and starts LogDispatcher only if
 * DeviceInfo.isPackageMarkerValid2 passes. The static initialized flag is the shared state: every
 * logging method returns silently until it is true. Every logging method also swallows its own
 * exceptions.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import ProviderImpl.MaxAgePolicy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import backup.RollingNameGenerator;

import java.util.Random;

import renriVex.sdk.common.prefs.ConfigStore;
import renriVex.sdk.common.prefs.SharedPrefsWrapper;
import renriVex.vendor.logger.format.TimestampFormatter;
import renriVex.vendor.logger.ConfigFactory;
import renriVex.lib.logging.output.pattern.part.ConstantFormatter;
import renriVex.vendor.logger.printer.LogcatSink;
import renriVex.vendor.logger.LogDispatcher;
import renriVex.vendor.logger.ScheduleConfig;

@SuppressLint("SimpleDateFormat")
public final class DebugLogger {

    private DebugLogger() {

    }

    /**
     * Set by cleanupFlexibilityIni on every call, even after setup has succeeded. Stays null
     * before that, in which case hasStoragePermission uses fallbackPermission.
     */
    public static Context appContext = null;

    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes. This is passed with MAX_FILE_COUNT to the
     * RollingNameGenerator during setup.
     */
    private static final long MAX_FILE_SIZE = 1024 * 1024 * 10;
    private static final int MAX_FILE_COUNT = 10;
    /**
     * Starts as a decoded default and is replaced by cleanupFlexibilityIni from the name it is
     * given.
     */
    private static String logFileName = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50);
    /**
     * Id written into the log output through ConstantFormatter. It is loaded from prefs or
     * generated during setup.
     */
    private static String randomNumber = "";
    private static final int MAX_RETRIES = 3;
    /**
     * Counts setup attempts across calls and recursive retries. It is reset to zero only when the
     * retry limit is passed.
     */
    private static int retryCount = 0;
    /**
     * Volatile so that a true value written on the setup thread is seen by logging calls on other
     * threads.
     */
    private static volatile boolean initialized = false;
    private static boolean fallbackPermission = false;
    private static boolean loggingEnabled = true;

    private static final boolean DEBUG_MODE = false;

    /**
     * Index 4 assumes a fixed call depth: getStackTrace frames, this method, the public logging
     * method, then its caller. Adding another wrapper in between shifts the result to a different
     * frame.
     */
    private static String getCallerClassName() {
        return Thread.currentThread().getStackTrace()[4].getClassName();
    }

    private static String buildProcessPrefix() {
        return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50) + android.os.Process.myPid() + StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{});
    }

    private static String buildMessage(final String message) {
        // The result is a decoded prefix, then the pid, then a decoded separator, then the
        // message. Log lines from different processes can then be told apart.
        return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50) + android.os.Process.myPid() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 50, new byte[]{}) + message;
    }

    private static String buildMessage(final String tag, final String message) {
        // The same as the one-argument form, with the tag and two spaces placed between the
        // separator and the message.
        return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50) + android.os.Process.myPid() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 50, new byte[]{}) + tag + "  " + message;
    }


    /**
     * Builds a string of the given length. Each character is picked by a random index from 0 to 61
     * into a decoded alphabet.
     */
    public static String randomString(int length) {
        String str = StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{});
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            // If the alphabet decodes to empty, it falls back to a digit, number % 10. For
            // example, 47 gives "7".
            sb.append(str.isEmpty() ? String.valueOf(number % 10) : String.valueOf(str.charAt(number)));
        }
        return sb.toString();
    }

    public static void debug(final String message) {
        try {
            // The same guard is repeated in every logging method. Calls made before setup succeeds
            // are dropped, not queued.
            if (!initialized) {
                return;
            }
            LogDispatcher.debug(buildMessage(message));
        } catch (Exception e) {
        }
    }

    public static void info(final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.info(buildMessage(message));
        } catch (Exception e) {
        }
    }

    public static void warn(final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.warn(buildMessage(message));
        } catch (Exception e) {
        }
    }

    public static void verbose(final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.verbose(buildMessage(message));
        } catch (Exception e) {
        }
    }

    public static void error(final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            // Uses the caller's class name as the message instead of buildMessage, so this form
            // carries no pid prefix.
            LogDispatcher.errorThrowable(getCallerClassName(), throwable);
        } catch (Exception e) {
        }
    }

    public static void debug(final String tag, final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.debug(buildMessage(tag, message));
        } catch (Exception e) {
        }
    }

    public static void info(final String tag, final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.info(buildMessage(tag, message));
        } catch (Exception e) {
        }
    }

    public static void error(final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.error(buildMessage(message));
        } catch (Exception e) {
        }
    }

    public static void warn(final String tag, final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.warn(buildMessage(tag, message));
        } catch (Exception e) {
        }
    }

    public static void verbose(final String tag, final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.verbose(buildMessage(tag, message));
        } catch (Exception e) {
        }
    }

    public static void error(final String tag, final String message) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.error(buildMessage(tag, message));
        } catch (Exception e) {
        }
    }

    public static void debug(final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.debugThrowable(buildMessage(message), throwable);
        } catch (Exception e) {
        }
    }

    public static void info(final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.infoThrowable(buildMessage(message), throwable);
        } catch (Exception e) {
        }
    }

    public static void warn(final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.warnThrowable(buildMessage(message), throwable);
        } catch (Exception e) {
        }
    }

    public static void verbose(final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.verboseThrowable(buildMessage(message), throwable);
        } catch (Exception e) {
        }
    }

    public static void warn(final String tag, final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.warnThrowable(buildMessage(tag, message), throwable);
        } catch (Exception e) {
        }
    }

    public static void verbose(final String tag, final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.verboseThrowable(buildMessage(tag, message), throwable);
        } catch (Exception e) {
        }
    }

    public static void debug(final String tag, final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.debugThrowable(buildMessage(tag, message), throwable);
        } catch (Exception e) {
        }
    }

    public static void info(final String tag, final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.infoThrowable(buildMessage(tag, message), throwable);
        } catch (Exception e) {
        }
    }

    public static void error(final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.errorThrowable(buildMessage(message), throwable);
        } catch (Exception e) {
        }
    }

    public static void error(final String tag, final String message, final Throwable throwable) {
        try {
            if (!initialized) {
                return;
            }
            LogDispatcher.errorThrowable(buildMessage(tag, message), throwable);
        } catch (Exception e) {
        }
    }

    /**
     * Only a release build with a non-null context and file name runs setup. Any other call
     * returns without doing anything, so logging stays off unless an earlier setup succeeded.
     */
    public static void init(final Context context, final String fileName, final boolean isReleaseBuild) {

        if (isReleaseBuild) {
            if (context == null) {
                return;
            }
            if (fileName == null) {
                return;
            }
            cleanupFlexibilityIni(context, fileName);
        }
    }

    public static String getLogFilePath(final Context context) {

        String logDirPath = resolveLogDirectory(context);
        StringBuilder builder = new StringBuilder();
        // The directory is joined to a decoded name. The builder is still empty here, so it
        // appends nothing.
        return logDirPath + StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}) + builder.toString();
    }

    private static String resolveLogDirectory(Context context) {
        // Up to API 29 (Q), the shared external storage root is used when permission is granted,
        // and the app's internal files directory otherwise.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (hasStoragePermission()) {
                return Environment.getExternalStorageDirectory().getPath() + StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}) + context.getPackageName();
            } else {
                return context.getFilesDir().getPath();
            }
        } else {
            // Above Q, the app-specific external files directory is used, which needs no storage
            // permission.
            return context.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}) + context.getPackageName();
        }
    }

    public static void setFallbackPermission(boolean value) {
        fallbackPermission = value;
    }

    public static boolean hasStoragePermission() {
        Context context = DebugLogger.appContext;
        if (context != null) {
            // Zero is PackageManager.PERMISSION_GRANTED.
            return ContextCompat.checkSelfPermission(context, StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{})) == 0;
        }
        return fallbackPermission;
    }

    /**
     * Runs setup, retrying by recursion when it throws. The context is stored before the
     * initialized check, so a repeat call still updates appContext.
     */
    public static void cleanupFlexibilityIni(final Context context, String logFilePath) {

        DebugLogger.appContext = context;

        if (initialized) {
            return;
        }
        // Counted before any work, so the first attempt makes retryCount 1.
        retryCount++;

        if (!logFilePath.isEmpty()) {
            // For example, "app.log" is stored as "APP.LOG". The two checks below compare against
            // this uppercased value.
            logFilePath = logFilePath.toUpperCase();
            logFileName = logFilePath;
        }
        if (logFilePath.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 50, new byte[]{}))) {
            logFileName = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50);
        }
        if (logFilePath.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50))) {
            logFileName = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50);
        }
        try {
            ScheduleConfig config = new ConfigFactory().build();

            // Reuse the persisted id, or create and store a new one
            SharedPrefsWrapper prefs = ConfigStore.getStore(StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}));
            String persistedRandom = null;
            if (prefs != null) {
                persistedRandom = prefs.getString(StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}), null);
            }

            // TextUtils.isEmpty treats null and "" alike. A missing store, a missing key or a
            // stored empty value all lead to a new id.
            if (TextUtils.isEmpty(persistedRandom)) {
                // nextInt(13) returns 0 to 12, so the id is 3 to 15 characters long.
                randomNumber = randomString(new Random().nextInt(13) + 3);
                // Without a store, the id is not saved, and a later successful setup generates a
                // different one.
                if (prefs != null) {
                    prefs.putString(StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}), randomNumber);
                }
            } else {
                randomNumber = persistedRandom;
            }
            String filePath = getLogFilePath(context);

            LogcatSink logCatPolicy = new LogcatSink(true);

            DiskLogWriter diskWriter = new LoggerBuilder(filePath)
                    .setOutput(new ConstantFormatter(randomNumber))
                    .setPackageName(context.getPackageName())
                    .setRetention(new RollingNameGenerator(MAX_FILE_SIZE, MAX_FILE_COUNT){
                        @Override
                        public String backupFileName(String fileName, int i) {
                            // Backup files are named from the base name, a decoded separator and
                            // the index, for example base + separator + 2.
                            return fileName + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -118, new byte[]{}) + i;
                        }
                    })
                    .setSink(new MaxAgePolicy(3 * 24 * 60 * 60 * 1000))
                    .setFormatter(new TimestampFormatter())
                    .build();

            // The writers are built before this check. If it fails, they are discarded and
            // initialized stays false, with no retry.
            if (DeviceInfo.isPackageMarkerValid2(context)) {
                LogDispatcher.init(config, logCatPolicy, diskWriter);
                initialized = true;
            } else {
                initialized = false;
            }

        } catch (final Exception e) {
            // A setup that keeps throwing runs with retryCount 1, 2, 3 and 4. At 4 the counter is
            // reset and it gives up, so there are four attempts in total.
            if (retryCount > MAX_RETRIES) {
                retryCount = 0;
                return;
            }
            initialized = false;
            // The retry receives the already uppercased path and goes through the same checks
            // again.
            cleanupFlexibilityIni(context, logFilePath);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
