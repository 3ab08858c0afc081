/*
 * Adapts a LegacyLogFormatter to LogFormatter. The builder reference is stored but not read here.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import renriVex.vendor.logger.format.LegacyLogFormatter;
import renriVex.vendor.logger.format.LogFormatter;

class FormatterAdapter implements LogFormatter {

    final LoggerBuilder builder;
    final LegacyLogFormatter delegate;

    FormatterAdapter(LoggerBuilder builder, LegacyLogFormatter delegate) {
        this.builder = builder;
        this.delegate = delegate;
    }

    @Override
    public CharSequence format(long timeMillis, int level, String tag, String msg) {
        // The timestamp is dropped, because the legacy format takes only level, tag and message.
        return delegate.format(level, tag, msg);
    }

}
