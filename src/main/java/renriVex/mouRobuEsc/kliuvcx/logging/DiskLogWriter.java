/*
 * Queues log entries from callers and writes them to rotating files on disk, one entry per
 * writeLog call. logEntry stamps each entry and hands it to a TaskQueueRunner, which is created
 * with this writer and started on first use. writeLog asks the rotation policy for a file name and
 * reopens the shared LogWriter when that name changes or its stream is closed. It deletes files
 * accepted by the filter on each switch, archives the current file when the archiver asks, and
 * writes the formatted line encrypted with a key derived from the package name.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import ProviderImpl.LogSink;

import backup.BufferType;

import java.io.File;

import renriVex.vendor.logger.format.LogFormatter;
import renriVex.library.logger.output.LogTarget;
import renriVex.vendor.logger.printer.file.naming.NameProvider;
import renriVex.library.logger.internal.Logger;

public class DiskLogWriter implements LogTarget {
    private static final boolean DEBUG_ENABLED =
        true;
    private static final String DEFAULT_PREFIX =
        StringDecoder.decodeA((byte) -10, new byte[] {}, new byte[] {});
    final String logDir;
    private String logFileName = "";
    private LogFormatter formatter;
    private final NameProvider rotationPolicy;
    private final BufferType archiver;
    private final LogSink fileFilter;
    private volatile TaskQueueRunner queue;
    private LogWriter logStore;

    DiskLogWriter(LoggerBuilder builder) {
        logDir = builder.ext;
        rotationPolicy = builder.cachefileFormat;
        archiver = builder.cData;
        fileFilter = builder.sink;
        formatter = builder.format;
        // logFileName holds a hex digest of the package name wrapped in two decoded fragments, not
        // a file name; writeLog passes it to AesCipher.encrypt as the key for every line.
        logFileName = CryptoUtils.digestHex(
            StringDecoder.decodeB(new byte[] {}, (byte) -10,
                new byte[] {}) + builder.packageName
                + StringDecoder.decodeA((byte) -10, new byte[] {}, new byte[] {}));
        logStore = new LogWriter(this);
        queue = new TaskQueueRunner(this);
        // The directory is created in the constructor so it exists before writeLog opens the first
        // file in it.
        ensureLogDir();
    }

    final void writeLog(long timestamp, int level, String tag, String message) {
        String prevFileName = logStore.getFileName();
        boolean streamClosed = !logStore.isOpen();
        // A name is requested when nothing has been opened yet, when the stream is closed, or on
        // every call if the policy is dynamic.
        if (prevFileName == null || streamClosed || rotationPolicy.isDynamic()) {
            String newFileName = rotationPolicy.format(level, System.currentTimeMillis());
            // A null or blank name drops this entry; nothing is written.
            if (newFileName == null || newFileName.trim().length() == 0) {
                if (DEBUG_ENABLED) {
                    Logger.getInstance().error(
                        StringDecoder.decodeB(new byte[] {}, (byte) -10,
                            new byte[] {}) + message);
                }
                return;
            }
            // With a dynamic policy that returns the same name and an open stream, the current
            // file is kept and nothing is reopened.
            if (!newFileName.equals(prevFileName) || streamClosed) {
                logStore.close();
                // Cleanup of files the filter accepts runs only on a file switch, not per entry.
                deleteExpiredFiles();
                if (!logStore.open(newFileName)) {
                    return;
                }
                prevFileName = newFileName;
            }
        }

        File logFile = logStore.getFile();
        // The file is closed before archiving and then reopened under prevFileName, so writing
        // continues under the same name; a failed reopen drops the entry.
        if (archiver.shouldArchive(logFile)) {
            logStore.close();
            backup.LogArchiver.archive(logFile, archiver);
            if (!logStore.open(prevFileName)) {
                return;
            }
        }

        String logEntry = formatter.format(timestamp, level, tag, message).toString();
        // Falls back to the plain entry when encryption fails.
        try {
            logStore.writeLine(AesCipher.encrypt(logFileName, logEntry));
        } catch (Exception e) {
            logStore.writeLine(logEntry);
        }
    }

    private void ensureLogDir() {
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private void deleteExpiredFiles() {
        File dir = new File(logDir);
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            if (fileFilter.accept(file)) {
                file.delete();
            }
        }
    }

    /**
     * The timestamp is taken on the caller's thread before queuing, so each entry keeps the time
     * it was logged rather than the time it was written.
     */
    @Override public void logEntry(int level, String tag, String message) {
        long timestamp = System.currentTimeMillis();
        if (!queue.isStarted()) {
            queue.start();
        }
        queue.enqueue(new LogEntry(timestamp, level, tag, message));
    }
}
