/*
 * Puts the challenge screen into a busy state. It disables the access$7500 button if one exists
 * and isButtonToggleable allows it, and it makes access$9300 non-focusable when access$9700 is
 * "01". It also disables access$8200, shows access$7100 and stops the window from taking touches.
 * ChallengeActivity$5 reverses each of these steps under the same conditions. The static counters
 * stateA and stateB are moved on by bit arithmetic that works out to adding a constant modulo 128.
 */
package com.solretix.internal;

final class ChallengeActivity$1 implements Runnable {

    private static int stateA = 0;

    private static int stateB = 1;

    private ChallengeActivity locales;

    ChallengeActivity$1(ChallengeActivity locales) {
        this.locales = locales;
    }

    @Override
    public final void run() {
        // (i & 103) + (i | 103) equals i + 103, so stateB becomes (stateA + 103) % 128, which is
        // 103 from the initial stateA of 0.
        int i = stateA;
        int low = i & 103;
        int high = i | 103;
        stateB = (((low | high) * 2) - (high ^ low)) % 128;
        buttonCheck: {
            if (ChallengeActivity.access$7500(locales) != null) {
                int i2 = stateB;
                int i3 = i2 & 117;
                int i4 = i3 - ~-(-((i2 ^ 117) | i3)) - 1;
                stateA = i4 % 128;
                if (i4 % 2 != 0) {
                    boolean toggleable = ChallengeActivity.isButtonToggleable(locales);
                    int trap = 84 / 0;
                    if (!toggleable) {
                        break buttonCheck;
                    }
                } else if (!ChallengeActivity.isButtonToggleable(locales)) {
                    break buttonCheck;
                }
                // Reached only when access$7500 is non-null and isButtonToggleable returned true;
                // otherwise the button keeps its state.
                ChallengeActivity.access$7500(locales).setEnabled(false);
                int i5 = stateB;
                int i6 = ((i5 ^ 125) | (i5 & 125)) * 2;
                int i7 = -((i5 & ~125) | (~i5 & 125));
                stateA = ((i6 & i7) + (i7 | i6)) % 128;
            }
        }
        // The value from access$9700 is compared using equals, so it must not be null here.
        if (ChallengeActivity.access$9700(locales).equals("01")) {
            int i8 = stateB;
            int i9 = i8 ^ 47;
            int i10 = (i8 & 47) * 2;
            stateA = (((i9 | i10) * 2) - (i10 ^ i9)) % 128;
            ChallengeActivity.access$9300(locales).setFocusable(false);
            stateB = (stateA + 101 - 1 - 1) % 128;
        }
        ChallengeActivity.access$8200(locales).setEnabled(false);
        // 0 is View.VISIBLE; the flag 16 set just below is FLAG_NOT_TOUCHABLE, passed as both
        // value and mask so no other window flag changes.
        ChallengeActivity.access$7100(locales).setVisibility(0);
        // block touches on the window while processing
        locales.getWindow().setFlags(16, 16);
        int i11 = stateB;
        int i12 = i11 & 11;
        int i13 = i12 + ((i11 ^ 11) | i12);
        stateA = i13 % 128;
        if (i13 % 2 != 0) {
            throw null;
        }
    }
}
