/*
 * Copies files and directory trees with plain byte-stream loops, and lists the regular files under
 * a root either depth-first or breadth-first. The two copy methods catch every exception and only
 * print and log it, so callers get no sign of failure. The depth-first listing shares the static
 * fileList between calls: listFiles2 clears it and collectFiles appends to it, so the list
 * returned is the same object each time. The breadth-first listing builds fresh lists and does not
 * touch that state.
 */
package renriVex.entStream.taQuaProgress.media.core.file;

import codec.StringDecoder;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class FileUtils {
    /**
     * Tag passed to DebugLogger for every message logged here; it is set once in the static block.
     */
    private static final String LOG_TAG;
    /**
     * Accumulator filled by the collectFiles recursion and handed back to callers; listFiles2
     * clears it before each walk.
     */
    private static ArrayList<File> fileList;
    
    static {
        LOG_TAG = StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -42);
        fileList = new ArrayList();
    }
    
    /**
     * Copies one file into a directory under external storage. The copy's name is compressedForamt
     * plus the source name's suffix, taken from the last occurrence of a decoded marker. It runs
     * only when the storage state equals a decoded value; otherwise nothing happens. A missing
     * source file copies nothing, though the target directory may already have been created.
     */
    public static void copyFileToExternalStorage(String originalPath, String toContextRoot, String compressedForamt) {
        String externalRoot = "";
        try {
            String ext_en;
            File fromFile;
            String toFileName;
            File toDickRoot;
            InputStream fosfrom;
            FileOutputStream fosto;
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -42))) {
                externalRoot = Environment.getExternalStorageDirectory().getCanonicalPath();
                // The storage root and toContextRoot are joined without a separator, so
                // toContextRoot must supply its own leading one.
                toDickRoot = new File(String.valueOf(externalRoot) + toContextRoot);
                if (!toDickRoot.exists()) {
                    toDickRoot.mkdirs();
                }
                fromFile = new File(originalPath);
                toFileName = fromFile.getName();
                // If the marker does not occur, lastIndexOf returns -1 and substring throws. The
                // catch below logs it, so no copy is made.
                ext_en = toFileName.substring(toFileName.lastIndexOf(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -42)), toFileName.length());
                toFileName = compressedForamt + ext_en;
                if (fromFile.exists()) {
                    fosfrom = new FileInputStream(fromFile.getCanonicalPath());
                    // An existing file of the same name is truncated and overwritten.
                    fosto = new FileOutputStream(String.valueOf(toDickRoot.getCanonicalPath()) + File.separator + toFileName);
                    int byteCount = 0;
                    byte[] buffer = new byte[1444];
                    while (true) {
                        int bytesRead = fosfrom.read(buffer);
                        if (bytesRead == -1) {
                            break;
                        }
                        byteCount += bytesRead;
                        // Prints the running total of bytes copied after each chunk of up to 1444
                        // bytes.
                        System.out.println(byteCount);
                        fosto.write(buffer, 0, bytesRead);
                    }
                    fosfrom.close();
                    fosto.close();
                }
            }
        } catch (Exception e) {
            System.out.println(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -42));
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
    }
    
    /**
     * Recursively copies every regular file and subdirectory of sourceDir into targetDir, creating
     * targetDir first. Existing target files are overwritten. If sourceDir is not a readable
     * directory, list returns null, the length access throws, and the catch only logs it.
     */
    public static void copyDirectory(String sourceDir, String targetDir) {
        try {
            new File(targetDir).mkdirs();
            String[] file = new File(sourceDir).list();
            for (int i = 0; i < file.length; i++) {
                File temp;
                // Adds File.separator only when sourceDir lacks a trailing one. With '/' as
                // separator, both 'a/' and 'a' lead to 'a/x'.
                if (sourceDir.endsWith(File.separator)) {
                    temp = new File(sourceDir + file[i]);
                } else {
                    temp = new File(sourceDir + File.separator + file[i]);
                }
                if (temp.isFile()) {
                    FileInputStream input = new FileInputStream(temp);
                    // The target path is targetDir, then a decoded joiner string, then the file's
                    // name.
                    FileOutputStream output = new FileOutputStream(String.valueOf(targetDir) + StringDecoder.decodeKeyFirst((byte) -42, new byte[0], new byte[0]) + temp.getName().toString());
                    byte[] b = new byte[5120];
                    while (true) {
                        int len = input.read(b);
                        if (len == -1) {
                            break;
                        }
                        output.write(b, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                if (temp.isDirectory()) {
                    // Recurses with both paths extended by the same decoded joiner and the child's
                    // name, so the tree is mirrored level by level.
                    copyDirectory(new StringBuilder(String.valueOf(sourceDir)).append(StringDecoder.decodeKeyFirst((byte) -42, new byte[0], new byte[0])).append(file[i]).toString(), new StringBuilder(String.valueOf(targetDir)).append(StringDecoder.decodeKeyFirst((byte) -42, new byte[0], new byte[0])).append(file[i]).toString());
                }
            }
        } catch (Exception e) {
            System.out.println(StringDecoder.decodeKeyFirst((byte) -42, new byte[0], new byte[0]));
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
    }
    
    /**
     * Starts a fresh depth-first walk by clearing the shared list. The list returned is that
     * shared object, so a list kept from an earlier call is emptied and refilled by this one.
     * Returns null when rootPath cannot be listed.
     */
    public static ArrayList<File> listFiles2(String rootPath) {
        fileList.clear();
        return collectFiles(rootPath);
    }
    
    /**
     * Breadth-first walk that uses list as a FIFO queue of directories still to open; regular
     * files go into found in the order they are met. Example: a root holding f1 and directory d,
     * with d holding f2, gives found as f1 then f2. Each found path is also printed. If rootPath
     * cannot be listed, listFiles returns null and the loop throws NullPointerException to the
     * caller.
     */
    public static LinkedList<File> listFilesBreadthFirst(String rootPath) {
        LinkedList<File> list = new LinkedList();
        LinkedList<File> found = new LinkedList();
        File[] files = new File(rootPath).listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                list.add(files[i]);
            } else {
                System.out.println(files[i].getAbsolutePath());
                found.add(files[i]);
            }
        }
        while (!list.isEmpty()) {
            File tmpFile = (File) list.removeFirst();
            if (tmpFile.isDirectory()) {
                File[] files2 = tmpFile.listFiles();
                // A subdirectory that cannot be listed is skipped rather than ending the walk.
                if (files2 != null) {
                    for (int i2 = 0; i2 < files2.length; i2++) {
                        if (files2[i2].isDirectory()) {
                            list.add(files2[i2]);
                        } else {
                            System.out.println(files2[i2].getAbsolutePath());
                            found.add(files2[i2]);
                        }
                    }
                }
            } else {
                System.out.println(tmpFile.getAbsolutePath());
                found.add(tmpFile);
            }
        }
        return found;
    }
    
    /**
     * Depth-first walk: each directory is entered as soon as it is met, and regular files are
     * appended to the shared fileList. Called directly, it adds to whatever the list already
     * holds. Returns null only if this path itself cannot be listed. A nested directory that
     * cannot be listed adds nothing, because the recursive result is ignored.
     */
    public static ArrayList<File> collectFiles(String fileAbsolutePath) {
        if (fileList == null) {
            fileList = new ArrayList();
        }
        File[] files = new File(fileAbsolutePath).listFiles();
        if (files == null) {
            return null;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                collectFiles(files[i].getAbsolutePath());
            } else {
                fileList.add(files[i]);
            }
        }
        return fileList;
    }
}
