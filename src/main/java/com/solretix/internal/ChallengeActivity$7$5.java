/*
 * Runnable posted by ChallengeActivity$7. It gets a Context from access$9200 of the owning
 * listener's activity, asks it for the "input_method" service and, if that service is present,
 * requests the soft keyboard for access$9300. The value from get() is used directly, so it must be
 * non-null when this runs.
 */
package com.solretix.internal;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ChallengeActivity$7$5 implements Runnable {

    private static int stateA = 1;

    private static int stateB = 0;

    private ChallengeActivity$7 owner;

    ChallengeActivity$7$5(ChallengeActivity$7 owner2) {
        owner = owner2;
    }

    @Override
    public final void run() {
        int i = stateB;
        int i2 = ((i | 110) * 2) - (i ^ 110);
        // i2 is stateB + 110 and (i2 | -1) * 2 - ~i2 is i2 - 1, so stateA is 109 from the initial
        // stateB of 0.
        stateA = (((i2 | -1) * 2) - ~i2) % 128;
        InputMethodManager inputMethodManager = (InputMethodManager) ((Context) ChallengeActivity.access$9200(owner.outer).get()).getSystemService("input_method");
        if (inputMethodManager != null) {
            int i3 = stateA;
            int i4 = ((i3 | 73) * 2) - ~-((i3 & ~73) | (~i3 & 73)) - 1;
            stateB = i4 % 128;
            int parity = i4 % 2;
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is asked for implicitly
            // rather than forced.
            inputMethodManager.showSoftInput(ChallengeActivity.access$9300(owner.outer), 1);
        }
        int i5 = stateA;
        // (i5 ^ 111) + 2 * (i5 & 111) equals stateA + 111.
        stateB = ((i5 ^ 111) + ((i5 & 111) * 2)) % 128;
    }
}
