/*
 * Checks VoiceActivity's selection flow with MMKV shadowed. The stored key is removed first so the
 * screen starts with no saved choice. Tapping row 2 shows its check mark, and applying stores 2,
 * shows a toast and finishes the screen. A second, new screen reads the key back and flags row 2
 * and not row 0.
 */
package com.lannebex.apps.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppContext;
import com.calvitia.sdk.context.HostContext;
import com.lannebex.apps.R;
import com.lannebex.apps.ShadowMMKV;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The voice picker: tap a voice, apply it, and it is the stored and shown selection. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VoiceActivityTest {

    /**
     * Measures and lays the list out on every call so view holders exist, and fetches the row anew
     * each time, which picks up any rebind after a tap.
     */
    private static View item(VoiceActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.voice_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void appliedVoiceIsStoredAndShownAsSelected() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        HostContext.setup(app);
        // With the key removed, getInt falls back to the default 0 passed below, so reading 2
        // proves the apply step wrote it.
        MMKV.defaultMMKV().remove("default_select_id");

        VoiceActivity activity = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        item(activity, 2).performClick();
        // checked_iv marks the row just tapped; the second screen checks selected_flag_iv instead,
        // which marks the stored choice.
        assertEquals(View.VISIBLE, item(activity, 2).findViewById(R.id.checked_iv).getVisibility());
        activity.findViewById(R.id.change_voice_btn).performClick();

        assertEquals(2, MMKV.defaultMMKV().getInt("default_select_id", 0));
        assertEquals("Voice changed", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        VoiceActivity again = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        assertEquals(View.VISIBLE, item(again, 2).findViewById(R.id.selected_flag_iv).getVisibility());
        assertNotEquals(View.VISIBLE, item(again, 0).findViewById(R.id.selected_flag_iv).getVisibility());
    }
}
