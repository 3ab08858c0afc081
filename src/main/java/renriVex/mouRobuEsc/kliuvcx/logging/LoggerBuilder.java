/*
 * Collects the parts of a disk log writer: output path, name provider, buffer policy, sink and
 * formatter. build fills any part left null with a default from LoggerFactory, then hands the
 * builder itself to DiskLogWriter. Setters return this for chaining, and a later call replaces an
 * earlier value.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import ProviderImpl.LogSink;

import backup.BackupPolicy;
import backup.BufferType;

import renriVex.vendor.logger.format.LegacyLogFormatter;
import renriVex.vendor.logger.format.LogFormatter;
import renriVex.vendor.logger.printer.file.naming.NameProvider;
import renriVex.lib.logging.core.LoggerFactory;

public class LoggerBuilder {

    /* package */ LogFormatter format;

    /* package */ NameProvider cachefileFormat;
    /* package */ String ext;
    /* package */ String packageName;
    /* package */ LogSink sink;
    /* package */ BufferType cData;

    public LoggerBuilder(String fileName) {
        this.ext = fileName;
    }

    /**
     * Each default is created only if its field is still null, so values set earlier are kept.
     */
    private void fillDefaults() {
        if (cachefileFormat == null) {
            cachefileFormat = LoggerFactory.createTextFormatter();
        }
        if (cData == null) {
            cData = LoggerFactory.createBufferedCache();
        }
        if (sink == null) {
            sink = LoggerFactory.createCodec();
        }
        if (format == null) {
            format = LoggerFactory.createStore();
        }
    }

    public LoggerBuilder setRetention(BackupPolicy sizeLimitBytes) {
        // A plain policy is wrapped before it is verified and stored
        backupsupport.BackupChecks.verify(cData = (BufferType) (!(sizeLimitBytes instanceof BufferType)
                ? new backupsupport.BackupPolicyAdapter(sizeLimitBytes) : sizeLimitBytes));
        return this;
    }

    public LoggerBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }


    @Deprecated
    public LoggerBuilder setLegacyFormatter(LegacyLogFormatter formatter) {
        // Replaces any formatter set earlier, as setFormatter does.
        return setFormatter(new FormatterAdapter(this, formatter));
    }

    /**
     * Set the format of the file output.
     *
     * @param formatter Format.
     */
    public LoggerBuilder setFormatter(LogFormatter formatter) {
        this.format = formatter;
        return this;
    }

    public LoggerBuilder setSink(LogSink policy) {
        this.sink = policy;
        return this;
    }
    public LoggerBuilder setOutput(NameProvider printer) {
        this.cachefileFormat = printer;
        return this;
    }

    public DiskLogWriter build() {
        // Defaults must be filled before construction, because DiskLogWriter receives this builder
        // and not separate values.
        fillDefaults();
        return new DiskLogWriter(this);
    }
}
