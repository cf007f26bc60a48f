/*
 * Click listener that toggles the access$8600 view and sets the end-side icon of access$8300. A
 * view that is not VISIBLE is shown with collapseIcon. A visible one goes through the parity
 * branch that collapses it. The counters stateA and stateB step by constants modulo 128.
 */
package com.solretix.internal;

import android.view.View;

import app.resources.UiResources;

final class ChallengeActivity$6 implements ViewListeners.ClickListener {

    private static int stateA = 1;

    private static int stateB = 0;

    private ChallengeActivity locales;

    ChallengeActivity$6(ChallengeActivity locales2) {
        locales = locales2;
    }

    @Override
    public final void onClick(View view) {
        int i = stateB;
        // This equals stateB + 111; from 0, stateA becomes 111.
        stateA = (((i & ~111) | (~i & 111)) + ((i & 111) * 2)) % 128;
        // Any visibility other than 0 (VISIBLE) counts as hidden, so INVISIBLE expands too.
        if (ChallengeActivity.access$8600(locales).getVisibility() != 0) {
            ChallengeActivity.access$8600(locales).setVisibility(0);
            ChallengeActivity.access$8300(locales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, UiResources.Drawables.collapseIcon, 0);
            int i2 = stateA;
            int i3 = i2 & 39;
            // (i & 39) + ((i ^ 39) | (i & 39)) equals i + 39.
            stateB = (i3 + ((i2 ^ 39) | i3)) % 128;
            return;
        }
        int i4 = stateB + 107 - 1;
        // i4 & ~0 is i4 and i4 | -1 is -1, so i5 is stateB + 105.
        int i5 = (i4 & ~0) + (i4 | -1);
        stateA = i5 % 128;
        if (i5 % 2 != 0) {
            // On an odd i5, the view becomes GONE and expandIcon marks it as expandable.
            ChallengeActivity.access$8600(locales).setVisibility(8);
            ChallengeActivity.access$8300(locales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, UiResources.Drawables.expandIcon, 0);
        } else {
            ChallengeActivity.access$8600(locales).setVisibility(49);
            ChallengeActivity.access$8300(locales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, UiResources.Drawables.expandIcon, 1);
        }
        int i6 = stateA;
        int i7 = i6 & 73;
        // This sums to stateA + 73.
        stateB = ((((i6 ^ 73) | i7) * 2) - ~-((i6 | 73) & ~i7) - 1) % 128;
    }
}
