/*
 * Focus listener for access$9300. When the view gains focus while enabled and focusable, it posts
 * a new ChallengeActivity$7$5 to that view, which requests the keyboard once the view's message
 * queue runs it. Losing focus, or a disabled or non-focusable view, posts nothing. stateA and
 * stateB are stepped by constants modulo 128 on every call.
 */
package com.solretix.internal;

import android.view.View;

final class ChallengeActivity$7 implements ViewListeners.FocusChangeListener {
    private static int stateA = 1;

    private static int stateB = 0;
    /**
     * Package-visible so ChallengeActivity$7$5 can reach the activity through owner.outer.
     */
    final ChallengeActivity outer;

    ChallengeActivity$7(ChallengeActivity activity) {
        this.outer = activity;
    }

    // shows the soft keyboard when the enabled, focusable input gains focus
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = stateB;
        // (i ^ 122) + 2 * (i & 122) - 1 equals stateB + 121.
        stateA = ((i ^ 122) + ((i & 122) * 2) + 0 - 1) % 128;
        focusCheck: {
            if (hasFocus) {
                i += 25;
                int i2 = i - 1;
                // i2 is stateB + 24 and adding i2 | -1 subtracts 1, so stateA becomes (stateB +
                // 23) % 128.
                stateA = ((i2 & ~0) + (i2 | -1)) % 128;
                if (ChallengeActivity.access$9300(outer).isEnabled()) {
                    int i3 = stateB;
                    // This equals stateB + 77, which is 77 from the initial stateB of 0, so the
                    // odd branch's isFocusable check runs.
                    int i4 = ((i3 | 78) * 2) - (i3 ^ 78) + 0 - 1;
                    stateA = i4 % 128;
                    if (i4 % 2 == 0) {
                        boolean focusable = ChallengeActivity.access$9300(outer).isFocusable();
                        int trap = 81 / 0;
                        if (!focusable) {
                            break focusCheck;
                        }
                    } else if (!ChallengeActivity.access$9300(outer).isFocusable()) {
                        break focusCheck;
                    }
                    // Posting defers the keyboard request until after focus handling finishes;
                    // each focus gain posts its own runnable.
                    ChallengeActivity.access$9300(outer).post(new ChallengeActivity$7$5(this));
                    int i5 = stateA;
                    int i6 = (i5 & ~123) | (~i5 & 123);
                    int i7 = -(-((i5 & 123) * 2));
                    stateB = ((i6 ^ i7) + ((i7 & i6) * 2)) % 128;
                }
            }
        }
        int i8 = stateA;
        // (i8 & 19) + (i8 | 19) equals stateA + 19.
        int i9 = (i8 & 19) + (i8 | 19);
        stateB = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }
}
