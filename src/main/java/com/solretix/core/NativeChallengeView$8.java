/*
 * Handles a press of the submit button on the native challenge screen. It logs the press, maps the
 * UI type code from access$9700 to an index, and fills a ChallengeInput from the matching control:
 * the text of the access$9300 field, the chosen option of access$6900, the list from
 * getSelectedValues, or a plain confirmation flag. When a control holds nothing, an empty string
 * is sent only if allowsEmptyValue permits it. If the access$8200 button is disabled after that
 * step, it is re-enabled and no request is built. Otherwise the checkbox state is added and a
 * ChallengeRequest is passed to access$7800.
 */
package com.solretix.core;

import android.view.View;

import common.ChallengeInput;
import common.ChallengeRequest;
import common.CheckState;
import common.EventLogger;
import common.SelectableOption;
import common.ValueWrapper;

final class NativeChallengeView$8 implements ButtonView.ClickListener {
    // Counters mixed on every branch; they carry no state the screen reads.
    private static int sequence = 1;
    private static int lastValue;
    /**
     * The owning screen; every read and action goes through NativeChallengeView's static helpers
     * with this instance.
     */
    private NativeChallengeView locales;

    NativeChallengeView$8(NativeChallengeView locales) {
        this.locales = locales;
    }

    @Override
    public final void onClick(View view) {
        // Logging comes before any check, so a press is recorded even when no request follows.
        EventLogger.getInstance()
                .logEvent("Native Challenge Screen", "Submit authentication pressed", null);
        // Starts with no fields set; each branch below fills at most the fields its UI type needs.
        ChallengeInput input = new ChallengeInput();
        String uiType = NativeChallengeView.access$9700(this.locales);
        // uiType must be non-null because hashCode is called on it directly. The hash only picks
        // the case, and the equals test inside each case rejects any other string that happens to
        // share that hash.
        int hashCode = uiType.hashCode();
        int typeIndex;
        // Maps the UI type code "01".."04" to 0..3, anything else to -1.
        switch (hashCode) {
            // 1537 is the hash of "01": '0' is 48 and '1' is 49, so 48 * 31 + 49 = 1537, and each
            // of the next cases is one higher for the next final digit.
            case 1537:
                {
                    if ((uiType.equals("01") ? 24 : 17) != 24) {
                        typeIndex = -1;
                        break;
                    }
                    int last = lastValue;
                    // left is last XOR 0x75 and right holds the carries, so the sum computed next
                    // equals last + 0x75.
                    int left = last & ~0x75 | ~last & 0x75;
                    int right = (last & 0x75) << 1;
                    sequence = ((left ^ right) + ((left & right) << 1)) % 128;
                    // Replaces the value just stored; with lastValue 0 it gives 125.
                    sequence = (last + 125) % 128;
                    typeIndex = 0;
                    break;
                }
            case 1538:
                if ((uiType.equals("02") ? 91 : 8) != 8) {
                    int last = lastValue;
                    int both = last & 5;
                    int left = (last ^ 5 | both) << 1;
                    int right = -(~both & (last | 5));
                    sequence = (((left | right) << 1) - (right ^ left)) % 128;
                    int shifted = last + 34;
                    sequence = (~shifted + ((shifted & ~0) << 1)) % 128;
                    typeIndex = 1;
                    break;
                }
                typeIndex = -1;
                break;
            case 1539:
                if ((uiType.equals("03") ? 12 : 30) != 30) {
                    int seq = sequence;
                    int left = seq & ~0x17 | ~seq & 0x17;
                    int right = (seq & 0x17) << 1;
                    // Adding left and right this way yields seq + 0x17; with sequence 1 that is
                    // 24.
                    int next = (((left | right) << 1) - (right ^ left)) % 128;
                    lastValue = next;
                    int both = next & 0x4b;
                    int either = next ^ 0x4b | both;
                    sequence = (((both | either) << 1) - (both ^ either)) % 128;
                    typeIndex = 2;
                    break;
                }
                typeIndex = -1;
                break;
            case 1540:
                {
                    if ((uiType.equals("04") ? 2 : 39) != 2) {
                        typeIndex = -1;
                        break;
                    }
                    int seq = sequence;
                    int both = seq & 9;
                    lastValue = ((seq & ~9 | ~seq & 9) + (both << 1)) % 128;
                    lastValue = (both + (seq ^ 9 | both)) % 128;
                    typeIndex = 3;
                    break;
                }
            default:
                typeIndex = -1;
                break;
        }
        // At most one input branch runs for a given index; index -1 leaves the input empty and
        // goes straight to the button check.
        collectInput: {
            if (typeIndex != 0) {
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        if (typeIndex == 3) {
                            // Type "04" carries no entered value and only marks the input as
                            // confirmed.
                            input.confirmed = true;
                            int last = lastValue;
                            int both = last & 0x39;
                            int left = (last ^ 0x39 | both) << 1;
                            int right = -((last | 0x39) & ~both);
                            sequence = ((left ^ right) + ((right & left) << 1)) % 128;
                        }
                    } else if ((NativeChallengeView.getSelectedValues(this.locales).isEmpty() ? 40
                            : 15) != 40) {
                        // Reached for type "03" when getSelectedValues is non-empty; next is
                        // lastValue + 91, so with lastValue 0 it is 91, odd, and the selected
                        // values are wrapped below.
                        int next = lastValue + 92 - 0 - 1;
                        sequence = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) != 1) {
                            input.enteredValue = ValueWrapper.wrap(NativeChallengeView.getSelectedValues(this.locales));
                            try {
                                throw null;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        input.enteredValue = ValueWrapper.wrap(NativeChallengeView.getSelectedValues(this.locales));
                        sequence = (lastValue + 63) % 128;
                    } else if (NativeChallengeView.allowsEmptyValue(this.locales)) {
                        // An empty multi-selection is sent as an empty string only when
                        // allowsEmptyValue allows it; otherwise enteredValue stays unset.
                        int seq = sequence;
                        int both = seq & 0x1d;
                        int either = -(-(seq ^ 0x1d | both));
                        int next = (both ^ either) + ((either & both) << 1);
                        lastValue = next % 128;
                        if ((next % 2 != 0 ? 1 : 0) != 0) {
                            input.enteredValue = ValueWrapper.wrap("");
                            try {
                                throw null;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        input.enteredValue = ValueWrapper.wrap("");
                        int seq1 = sequence;
                        int both1 = seq1 & 0x65;
                        int either1 = seq1 ^ 0x65 | both1;
                        lastValue = ((both1 & either1) + (either1 | both1)) % 128;
                    }
                } else {
                    selection: {
                        // The access$6900 holder must be non-null before selectedIndex is read; a
                        // null holder is handled the same as no selection.
                        if ((NativeChallengeView.access$6900(this.locales) != null ? 1 : 0) == 1) {
                            int last = lastValue;
                            int diff = last ^ 0x59;
                            int left = (last & 0x59 | diff) << 1;
                            int right = -diff;
                            int next = (left & right) + (left | right);
                            sequence = next % 128;
                            if ((next % 2 == 0 ? 37 : 42) != 42) {
                                int selectedIndex = NativeChallengeView.access$6900(this.locales).selectedIndex;
                                int hasSelection;
                                try {
                                    int unused = 46 / 0;
                                    hasSelection = selectedIndex != -1 ? 1 : 0;
                                } catch (Throwable t) {
                                    throw t;
                                }
                                if (hasSelection == 0) {
                                    break selection;
                                }
                            } else if ((NativeChallengeView.access$6900(this.locales).selectedIndex != -1 ? 0 : 1) != 0) {
                                break selection;
                            }
                            int last1 = lastValue;
                            sequence = ((last1 & 0xf) + (last1 | 0xf)) % 128;
                            NativeChallengeView challengeView = this.locales;
                            // Calls access$9500 with the option group and true, then access$8700
                            // with the value of the option at selectedIndex in the access$9600
                            // list, so selectedIndex must be a valid position in that list.
                            NativeChallengeView.access$9500(challengeView, NativeChallengeView.getOptionGroup(challengeView),
                                    true);
                            NativeChallengeView sameView = this.locales;
                            NativeChallengeView.access$8700(sameView,
                                    ((SelectableOption) NativeChallengeView.access$9600(sameView)
                                    .get(NativeChallengeView.access$6900(this.locales).selectedIndex)).value);
                            // The entered value is read from access$7900 after those calls and is
                            // set only when that is non-empty.
                            if ((!NativeChallengeView.access$7900(this.locales).isEmpty() ? 74 : 65) != 65) {
                                int last2 = lastValue;
                                int both = last2 & 0x39;
                                sequence = (((last2 | 0x39) & ~both) - ~(both << 1) - 1) % 128;
                                input.enteredValue = ValueWrapper.wrap(NativeChallengeView.access$7900(this.locales));
                                sequence = (lastValue + 99) % 128;
                            }
                            // Leaving collectInput here skips the empty-value fallback for a real
                            // selection.
                            break collectInput;
                        }
                    }
                    // With no selection, an empty string is sent if allowed; otherwise the submit
                    // button is disabled, and the check after this block turns that into an early
                    // return.
                    if (NativeChallengeView.allowsEmptyValue(this.locales)) {
                        // next is lastValue + 97; either parity ends with an empty string stored
                        // as the entered value.
                        int next = lastValue + 97;
                        sequence = next % 128;
                        if ((next % 2 == 0 ? 1 : 0) != 0) {
                            input.enteredValue = ValueWrapper.wrap("");
                            try {
                                int unused = 36 / 0;
                            } catch (Throwable t) {
                                throw t;
                            }
                        } else {
                            input.enteredValue = ValueWrapper.wrap("");
                        }
                        int seq = sequence;
                        int either = seq | 0x71;
                        int left = either << 1;
                        int right = -(~(seq & 0x71) & either);
                        lastValue = ((left & right) + (right | left)) % 128;
                    } else {
                        NativeChallengeView.access$8200(this.locales).setEnabled(false);
                        int seq = sequence;
                        int both = seq & 0xb;
                        int either = seq | 0xb;
                        lastValue = (((both | either) << 1) - (either ^ both)) % 128;
                    }
                }
            } else {
                // For text type "01", the field's text must be non-null and non-empty to be sent
                // as the entered value.
                if ((NativeChallengeView.access$9300(this.locales).getText() == null ? 10 : 75) != 10) {
                    int last = lastValue;
                    int both = last & 0x69;
                    // ((last | 0x69) & ~both) + (both << 1) equals last + 0x69; with lastValue 0
                    // that is 105, odd, so the branch just below is skipped.
                    int next = ((last | 0x69) & ~both) + (both << 1);
                    sequence = next % 128;
                    if ((next % 2 == 0 ? 45 : 49) != 49) {
                        NativeChallengeView.access$9300(this.locales).getText().length();
                        try {
                            throw null;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    if ((NativeChallengeView.access$9300(this.locales).getText().length() > 0 ? 40 : 91) == 40) {
                        int last1 = lastValue;
                        int both1 = last1 & 0x3f;
                        int left = (last1 ^ 0x3f | both1) << 1;
                        int right = -((last1 | 0x3f) & ~both1);
                        sequence = ((left & right) + (right | left)) % 128;
                        input.enteredValue = ValueWrapper.wrap(NativeChallengeView.access$9300(this.locales)
                                .getText().toString());
                        int seq = sequence;
                        lastValue = (((seq | 5) << 1)
                                - (seq & ~5 | ~seq & 5)) % 128;
                        break collectInput;
                    }
                }
                // Null or empty text is sent as an empty string only when allowsEmptyValue allows
                // it; otherwise enteredValue stays unset.
                if (NativeChallengeView.allowsEmptyValue(this.locales)) {
                    int seq = sequence;
                    lastValue = ((seq & 0x23) + (seq | 0x23)) % 128;
                    input.enteredValue = ValueWrapper.wrap("");
                    int last = lastValue;
                    int left = last & ~9 | ~last & 9;
                    int right = (last & 9) << 1;
                    sequence = ((left ^ right) + ((right & left) << 1)) % 128;
                }
            }
        }
        // A disabled button, as left by the selection branch when nothing is chosen, ends the
        // click here: the button is re-enabled and no request is built.
        boolean enabled = NativeChallengeView.access$8200(this.locales).isEnabled();
        if (!enabled) {
            NativeChallengeView.access$8200(this.locales).setEnabled(true);
            int seq = sequence;
            int diff = seq ^ 0x13;
            int carry = -(-((seq & 0x13) << 1));
            int next = (diff ^ carry) + ((carry & diff) << 1);
            lastValue = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable t) {
                throw t;
            }
        }
        int seq = sequence;
        // (seq & 0x43) + (seq | 0x43) equals seq + 0x43; with sequence 1 that is 68, even, so the
        // request path below runs.
        int next = (seq & 0x43) + (seq | 0x43);
        lastValue = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            checkbox: {
                // Checkbox state is added only when checkboxText is non-null and non-empty;
                // otherwise checkState is left unset.
                if ((NativeChallengeView.access$6700(this.locales).checkboxText != null ? 22 : 89)
                        != 89) {
                    int last = lastValue;
                    sequence = ((last & 0x69) + (last | 0x69)) % 128;
                    if ((!NativeChallengeView.access$6700(this.locales).checkboxText.isEmpty()
                            ? 50 : 19) == 50) {
                        int seq1 = sequence;
                        lastValue = ((seq1 & 2) + (seq1 | 2) - 0 - 1) % 128;
                        // A checkbox whose checked field is non-zero reports CHECKED; a missing
                        // checkbox or a zero value falls through to UNCHECKED.
                        if ((NativeChallengeView.getCheckbox(this.locales) != null ? 0 : 1) == 0) {
                            int last1 = lastValue;
                            sequence = ((last1 ^ 0x6f) + ((last1 & 0x6f) << 1)) % 128;
                            if ((NativeChallengeView.getCheckbox(this.locales).checked != 0 ? 29 : 94)
                                    == 29) {
                                int seq2 = sequence;
                                int next2 = ((seq2 | 0x5f) << 1) - (seq2 ^ 0x5f);
                                lastValue = next2 % 128;
                                if ((next2 % 2 == 0 ? 30 : 67) != 30) {
                                    input.checkState = CheckState.CHECKED;
                                    try {
                                        int unused = 6 / 0;
                                        break checkbox;
                                    } catch (Throwable t) {
                                        throw t;
                                    }
                                }
                                input.checkState = CheckState.CHECKED;
                                break checkbox;
                            }
                        }
                        input.checkState = CheckState.UNCHECKED;
                        int seq3 = sequence;
                        int both = seq3 & 0x27;
                        int diff = (seq3 | 0x27) & ~both;
                        int carry = -(-(both << 1));
                        lastValue = (((diff | carry) << 1) - (diff ^ carry)) % 128;
                    }
                }
            }
            // The request pairs the access$6700 object, which also supplies checkboxText, with the
            // filled input and goes to access$7800; access$9800 is then called with the result of
            // access$7700.
            NativeChallengeView.access$7800(this.locales,
                    new ChallengeRequest(NativeChallengeView.access$6700(this.locales), input));
            NativeChallengeView challengeView = this.locales;
            NativeChallengeView.access$9800(challengeView, NativeChallengeView.access$7700(challengeView));
            int last = lastValue;
            int left = (last ^ 0x25 | last & 0x25) << 1;
            int right = -(last & ~0x25 | ~last & 0x25);
            sequence = ((left ^ right) + ((right & left) << 1)) % 128;
            return;
        }
        String checkboxText = NativeChallengeView.access$6700(this.locales).checkboxText;
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }
}
