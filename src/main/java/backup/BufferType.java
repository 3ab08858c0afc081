package backup;

/** A {@link BackupPolicy} that also names the backups and limits their number. */
public interface BufferType extends BackupPolicy {

    /** Highest backup index kept; 0 keeps every backup. */
    int getMaxBackupIndex();

    /** Name of the backup with the given index (from 1) of the file. */
    String backupFileName(String fileName, int backupIndex);
}
