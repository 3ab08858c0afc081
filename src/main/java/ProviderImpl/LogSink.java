package ProviderImpl;

import java.io.File;

/** Picks the old log files that a disk log deletes. */
public interface LogSink {

    /** @return true when the file is to be deleted */
    boolean accept(File file);
}
