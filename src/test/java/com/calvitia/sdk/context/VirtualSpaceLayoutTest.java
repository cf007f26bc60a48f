/*
 * Checks HostEnvironment's path builders against File values rooted at the host data dir's "_root"
 * folder, StoragePaths.relativeToRoot mapping disk paths back to guest paths, and UserIntent
 * writing and reading a guest intent with its user id and target package. Some builders create
 * parent folders on the way, and the tests check which.
 */
package com.calvitia.sdk.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The virtual space lives in a "_root" tree under the host's data dir: each guest package and user
 * gets its own data folders there, and guest paths map back to what the guest sees.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualSpaceLayoutTest {

    /**
     * The expected root, computed again before each test from the host context.
     */
    private File root;

    @Before
    public void setUp() {
        // setup keeps the first context it is given, so the expected root is taken from it.
        HostContext.setup(RuntimeEnvironment.getApplication());
        // Reset before each test so no earlier state is kept; the paths below are expected to come
        // from HostContext's data dir.
        HostEnvironment.impl = null;
        root = new File(HostContext.getContext().getApplicationInfo().dataDir, "_root");
    }

    @Test
    public void guestPackageDirectoriesLieUnderTheHostDataDir() {
        String pkg = "com.guest.app";
        assertEquals(root, HostEnvironment.getRootDir());
        // User 0's folders: data/user/0/<pkg>, its cache inside it, and data/user_de/0/<pkg>
        // beside them.
        assertEquals(new File(root, "data/user/0/" + pkg), HostEnvironment.getDataUserPackageDir(pkg));
        assertEquals(new File(root, "data/user/0/" + pkg + "/cache"), HostEnvironment.getDataUserPackageCacheDir(pkg));
        assertEquals(new File(root, "data/user_de/0/" + pkg), HostEnvironment.getDataUserDePackageDir(pkg));

        File external = HostEnvironment.getSdcardAndroidDataPackageDir(pkg);
        assertEquals(new File(root, "sdcard/Android/data/" + pkg), external);
        // The getter creates the parent folders of the package folder it returns.
        assertTrue("the sdcard data folder is created on the way", external.getParentFile().isDirectory());

        File stage = HostEnvironment.getPackageInstallerStageDir(7);
        // Session id 7 gives tmp/session_7.
        assertEquals(new File(root, "tmp/session_7"), stage);
        assertTrue(stage.getParentFile().isDirectory());
        assertFalse("only its parent is created", stage.exists());

        File apkDir = new File(root, "data/internal_app/x");
        assertEquals(new File(apkDir, "base.apk"), HostEnvironment.getDataAppPackageFile(apkDir));
        // Split name "config.en" becomes the file name "split_config.en.apk".
        assertEquals(new File(apkDir, "split_config.en.apk"), HostEnvironment.getDataAppSplitPackageFile(apkDir, "config.en"));
        // ABI names map to short lib folders: arm64-v8a to arm64, armeabi-v7a to arm, while x86_64
        // stays as it is.
        assertEquals(new File(apkDir, "lib/arm64"), HostEnvironment.getDataAppPackageLibAbiDir(apkDir, "arm64-v8a"));
        assertEquals(new File(apkDir, "lib/arm"), HostEnvironment.getDataAppPackageLibAbiDir(apkDir, "armeabi-v7a"));
        assertEquals(new File(apkDir, "lib/x86_64"), HostEnvironment.getDataAppPackageLibAbiDir(apkDir, "x86_64"));
    }

    @Test
    public void diskPathsMapBackToTheGuestView() {
        String onDisk = HostEnvironment.getDataUserPackageDir("com.guest.app").getPath();
        // A path under the root loses the root prefix; a path outside it is returned unchanged,
        // and null gives null.
        assertEquals("/data/user/0/com.guest.app", StoragePaths.relativeToRoot(onDisk));
        assertEquals("/sdcard/DCIM/a.jpg", StoragePaths.relativeToRoot("/sdcard/DCIM/a.jpg"));
        assertNull(StoragePaths.relativeToRoot(null));
    }

    @Test
    public void wrappedIntentCarriesTheGuestIntentUserAndTarget() {
        Intent guest = new Intent("com.guest.ACTION").setClassName("com.guest.app", "com.guest.app.Main");
        Intent proxy = new Intent();
        // writeTo puts the guest intent, the user and the target package into the proxy intent,
        // and the constructor reads them back.
        new UserIntent(3, guest, "com.guest.app").writeTo(proxy);

        UserIntent read = new UserIntent(proxy);
        assertEquals(3, read.userId);
        assertEquals("com.guest.app", read.targetPackage);
        assertEquals("com.guest.app.Main", read.intent.getComponent().getClassName());
        assertEquals("com.guest.ACTION", read.intent.getAction());

        UserIntent plain = new UserIntent(new Intent("android.intent.action.VIEW"));
        assertNull("a plain intent wraps nothing", plain.intent);
        // An Android UID divided by 100000 is its user id, so a plain intent is given the caller's
        // own user.
        assertEquals("and belongs to the calling user", HostContext.getUid() / 100000, plain.userId);
    }
}
