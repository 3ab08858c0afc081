package renriVex.entStream.taQuaProgress.media.core.file;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipRoundTripTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipThenUnzipGivesTheSameFiles() throws Exception {
        File a = tmp.newFile("a.txt");
        Files.write(a.toPath(), "alpha".getBytes());
        File dir = tmp.newFolder("dir");
        Files.write(new File(dir, "b.txt").toPath(), "beta".getBytes());
        File zip = new File(tmp.getRoot(), "out.zip");

        ZipUtils.zipFiles(List.of(a, dir), zip);
        File target = new File(tmp.getRoot(), "unpacked");
        ZipUtils.unzip(zip, target.getPath());

        assertEquals("alpha", new String(Files.readAllBytes(new File(target, "a.txt").toPath())));
        assertEquals("beta", new String(Files.readAllBytes(new File(target, "dir/b.txt").toPath())));
    }
}
