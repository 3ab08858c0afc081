package renriVex.vendor.logger.printer.file.naming;

/** Names the file that a disk log writes to. */
public interface NameProvider {

    /** Whether the name may change between entries (then it is asked for every entry). */
    boolean isDynamic();

    String format(int logLevel, long timestamp);
}
