/*
 * A NameProvider that returns the same file name for every level and timestamp, and reports that
 * the name never changes.
 */
package renriVex.lib.logging.output.pattern.part;

import renriVex.vendor.logger.printer.file.naming.NameProvider;

/** A file name that never changes. */
public class ConstantFormatter implements NameProvider {

    private final String fileName;

    public ConstantFormatter(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    public String format(int logLevel, long timestamp) {
        return fileName;
    }
}
