/*
 * Cancel-button listener: it records a "Cancel pressed" event for "Native Challenge Screen"
 * through EventLogger, then calls access$9900 on the activity. Both parity branches do these two
 * calls in that order.
 */
package com.solretix.internal;

import android.view.View;

import app.resources.EventLogger;

final class ChallengeActivity$3 implements ViewListeners.ClickListener {

    private static int stateA = 1;

    private static int stateB = 0;

    private ChallengeActivity locales;

    ChallengeActivity$3(ChallengeActivity locales) {
        this.locales = locales;
    }

    @Override
    public final void onClick(View view) {
        int i = stateB;
        int i2 = i & 7;
        int i3 = -(-(i | 7));
        // This sums to stateB + 7, which is 7 from the initial stateB of 0, so the odd branch
        // runs.
        int i4 = (i2 ^ i3) + ((i3 & i2) * 2);
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            EventLogger.getInstance().logEvent("Native Challenge Screen", "Cancel pressed", null);
            ChallengeActivity.access$9900(locales);
            int i5 = stateA;
            int i6 = (i5 & 48) + (i5 | 48);
            // (i6 | -1) * 2 - ~i6 equals i6 - 1, so stateB becomes (stateA + 47) % 128, which is
            // 54 after stateA = 7, and the method returns.
            int i7 = ((i6 | -1) * 2) - ~i6;
            stateB = i7 % 128;
            if (i7 % 2 == 0) {
                return;
            }
            throw null;
        }
        EventLogger.getInstance().logEvent("Native Challenge Screen", "Cancel pressed", null);
        ChallengeActivity.access$9900(locales);
        throw null;
    }
}
