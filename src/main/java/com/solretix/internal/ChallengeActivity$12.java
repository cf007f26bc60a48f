/*
 * A click listener whose only effect is setting stateA to (stateB + 95) % 128, which is 96 from
 * the initial stateB of 1.
 */
package com.solretix.internal;

import android.view.View;

final class ChallengeActivity$12 implements ViewListeners.ClickListener {

    private static int stateA = 0;

    private static int stateB = 1;

    ChallengeActivity$12() {
    }

    @Override
    public final void onClick(View view) {
        stateA = (stateB + 95) % 128;
    }
}
