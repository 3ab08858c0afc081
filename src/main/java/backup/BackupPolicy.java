package backup;

import java.io.File;

/** Decides when the current log file is moved aside to a backup. */
public interface BackupPolicy {

    boolean shouldArchive(File file);
}
