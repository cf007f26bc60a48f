package com.lannebex.apps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The update check accepts a downloaded APK only when its MD5 equals the server's. */
public class Md5UtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileDigestMatchesTheTextDigestAndKeepsLeadingZeros() throws Exception {
        File apk = folder.newFile("update.apk");
        // MD5("363") = 00411460f7c92d2124a67ea0f4cb5f85: the leading zeros must stay.
        Files.write(apk.toPath(), "363".getBytes(StandardCharsets.UTF_8));
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", Md5Utils.getMD5(apk));
        assertEquals(Md5Utils.getMD5("363"), Md5Utils.getMD5(apk));
    }

    @Test
    public void missingFileHasNoDigest() {
        assertNull(Md5Utils.getMD5(new File(folder.getRoot(), "absent.apk")));
    }
}
