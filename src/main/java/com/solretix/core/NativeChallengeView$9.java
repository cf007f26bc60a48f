/*
 * Handles the resend button: it logs the press and builds a ChallengeInput whose only field set is
 * resendFlag "Y". It then passes a ChallengeRequest built from access$6700 and that input to
 * access$7800, and calls access$9800 with access$7700.
 */
package com.solretix.core;

import android.view.View;

import common.ChallengeInput;
import common.ChallengeRequest;
import common.EventLogger;
import common.ValueWrapper;

final class NativeChallengeView$9 implements ButtonView.ClickListener {
    // Counters mixed on every click; they carry no state the screen reads.
    private static int sequence = 1;
    private static int lastValue;
    private NativeChallengeView locales;

    NativeChallengeView$9(NativeChallengeView locales) {
        this.locales = locales;
    }

    @Override
    public final void onClick(View view) {
        EventLogger.getInstance()
                .logEvent("Native Challenge Screen", "Resend challenge pressed", null);
        ChallengeInput input = new ChallengeInput();
        input.resendFlag = ValueWrapper.wrap("Y");
        NativeChallengeView.access$7800(this.locales,
                new ChallengeRequest(NativeChallengeView.access$6700(this.locales), input));
        NativeChallengeView challengeView = this.locales;
        NativeChallengeView.access$9800(challengeView, NativeChallengeView.access$7700(challengeView));
        int seq = sequence;
        // sequence is only read here and starts at 1, so next is 238 - 118 = 120, which is even,
        // and the click returns.
        int next = ((seq | 0x77) << 1) - (seq ^ 0x77);
        lastValue = next % 128;
        if ((next % 2 != 0 ? 20 : 12) != 20) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }
}
