/*
 * Ends the busy state set up by ChallengeActivity$1. It re-enables the access$7500 button when it
 * exists and isButtonToggleable allows it, and it makes access$9300 focusable again when
 * access$9700 is "01". It also hides access$7100, lets the window take touches again and
 * re-enables access$8200. The static counters stateA and stateB are stepped by adding constants
 * modulo 128 along the way.
 */
package com.solretix.internal;

final class ChallengeActivity$5 implements Runnable {

    private static int stateA = 0;

    private static int stateB = 1;

    private ChallengeActivity locales;

    ChallengeActivity$5(ChallengeActivity locales) {
        this.locales = locales;
    }

    @Override
    public final void run() {
        int i = stateB;
        int i2 = i & 17;
        int i3 = (i | 17) & ~i2;
        int i4 = i2 * 2;
        // i3 + i4 equals i + 17, so stateA becomes 18 from the initial stateB of 1, and the even
        // branch's null check runs.
        int i5 = ((i3 | i4) * 2) - (i3 ^ i4);
        stateA = i5 % 128;
        buttonCheck: {
            if (i5 % 2 != 0) {
                boolean present = ChallengeActivity.access$7500(locales) != null;
                int trap = 46 / 0;
                if (!present) {
                    break buttonCheck;
                }
            } else if (ChallengeActivity.access$7500(locales) == null) {
                break buttonCheck;
            }
            int i6 = stateB;
            // This works out to stateA = (stateB + 115) % 128.
            stateA = ((((i6 ^ 115) | (i6 & 115)) * 2) - ~-((i6 & ~115) | (~i6 & 115)) - 1) % 128;
            // Only a toggleable button is enabled again, matching the check ChallengeActivity$1
            // makes before disabling it.
            if (ChallengeActivity.isButtonToggleable(locales)) {
                int i7 = stateA;
                int i8 = (((i7 ^ 87) | (i7 & 87)) * 2) - ((i7 & ~87) | (~i7 & 87));
                stateB = i8 % 128;
                int parity = i8 % 2;
                ChallengeActivity.access$7500(locales).setEnabled(true);
                int i9 = stateB;
                int i10 = i9 & 77;
                int i11 = ((i9 ^ 77) | i10) * 2;
                int i12 = -((i9 | 77) & ~i10);
                stateA = ((i11 ^ i12) + ((i12 & i11) * 2)) % 128;
            }
        }
        // This uses the same "01" test as ChallengeActivity$1, so focusability is restored only
        // where it was removed.
        if (ChallengeActivity.access$9700(locales).equals("01")) {
            int i13 = stateA;
            int i14 = i13 & 67;
            int i15 = (i13 | 67) & ~i14;
            int i16 = -(-(i14 * 2));
            stateB = (((i15 | i16) * 2) - (i15 ^ i16)) % 128;
            ChallengeActivity.access$9300(locales).setFocusable(true);
            int i17 = stateA;
            stateB = ((i17 & 45) + (i17 | 45)) % 128;
        }
        // 8 is View.GONE, which hides the view ChallengeActivity$1 made visible.
        ChallengeActivity.access$7100(locales).setVisibility(8);
        // allow touches on the window again
        locales.getWindow().clearFlags(16);
        ChallengeActivity.access$8200(locales).setEnabled(true);
        int i18 = stateA;
        // (i & 14) + (i | 14) - 1 equals i + 13.
        stateB = ((i18 & 14) + (i18 | 14) - 0 - 1) % 128;
    }
}
