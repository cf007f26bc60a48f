package com.lannebex.apps.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.resources.AppContext;
import backend.BackendServer;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.model.BaseResponse;
import com.lannebex.apps.model.FeedbackRequest;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The feedback screen's request: a multipart POST the backend stores, or refuses without content. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class FeedbackViewModelTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        server = TestBackend.server();
    }

    private static File image(String name, String bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static BaseResponse<Object> submit(FeedbackRequest request) throws InterruptedException {
        FeedbackViewModel model = new FeedbackViewModel();
        model.submit(request);
        for (int i = 0; i < 200 && model.getResult().getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Pair<FeedbackRequest, BaseResponse<Object>> result = model.getResult().getValue();
        assertNotNull("no answer from the view model", result);
        assertEquals(request, result.getFirst());
        return result.getSecond();
    }

    @Test
    public void feedbackWithTwoImagesIsStored() throws Exception {
        int before = server.feedback().size();
        List<File> images = Arrays.asList(image("first.png", "PNG-1"), image("second.png", "PNG-2"));
        assertTrue(submit(new FeedbackRequest("me@mail.io", "No sound in the cloned app", images)).isSucceed());

        Map<String, Object> stored = server.feedback().get(before);
        assertEquals("me@mail.io", stored.get("contactDetail"));
        assertEquals("No sound in the cloned app", stored.get("content"));
        List<?> files = (List<?>) stored.get("imageFiles");
        assertEquals(2, files.size());
        assertEquals("first.png", ((Map<?, ?>) files.get(0)).get("name"));
        assertArrayEquals("PNG-2".getBytes(StandardCharsets.UTF_8), (byte[]) ((Map<?, ?>) files.get(1)).get("bytes"));
    }

    @Test
    public void feedbackWithoutContentIsRefused() throws Exception {
        int before = server.feedback().size();
        BaseResponse<Object> refused = submit(new FeedbackRequest("", "", Collections.singletonList(image("only.png", "PNG"))));
        assertFalse(refused.isSucceed());
        assertEquals(before, server.feedback().size());
    }
}
