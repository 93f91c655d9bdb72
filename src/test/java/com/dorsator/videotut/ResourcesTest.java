/*
 * Regenerates R.java with aapt from the manifest and res directory, then checks it matches the
 * committed copy.
 */
package com.dorsator.videotut;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void aaptWritesTheCommittedR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-S", "res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target", "-F", "target/res.ap_")
                .inheritIO().start();
        // A nonzero aapt exit fails the test before target/R.java is read.
        assertEquals(0, aapt.waitFor());
        String made = Files.readString(Path.of("target/R.java"));
        // The comparison starts at the first "package", so any header aapt writes before it is
        // ignored.
        assertEquals(Files.readString(Path.of("src/main/java/com/dorsator/videotut/R.java")),
                made.substring(made.indexOf("package")));
    }
}
