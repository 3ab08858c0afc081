/*
 * Collects memory samples for the current process and writes them as tab-separated lines to a file
 * in the app's external files directory. start launches a RecordWriter and, when writeToFile is
 * true, a MemorySampler. The sampler calls recordSample, which appends lines to the shared
 * pendingRecords list, and the writer drains that list into writeRecords in batches. The static
 * running flag keeps both thread loops going until stop clears it and closes the output stream.
 * getMemoryUsage and getSystemMemory return formatted figures for the process and the device.
 */
package renriVex.entStream.taQuaProgress.memory;

import codec.StringDecoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class ProcessInfo {
    static final String LOG_TAG = "";
    /**
     * RecordWriter's loop also tests this, so when it is false the writer thread ends at once and
     * no sampler is started.
     */
    static boolean writeToFile;
    /**
     * Opened by the first writeRecords call that passes the storage check, then reused for every
     * later write.
     */
    public static FileOutputStream outputStream;
    /**
     * Shared loop condition for both background threads; stop sets it to false.
     */
    static boolean running = true;
    /**
     * Created on the first recorded sample with a header entry first; recordSample fills it and
     * RecordWriter empties it.
     */
    public static List<String> pendingRecords;
    /**
     * Kept so that start can tell whether a writer thread is still alive.
     */
    static RecordWriter recordWriter;

    static boolean isRunning() {
        return running;
    }

    public static void start(Activity activity) {
        // Recomputed on every call, even when the threads already run, by comparing a decoded
        // string with the result of batOpePriority.paletteCoverFull on it.
        writeToFile = StringDecoder.decodeWithKeyFirst((byte) 113, new byte[]{}, new byte[]{}).equals(batOpePriority.paletteCoverFull(StringDecoder.decodeWithKeyFirst((byte) 113, new byte[]{}, new byte[]{})));

        if (recordWriter != null && recordWriter.isAlive()) { // started for an earlier activity: one writer and sampler serve all
            return;
        }
        // The threads hold the application context, which lives as long as the process, not the
        // activity passed in.
        recordWriter = new RecordWriter(activity.getApplicationContext());
        recordWriter.start();

        if (writeToFile) {
            MemorySampler sampler = new MemorySampler(activity.getApplicationContext());
            sampler.start();
        }
    }

    /**
     * Returns the formatted total PSS of this process, or an empty string if no running-process
     * entry has this pid or any call throws.
     */
    public static String getMemoryUsage(Context appContext) {
        String total = "";
        try {
            final int pid = Process.myPid();
            ActivityManager am = (ActivityManager) appContext.getSystemService(StringDecoder.decodeWithKeyFirst((byte) 113, new byte[]{}, new byte[]{}));
            List<ActivityManager.RunningAppProcessInfo> canBeKilledList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningProcess : canBeKilledList) {
                if (runningProcess.pid == pid) {
                    // getTotalPss is in kilobytes, so a value of 20480 becomes 20971520 bytes
                    // before formatting.
                    total = batOpePriority.formatBytes(am.getProcessMemoryInfo(new int[]{pid})[0].getTotalPss() * 1024);
                }
            }
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
        return total;
    }

    /**
     * Closes the stream only if writeRecords has opened it; an error on close is only logged.
     */
    public static void closeStream() {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG, e.getMessage());
            }
        }
    }

    /**
     * Each thread sees the flag at its next loop check, after its current 500 ms sleep.
     */
    public static void stop() {
        running = false;
        closeStream();
    }

    /**
     * Forwards to start, so every created activity triggers it; the alive check in start stops a
     * second set of threads being launched.
     */
    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ProcessInfo.start(activity);
    }

    /**
     * Synchronized on the ProcessInfo class, which serializes concurrent calls. It finds the
     * running-process entry for this pid, gathers its name, uid and PSS along with the device
     * totals, and appends one record line; any exception is logged and that sample is dropped.
     */
    public static synchronized void recordSample(Context appContext, String activity, String currentFragment) {
        try {
            final int pid = Process.myPid();
            ActivityManager am = (ActivityManager) appContext.getSystemService(StringDecoder.decodeWithKeyFirst((byte) 113, new byte[]{}, new byte[]{}));
            List<ActivityManager.RunningAppProcessInfo> canBeKilledList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningProcess : canBeKilledList) {
                if (runningProcess.pid == pid) {
                    String processName = runningProcess.processName;
                    String processMemoryUsage = batOpePriority.formatBytes(am.getProcessMemoryInfo(new int[]{pid})[0].getTotalPss() * 1024);
                    int uid = runningProcess.uid;
                    String totalRAM = "";
                    String availableRAM = "";
                    String[] ram = getSystemMemory(appContext);
                    if (ram != null && ram.length == 2) {
                        totalRAM = ram[0];
                        availableRAM = ram[1];
                    }
                    // Normalize the formatted memory figure by stripping or converting its unit
                    if (processMemoryUsage.contains(StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 113, new byte[]{}))) {
                        processMemoryUsage = processMemoryUsage.replaceAll(StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 113, new byte[]{}), "");
                    } else if (processMemoryUsage.contains(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 113))) {
                        // An integer parse: a remaining value with a fraction throws
                        // NumberFormatException, which the catch below logs, and the sample is
                        // lost.
                        processMemoryUsage = Integer.valueOf(processMemoryUsage.replaceAll(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 113), "")) * 1024 + "";
                    } else if (processMemoryUsage.contains(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 113))) {
                        processMemoryUsage = Float.valueOf(processMemoryUsage.replaceAll(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 113), "")) / 1024.0F + "";
                    }

                    // The header goes in only when the list is created; the writer clears the list
                    // but never nulls it, so the header is written once per process.
                    if (pendingRecords == null) {
                        String header = StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 113, new byte[]{});
                        pendingRecords = new ArrayList<>();
                        pendingRecords.add(header);
                    }

                    // Tab-separated record line
                    String record = batOpePriority.getCurrentTimestamp() + "\t" + Build.MODEL + "\t" + batOpePriority.diskCacSpecification() + "\t" + processName + "\t" + pid + "\t" + activity
                            + "\t" + uid + "\t" + totalRAM + "\t" + availableRAM + "\t" + processMemoryUsage + "\t" + currentFragment + "\n";

                    if (pendingRecords != null) {
                        pendingRecords.add(record);
                    }
                }
            }
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Always returns two formatted strings: total RAM read from a file and available memory from
     * MemoryInfo.availMem. If reading or parsing fails, the total stays 0 and is still formatted.
     */
    public static String[] getSystemMemory(Context appContext) {
        String[] ram = new String[2];
        ram[0] = "";
        ram[1] = "";

        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(StringDecoder.decodeWithKeyFirst((byte) 113, new byte[]{}, new byte[]{}));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        long availableBytes = mi.availMem;

        String totalMemoryFile = StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 113);
        long totalBytes = 0;
        String readLine;

        try {
            FileReader fstream = new FileReader(totalMemoryFile);
            BufferedReader in = new BufferedReader(fstream, 8192);

            // Only the first line is read; a null line or a missing second field throws and is
            // logged. If field 1 is 8000000, the total is 8192000000 bytes.
            readLine = in.readLine();
            // Second field of the first line, given in kilobytes
            totalBytes = Long.parseLong(readLine.split(StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 113, new byte[]{}))[1]) * 1024;
            in.close();
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }

        ram[0] = batOpePriority.formatBytes(totalBytes);
        ram[1] = batOpePriority.formatBytes(availableBytes);

        return ram;
    }

    /**
     * Writes only when Environment.getExternalStorageState equals a decoded state string;
     * otherwise the message is dropped. The first write opens a file named after the current
     * timestamp plus a decoded suffix, and later calls append to that same stream.
     */
    public static void writeRecords(Context appContext, String message) {
        try {
            String storageState = Environment.getExternalStorageState();
            if (storageState.equals(StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 113, new byte[]{}))) {
                if (outputStream == null) {
                    // getExternalFilesDir(null) is the app's own directory on external storage; a
                    // null return throws below and is logged.
                    File textFile = appContext.getExternalFilesDir(null);

                    if (!textFile.exists()) {
                        textFile.mkdirs();
                    }

                    outputStream = new FileOutputStream(textFile.getCanonicalPath() + File.separator + batOpePriority.getCurrentTimestamp() + StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 113));
                }

                if (outputStream != null) {
                    DebugLogger.info(LOG_TAG, StringDecoder.decodeWithKeyFirst((byte) 113, new byte[]{}, new byte[]{}) + message);
                    // getBytes uses the platform default charset, and FileOutputStream writes
                    // straight to the file without its own buffer.
                    outputStream.write(message.getBytes());
                }
            }
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
    }
}
