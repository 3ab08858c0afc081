/*
 * Rotates a log file into numbered backups whose names come from the policy. It has two modes,
 * depending on whether the policy caps the index.
 */
package backup;

import java.io.File;

/** Moves a full log file to its backup name, shifting older backups up by one. */
public final class LogArchiver {

    private LogArchiver() {
    }

    public static void archive(File file, BufferType policy) {
        String name = file.getName();
        File dir = file.getParentFile();
        int max = policy.getMaxBackupIndex();
        // A cap of 0 means no limit: the file takes the first free index. With .bak1 and .bak2
        // present, it becomes .bak3.
        if (max == 0) {
            int i = 1;
            while (new File(dir, policy.backupFileName(name, i)).exists()) {
                i++;
            }
            file.renameTo(new File(dir, policy.backupFileName(name, i)));
            return;
        }
        // With a cap of 3: delete backup 3, move 2 to 3, then 1 to 2, and the file becomes backup
        // 1.
        new File(dir, policy.backupFileName(name, max)).delete();
        for (int i = max - 1; i > 0; i--) {
            File older = new File(dir, policy.backupFileName(name, i));
            if (older.exists()) {
                older.renameTo(new File(dir, policy.backupFileName(name, i + 1)));
            }
        }
        file.renameTo(new File(dir, policy.backupFileName(name, 1)));
    }
}
