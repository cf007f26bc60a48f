/*
 * Exercises the LoadingDialogKit singleton. A second show while a dialog is up keeps the first
 * dialog and its text. After dismiss, a show with a string resource builds a new dialog. The final
 * dismiss leaves no dialog open on the shared singleton.
 */
package com.lannebex.apps.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannebex.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Screens show the loading dialog while a request runs: one at a time, with its text, gone on dismiss. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogKitTest {

    @Test
    public void oneDialogUntilDismissed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingDialogKit.INSTANCE.show(activity, "Signing in");
        Dialog first = ShadowDialog.getLatestDialog();
        LoadingDialogKit.INSTANCE.show(activity, "again");
        // The latest dialog is still the first, and its text stays "Signing in", so the second
        // show made no new dialog and did not change the text.
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertTrue(first.isShowing());
        assertEquals("Signing in", ((TextView) first.findViewById(R.id.loading_text)).getText().toString());

        LoadingDialogKit.INSTANCE.dismiss();
        assertFalse(first.isShowing());
        LoadingDialogKit.INSTANCE.show(activity, R.string.loading_default_message);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        // Dismissed at the end because the singleton, and any dialog it holds, outlives this test.
        LoadingDialogKit.INSTANCE.dismiss();
    }
}
