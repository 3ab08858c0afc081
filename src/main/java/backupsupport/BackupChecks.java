/*
 * Throws IllegalArgumentException for a negative cap, or for any backup name that is null, blank
 * or equal to the log name.
 */
package backupsupport;

import backup.BufferType;

/** Refuses a backup policy that would lose or overwrite files. */
public final class BackupChecks {

    private BackupChecks() {
    }

    public static void verify(BufferType policy) {
        int max = policy.getMaxBackupIndex();
        if (max < 0) {
            throw new IllegalArgumentException("Max backup index < 0: " + max);
        }
        String name = "log";
        // Math.max makes a cap of 0 still check index 1; the sample name "log" stands for the file
        // name.
        for (int i = 1; i <= Math.max(max, 1); i++) {
            String backupName = policy.backupFileName(name, i);
            if (backupName == null || backupName.trim().isEmpty() || backupName.equals(name)) {
                throw new IllegalArgumentException("Backup file name for index " + i + " is empty or the log file's own");
            }
        }
    }
}
