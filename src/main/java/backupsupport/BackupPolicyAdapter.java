/*
 * Wraps a plain archive decision in a BufferType capped at one. LogArchiver then replaces a single
 * backup on each rotation.
 */
package backupsupport;

import java.io.File;

import backup.BackupPolicy;
import backup.BufferType;

/** Gives a plain {@link BackupPolicy} a single backup named "file.bak". */
public class BackupPolicyAdapter implements BufferType {

    private final BackupPolicy policy;

    public BackupPolicyAdapter(BackupPolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean shouldArchive(File file) {
        return policy.shouldArchive(file);
    }

    @Override
    public int getMaxBackupIndex() {
        return 1;
    }

    @Override
    public String backupFileName(String fileName, int backupIndex) {
        // The index is ignored: every index maps to fileName + ".bak", and with a cap of 1 only
        // index 1 is asked for.
        return fileName + ".bak";
    }
}
