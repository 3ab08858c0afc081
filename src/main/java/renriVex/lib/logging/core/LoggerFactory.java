package renriVex.lib.logging.core;

import ProviderImpl.LogSink;

import backup.BufferType;
import backup.RollingNameGenerator;

import renriVex.lib.logging.output.pattern.part.ConstantFormatter;
import renriVex.vendor.logger.format.LogFormatter;
import renriVex.vendor.logger.format.TimestampFormatter;
import renriVex.vendor.logger.printer.file.naming.NameProvider;

/** Defaults for the parts of a disk log that its builder was not given. */
public final class LoggerFactory {

    private static final long DEFAULT_MAX_SIZE = 1024 * 1024;

    private LoggerFactory() {
    }

    /** One file named "log". */
    public static NameProvider createTextFormatter() {
        return new ConstantFormatter("log");
    }

    /** Back up above 1 MB, keeping one backup. */
    public static BufferType createBufferedCache() {
        return new RollingNameGenerator(DEFAULT_MAX_SIZE, 1);
    }

    /** Delete no old file. */
    public static LogSink createCodec() {
        return file -> false;
    }

    public static LogFormatter createStore() {
        return new TimestampFormatter();
    }
}
