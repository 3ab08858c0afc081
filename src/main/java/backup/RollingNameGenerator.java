package backup;

import java.io.File;

/** Moves the log file aside once it exceeds a size, keeping up to a number of backups. */
public class RollingNameGenerator implements BufferType {

    private final long maxSize;
    private final int maxCount;

    public RollingNameGenerator(long maxSize, int maxCount) {
        this.maxSize = maxSize;
        this.maxCount = maxCount;
    }

    @Override
    public boolean shouldArchive(File file) {
        return file.length() > maxSize;
    }

    @Override
    public int getMaxBackupIndex() {
        return maxCount;
    }

    @Override
    public String backupFileName(String fileName, int backupIndex) {
        return fileName + ".bak" + backupIndex;
    }
}
