/*
 * Builds AlertDialogKit dialogs on a plain activity and reads their views by id. The first mirrors
 * the store's pay-failed dialog and records which button constants reach the listeners, and in
 * what order. The second checks how hidden buttons and a missing message shape the layout.
 */
package com.lannebex.apps.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannebex.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The store's result dialogs: the message, the left and right buttons and who closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogKitTest {

    @Test
    public void payFailedDialogAsTheStoreBuildsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        AlertDialogKit dialog = new AlertDialogKit.Builder(activity)
                .setMessage("order not paid")
                .setTitleVisibility(View.GONE)
                .setLeftButton("Cancel", (di, which) -> {
                    clicks.add(which);
                    di.dismiss();
                })
                .setRightButtonRes(R.string.dialog_positive_default, (di, which) -> clicks.add(which))
                .setCancelable(false)
                .create();
        dialog.show();
        assertEquals("order not paid", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_title).getVisibility());
        // The left button's text lands in the dialog_positive view, so the view ids do not follow
        // the left and right labels.
        assertEquals("Cancel", ((TextView) dialog.findViewById(R.id.dialog_positive)).getText().toString());

        // A right button with a listener leaves closing to it; the left one closes here.
        dialog.findViewById(R.id.dialog_negative).performClick();
        // Still showing, because dialog_negative holds the right button and its listener only
        // records the click.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        // The left button reports BUTTON_POSITIVE and the right one BUTTON_NEGATIVE: the which
        // values follow the view ids, not the left and right names.
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE), clicks);

        // With only one button and no message the button row stays and the message line goes.
        AlertDialogKit done = new AlertDialogKit.Builder(activity)
                .setNegativeButtonVisibility(View.GONE)
                .setPositiveButton("Done", null)
                .create();
        done.show();
        assertEquals(View.GONE, done.findViewById(R.id.dialog_negative).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.dialog_buttons).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.dialog_message).getVisibility());
    }
}
