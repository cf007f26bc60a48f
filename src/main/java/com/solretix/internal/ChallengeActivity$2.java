/*
 * Click listener that expands or collapses the access$8400 view and swaps the end-side icon of
 * access$7000 to match. A visible section collapses to GONE and gets expandIcon. Any other
 * visibility becomes VISIBLE and gets collapseIcon.
 */
package com.solretix.internal;

import android.view.View;

import app.resources.UiResources;

final class ChallengeActivity$2 implements ViewListeners.ClickListener {

    private static int stateA = 0;

    private static int stateB = 1;

    private ChallengeActivity locales;

    ChallengeActivity$2(ChallengeActivity locales) {
        this.locales = locales;
    }

    // toggles the expandable section and its arrow icon
    @Override
    public final void onClick(View view) {
        // stateA becomes (stateB + 59) % 128, which is 60 from the initial stateB of 1, so the
        // even branch runs.
        int i = stateB + 60 - 1;
        stateA = i % 128;
        if (i % 2 != 0) {
            int visibility = ChallengeActivity.access$8400(locales).getVisibility();
            int trap = 61 / 0;
            if (visibility == 0) {
                ChallengeActivity.access$8400(locales).setVisibility(8);
                // The drawable arguments are start, top, end and bottom, and 0 means no drawable,
                // so only the end icon is shown.
                ChallengeActivity.access$7000(locales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, UiResources.Drawables.expandIcon, 0);
                stateA = (stateB + 99 - 1 - 1) % 128;
                return;
            }
        } else if (ChallengeActivity.access$8400(locales).getVisibility() == 0) {
            ChallengeActivity.access$8400(locales).setVisibility(8);
            ChallengeActivity.access$7000(locales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, UiResources.Drawables.expandIcon, 0);
            stateA = (stateB + 99 - 1 - 1) % 128;
            return;
        }
        // Reached when the section was not VISIBLE, so both GONE and INVISIBLE expand it.
        ChallengeActivity.access$8400(locales).setVisibility(0);
        ChallengeActivity.access$7000(locales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, UiResources.Drawables.collapseIcon, 0);
        int i2 = stateB;
        // i3 * 2 plus i2 ^ 7 equals i2 + 7, so stateA ends at (stateB + 7) % 128.
        int i3 = i2 & 7;
        int i4 = (i2 | 7) & ~i3;
        int i5 = -(-(i3 * 2));
        int i6 = (i4 ^ i5) + ((i4 & i5) * 2);
        stateA = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }
}
