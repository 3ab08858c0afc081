/*
 * Builds zip archives from files and folder trees, extracts them, and reads entry names and
 * comments. Entry names and output paths go through a charset round trip named by decoded strings.
 * addToZip and the two extractors convert one way; getEntryName and getEntryComment convert the
 * other way. Extraction resolves every output path canonically and skips entries that would land
 * outside the target folder. Archives are read with ZipFile and written through a buffered
 * ZipOutputStream, whose close finishes the archive.
 */
package renriVex.entStream.taQuaProgress.media.core.file;

import codec.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * One mebibyte, the same figure used for every buffer and stream size in this class.
     */
    private static final int BUFFER_SIZE = 1048576;
    
    /**
     * Re-reads the comment's bytes from one charset as another. ZipEntry.getComment returns null
     * for an entry with no comment, and this call then throws NullPointerException.
     */
    public static String getEntryComment(ZipEntry entry) throws UnsupportedEncodingException {
        return new String(entry.getComment().getBytes(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 41)), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 41, new byte[0]));
    }
    
    /**
     * Applies the same charset conversion as getEntryComment, here to the entry name;
     * listEntryNames applies it a second time.
     */
    public static String getEntryName(ZipEntry entry) throws UnsupportedEncodingException {
        return new String(entry.getName().getBytes(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 41)), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 41, new byte[0]));
    }
    
    /**
     * Adds one file, or every file under a folder, with entry names built from parentPath.
     * Example: zipping folder photos that holds a.jpg, the first call has an empty parent and the
     * name photos. The recursive call then yields photos, File.separator and a.jpg. Folders get no
     * entry of their own, so an empty folder leaves nothing in the archive.
     */
    private static void addToZip(File file2ZIP, ZipOutputStream outputStream, String parentPath) throws IOException {
        // A blank parent, as at the top level, adds no separator, so top-level names do not start
        // with one.
        String entryPath = new StringBuilder(String.valueOf(parentPath))
                .append(parentPath.trim().length() == 0 ? "" : File.separator)
                .append(file2ZIP.getName())
                .toString();
        try {
            // Converts in the direction opposite to getEntryName.
            entryPath = new String(entryPath.getBytes(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 41, new byte[0])), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 41));
        } catch (UnsupportedEncodingException e) {
            // an empty charset name (StringDecoder stand-in): the name stays as it is
        }
        if (!file2ZIP.isDirectory()) {
            byte[] buffer = new byte[1048576];
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file2ZIP), 1048576);
            // The entry must be opened before its bytes are written and closed after them, so each
            // file's data lands under its own name.
            outputStream.putNextEntry(new ZipEntry(entryPath));
            while (true) {
                int read = bis.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            bis.close();
            outputStream.flush();
            outputStream.closeEntry();
            // Returning here keeps a regular file from reaching the folder loop below.
            return;
        }
        // Each child is added under this folder's entry path, so nesting in the archive matches
        // nesting on disk.
        for (File file : file2ZIP.listFiles()) {
            addToZip(file, outputStream, entryPath);
        }
    }
    
    /**
     * Extracts only the entries whose name contains prefix anywhere, not only at its start, and
     * returns the files written. Example: prefix img matches both img1.png and a/img2.png. Folder
     * entries and skipped entries are not in the result.
     */
    public static ArrayList<File> unzipMatching(File sourceZipFile, String targetPath, String prefix) throws IOException {
        ArrayList<File> fileList = new ArrayList();
        File directory = new File(targetPath);
        if (!directory.exists()) {
            // Uses mkdir, which creates only the last level of targetPath.
            directory.mkdir();
        }
        // Entries that resolve outside the target directory are skipped.
        String targetRoot = directory.getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/out2 from passing the check for
        // /data/out.
        if (!targetRoot.endsWith(File.separator)) {
            targetRoot = targetRoot + File.separator;
        }
        ZipFile zipFile = new ZipFile(sourceZipFile);
        Enumeration<?> entryEnum = zipFile.entries();
        while (entryEnum.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entryEnum.nextElement();
            if (entry.getName().contains(prefix)) {
                InputStream in = zipFile.getInputStream(entry);
                String outPath = new StringBuilder(String.valueOf(targetPath)).append(File.separator).append(entry.getName()).toString();
                try {
                    outPath = new String(outPath.getBytes(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 41, new byte[0])), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 41));
                } catch (UnsupportedEncodingException e) {
                    // an empty charset name (StringDecoder stand-in): the name stays as it is
                }
                File decompressedFile = new File(outPath);
                // Example: targetPath /data/out and entry ../x.txt give /data/out/../x.txt, whose
                // canonical form is /data/x.txt. That fails the prefix test, so the entry is
                // skipped.
                if (!decompressedFile.getCanonicalPath().startsWith(targetRoot)) {
                    in.close();
                    continue;
                }
                if (entry.isDirectory()) {
                    decompressedFile.mkdirs();
                    in.close();
                    continue;
                }
                // Parent folders are made here because an entry can appear without an entry for
                // its folder, or before it.
                if (!decompressedFile.exists()) {
                    File parent = decompressedFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    decompressedFile.createNewFile();
                }
                OutputStream out = new FileOutputStream(decompressedFile);
                byte[] bArr = new byte[1048576];
                while (true) {
                    int bytesRead = in.read(bArr);
                    // Copying ends at end of stream (-1) or at a read of zero bytes.
                    if (bytesRead <= 0) {
                        break;
                    }
                    out.write(bArr, 0, bytesRead);
                }
                in.close();
                out.close();
                // Only files actually written are added to the result.
                fileList.add(decompressedFile);
            }
        }
        zipFile.close();
        return fileList;
    }
    
    /**
     * Extracts every entry under targetPath, with the same path check, folder handling and copy
     * loop as unzipMatching but without the name filter. It creates all missing levels of
     * targetPath and returns nothing.
     */
    public static void unzip(File sourceZipFile, String targetPath) throws IOException {
        File directory = new File(targetPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Entries that resolve outside the target directory are skipped.
        String targetRoot = directory.getCanonicalPath();
        if (!targetRoot.endsWith(File.separator)) {
            targetRoot = targetRoot + File.separator;
        }
        ZipFile zipFile = new ZipFile(sourceZipFile);
        Enumeration<?> entryEnum = zipFile.entries();
        while (entryEnum.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entryEnum.nextElement();
            InputStream in = zipFile.getInputStream(entry);
            String outPath = new StringBuilder(String.valueOf(targetPath)).append(File.separator).append(entry.getName()).toString();
            try {
                outPath = new String(outPath.getBytes(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 41, new byte[0])), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 41));
            } catch (UnsupportedEncodingException e) {
                // an empty charset name (StringDecoder stand-in): the name stays as it is
            }
            File decompressedFile = new File(outPath);
            if (!decompressedFile.getCanonicalPath().startsWith(targetRoot)) {
                in.close();
                continue;
            }
            if (entry.isDirectory()) {
                decompressedFile.mkdirs();
                in.close();
                continue;
            }
            if (!decompressedFile.exists()) {
                File parent = decompressedFile.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                decompressedFile.createNewFile();
            }
            OutputStream out = new FileOutputStream(decompressedFile);
            byte[] bArr = new byte[1048576];
            while (true) {
                int bytesRead = in.read(bArr);
                if (bytesRead <= 0) {
                    break;
                }
                out.write(bArr, 0, bytesRead);
            }
            in.close();
            out.close();
        }
        zipFile.close();
    }
    
    /**
     * Opens the archive and hands back its entries; listEntryNames reads names through this.
     */
    public static Enumeration<?> listEntries(File zipFile) throws IOException {
        return new ZipFile(zipFile).entries();
    }
    
    /**
     * Writes each given file or folder at the archive's top level, in the collection's iteration
     * order. Closing the stream finishes the archive and closes the destination file. An
     * IOException from any file propagates to the caller.
     */
    public static void zipFiles(Collection<File> filesToCompress, File destinationZipFile) throws IOException {
        ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(destinationZipFile), 1048576));
        for (File file : filesToCompress) {
            addToZip(file, zipStream, "");
        }
        zipStream.close();
    }
    
    public static ArrayList<String> listEntryNames(File zipFile) throws IOException {
        ArrayList<String> names = new ArrayList();
        Enumeration<?> en = listEntries(zipFile);
        while (en.hasMoreElements()) {
            // Each name goes through the charset conversion twice: once inside getEntryName and
            // again here.
            names.add(new String(getEntryName((ZipEntry) en.nextElement()).getBytes(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 41)), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 41, new byte[0])));
        }
        return names;
    }
    
    /**
     * Same as the two-argument overload, plus an archive comment.
     */
    public static void zipFiles(Collection<File> filesToCompress, File destinationZipFile, String comment) throws IOException {
        ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(destinationZipFile), 1048576));
        for (File file : filesToCompress) {
            addToZip(file, zipStream, "");
        }
        // The comment must be set before close, because ZipOutputStream writes it when the archive
        // is finished.
        zipStream.setComment(comment);
        zipStream.close();
    }
}
