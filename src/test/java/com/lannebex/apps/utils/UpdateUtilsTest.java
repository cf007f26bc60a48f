/*
 * Runs the update path against the in-process backend. publishRelease stores version 26 and an APK
 * on the server. offeredUpdate gets the offer through CommonViewModel.checkUpdate. download passes
 * that offer to UpdateUtils.startDownload with callbacks that record start, failure and the
 * completed file in the three atomic fields, which the test reads after the polling in waitFor.
 */
package com.lannebex.apps.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.resources.AppContext;
import backend.BackendServer;
import com.calvitia.sdk.context.HostContext;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.model.UpdateAppResponse;
import com.lannebex.apps.viewmodel.CommonViewModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The offered update is downloaded with OkDownload and handed on only when its MD5 is the server's. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpdateUtilsTest {
    /**
     * The bytes served as the APK. The server's MD5 is computed from them, so a download that
     * passes the check must reproduce exactly these bytes.
     */
    private static final byte[] APK = "release 26".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;

    private final AtomicBoolean started = new AtomicBoolean();
    private final AtomicBoolean failed = new AtomicBoolean();
    private final AtomicReference<File> completed = new AtomicReference<>();

    @Before
    public void publishRelease() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        server = TestBackend.server();
        HostContext.setup(RuntimeEnvironment.getApplication());
        // OkDownload checks the free space of the download folder.
        ShadowStatFs.registerStats(folder.getRoot(), 1000, 1000, 1000);
        // The server offers a release only to clients with a lower version code. The app sends 24
        // (see CommonViewModelTest), so 26 is offered.
        server.publishVersion(26, "1.3.0", "Faster voices.");
        // Sets the offer's md5 and downloadUrl, so it must follow publishVersion: the URL is built
        // from the version code current at this call.
        server.publishApk(APK);
    }

    private UpdateAppResponse offeredUpdate() throws InterruptedException {
        CommonViewModel model = new CommonViewModel();
        List<UpdateAppResponse> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, and the list collects every value delivered.
        model.getUpdateResult().observeForever(seen::add);
        model.checkUpdate();
        waitFor(() -> !seen.isEmpty());
        assertNotNull(seen.get(0));
        return seen.get(0);
    }

    private void download(UpdateAppResponse update, File target) throws InterruptedException {
        UpdateUtils.INSTANCE.startDownload(update,
                () -> { started.set(true); return Unit.INSTANCE; },
                percent -> Unit.INSTANCE,
                () -> { failed.set(true); return Unit.INSTANCE; },
                file -> { completed.set(file); return Unit.INSTANCE; },
                target);
        // Returns once either the failure or the completion callback has fired, or after waitFor's
        // bound. The caller checks which one happened.
        waitFor(() -> failed.get() || completed.get() != null);
    }

    /**
     * Polls up to 400 times at 25 ms, about 10 s, and idles the main looper each turn so that
     * callbacks posted to it run. On timeout it returns silently and leaves the assertion to the
     * caller.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theOfferedReleaseIsDownloadedAndHandedOn() throws Exception {
        UpdateAppResponse update = offeredUpdate();
        File target = new File(folder.getRoot(), update.getMd5() + ".apk");

        download(update, target);

        assertTrue(started.get());
        assertFalse(failed.get());
        assertEquals(target.getAbsolutePath(), completed.get().getAbsolutePath());
        assertArrayEquals(APK, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aDownloadWhoseMd5DiffersIsRefusedAndAMatchingFileIsReused() throws Exception {
        UpdateAppResponse update = offeredUpdate();
        String published = update.getMd5();
        // This is a digest that is not the APK's, so the finished download must end in the failure
        // callback and never reach completion.
        update.setMd5("0123456789abcdef0123456789abcdef");
        download(update, new File(folder.getRoot(), "refused.apk"));
        assertTrue(failed.get());
        assertNull(completed.get());

        // An APK already downloaded with the published MD5 is handed on without a new download.
        failed.set(false);
        // With failed cleared above and started cleared here, the flags report only the second
        // call.
        started.set(false);
        // The server writes lower-case hex, so the upper-case form checks that the comparison
        // ignores case.
        update.setMd5(published.toUpperCase());
        File kept = new File(folder.getRoot(), "kept.apk");
        Files.write(kept.toPath(), APK);
        download(update, kept);
        // The start callback did not fire, so the file already at the target was accepted by its
        // digest without a transfer.
        assertFalse(started.get());
        assertEquals(kept, completed.get());
    }
}
