/*
 * Checks ZipUtils in both directions inside a JUnit TemporaryFolder. Files and a nested folder
 * packed with zipFiles must unpack through unzip to the same paths and bytes, and
 * FileUtils.listFilesBreadthFirst must list them top level first. A second test builds an archive
 * by hand with ZipOutputStream that holds an explicit directory entry, then unpacks it fully and
 * also through unzipMatching with the filter "dir". The openHandles helper counts this process's
 * descriptors that point at the archive, so that test also shows both unzip calls closed it; the
 * helper relies on /proc/self/fd, which Linux provides.
 */
package renriVex.entStream.taQuaProgress.media.core.file;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.stream.Stream;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipRoundTripTest {
    /**
     * The rule gives each test a fresh root folder and deletes it afterwards, so names like
     * "unpacked" never collide between the two tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipThenUnzipGivesTheSameFiles() throws Exception {
        File a = tmp.newFile("a.txt");
        Files.write(a.toPath(), "alpha".getBytes());
        File dir = tmp.newFolder("dir");
        Files.write(new File(dir, "b.txt").toPath(), "beta".getBytes());
        File zip = new File(tmp.getRoot(), "out.zip");

        // The folder is passed as one item; the later check on dir/b.txt shows its contents are
        // stored with the folder's name as prefix.
        ZipUtils.zipFiles(List.of(a, dir), zip);
        File target = new File(tmp.getRoot(), "unpacked");
        // target has not been created at this point, so unzip must create it before writing into
        // it.
        ZipUtils.unzip(zip, target.getPath());

        assertEquals("alpha", new String(Files.readAllBytes(new File(target, "a.txt").toPath())));
        assertEquals("beta", new String(Files.readAllBytes(new File(target, "dir/b.txt").toPath())));
        // The breadth-first listing finds the top file first, then the nested one.
        assertEquals(List.of(new File(target, "a.txt"), new File(target, "dir/b.txt")),
                FileUtils.listFilesBreadthFirst(target.getPath()));
    }

    @Test
    public void zipHoldingAFolderEntryUnzips() throws Exception {
        // Zip tools write a folder as its own entry ("dir/") before the files in it.
        File zip = new File(tmp.getRoot(), "folder.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("dir/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("dir/b.txt"));
            out.write("beta".getBytes());
            out.closeEntry();
        }
        File target = new File(tmp.getRoot(), "unpacked");
        ZipUtils.unzip(zip, target.getPath());
        assertEquals("beta", new String(Files.readAllBytes(new File(target, "dir/b.txt").toPath())));

        File matched = new File(tmp.getRoot(), "matched");
        // unzipMatching returns the files it wrote; with the filter "dir" only dir/b.txt comes
        // back, so the bare "dir/" entry adds no file to the list.
        assertEquals(List.of(new File(matched, "dir/b.txt")), ZipUtils.unzipMatching(zip, matched.getPath(), "dir"));
        assertEquals(0, openHandles(zip)); // both unzips closed the archive
    }

    /** How many of this process's file descriptors are open on the file. */
    private static long openHandles(File file) throws IOException {
        // toRealPath resolves symbolic links in the temp path, because readlink on a descriptor
        // gives the resolved path and a plain equals would otherwise miss it.
        Path real = file.toPath().toRealPath();
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(real);
                } catch (IOException e) {
                    return false; // the descriptor closed while listing
                }
            }).count();
        }
    }
}
