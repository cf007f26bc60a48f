/*
 * Wraps a key or certificate body in PEM armor, and separately checks the fields of a
 * BulkCursorNative into a ProgramList that names each missing or malformed field. read checks
 * ChallengeCompletionInd first and, when it is "N", maps acsUiType to one of several checks; each
 * check starts from buildList's common field checks and adds its own. Every check also steps two
 * static counters modulo 128, and their parity decides some outcomes: which check "02" and "05"
 * select, whether a flag stays valid, and whether read returns or throws. Because the counters are
 * static, the result of one call depends on what earlier calls left in them.
 */
package app.resources;

public final class SurfaceUtils {
    // Rolling counters; some validation branches depend on their parity.
    private static int primaryCounter = 1;
    /**
     * Starts at 0 while primaryCounter starts at 1. Every update stores a counter plus a
     * non-negative constant, reduced mod 128, so both counters stay within 0..127.
     */
    private static int secondaryCounter;
    /**
     * Holds the full armored text after the three-argument constructor, not just the body passed
     * in.
     */
    public java.lang.String pem;
    public HdmiTimerRecordSources source;
    public LegacyRequestMapper format;

    /**
     * Leaves every field null.
     */
    SurfaceUtils() {
    }

    public SurfaceUtils(final java.lang.String pem, final HdmiTimerRecordSources source, final LegacyRequestMapper format) {
        this.source = source;
        // Only KEY gets public-key armor; any other format, null included, gets certificate armor.
        // The body is placed between the header and footer lines as given, with no re-wrapping.
        if (format == LegacyRequestMapper.KEY) {
            this.pem = "-----BEGIN PUBLIC KEY-----\n" + pem + "\n-----END PUBLIC KEY-----";
        }
        else {
            this.pem = "-----BEGIN CERTIFICATE-----\n" + pem + "\n-----END CERTIFICATE-----";
        }
        this.format = format;
    }

    /**
     * Returns a ProgramList of invalid fields, or throws NullPointerException or
     * ArithmeticException when a counter sum lands on the wrong parity. Only a
     * ChallengeCompletionInd of "N", in any case, reaches the acsUiType dispatch; any other
     * present value gets only buildList's checks.
     */
    static ProgramList read(final BulkCursorNative bulkCursorNative) {
        final java.lang.String acsUiType = bulkCursorNative.acsUiType;
        final ProgramList list = new ProgramList();
        final boolean hasCompletionInd = MarshalHelpers.hasValue(bulkCursorNative.challengeCompletionInd);
        if (!hasCompletionInd) {
            final int secondary = secondaryCounter;
            final int low = secondary & 0x6f;
            // The bit mix reduces to secondary + 111: (s | m) & ~(s & m) is s ^ m, and the
            // subtraction adds back twice s & m. For example, secondary 0 gives 111.
            final int next = ((secondary | 0x6f) & ~low) - ~-(-(low << 1)) - 1;
            primaryCounter = next % 128;
            final int parity = next % 2;
            list.valid = false;
            list.addInvalidField("ChallengeCompletionInd");
        }
        // With ChallengeCompletionInd missing, next is primary + 43, so primary 111 gives 154. An
        // even value returns the list unchanged, and an odd one throws.
        if (!list.isValid()) {
            final int primary = primaryCounter;
            final int low = primary & 0x2b;
            final int mixed = primary ^ 0x2b | low;
            final int next = (low ^ mixed) + ((mixed & low) << 1);
            secondaryCounter = next % 128;
            if (next % 2 == 0) {
                return list;
            }
            throw new NullPointerException();
        }
        final int current = primaryCounter;
        final int currentLow = current & 9;
        // Both terms add up to primary + 9.
        secondaryCounter = (currentLow + (current ^ 9 | currentLow)) % 128;
        if (bulkCursorNative.challengeCompletionInd.equalsIgnoreCase("N")) {
            primaryCounter = (secondaryCounter + 111) % 128;
            // acsUiType must have length 2, the width of the two-digit codes matched below.
            if (!MarshalHelpers.hasLength(acsUiType, 2)) {
                final int primary = primaryCounter;
                final int next = (primary & 0x67) + (primary | 0x67);
                secondaryCounter = next % 128;
                final int parity = next % 2;
                list.valid = false;
            }
            // This reports AcsUiType only, even if the flag was cleared elsewhere, and returns
            // before buildList runs.
            if (!list.isValid()) {
                list.addInvalidField("AcsUiType");
                secondaryCounter = (primaryCounter + 41) % 128;
                return list;
            }
            final int base = primaryCounter;
            final int sum = (base & 0x62) + (base | 0x62);
            // Setting every bit and shifting gives -2, so this is base - 1, that is primary + 97.
            secondaryCounter = (((sum | 0xffffffff) << 1) - ~sum) % 128;
            int uiType = -1;
            // String.hashCode of a two-character string is 31 * first + second, so "01" hashes to
            // 48 * 31 + 49 = 1537 and "05" to 1541. The equals calls rule out other strings with
            // the same hash. Any unmatched code leaves uiType at -1.
            switch (acsUiType.hashCode()) {
                case 1537: {
                    if (acsUiType.equals("01")) {
                        final int secondary = secondaryCounter;
                        final int next = secondary + 27 - 1;
                        primaryCounter = ((next & ~0) + (next | 0xffffffff)) % 128;
                        // This overwrites the value just stored. 2 * (s | m) - (s ^ m) equals s +
                        // m, so primary ends at secondary + 109.
                        primaryCounter = (((secondary | 0x6d) << 1) - (secondary ^ 0x6d)) % 128;
                        uiType = 1;
                    }
                    break;
                }
                case 1538: {
                    if (!acsUiType.equals("02")) {
                        break;
                    }
                    final int next = secondaryCounter + 99;
                    primaryCounter = next % 128;
                    // "02" selects check 2 when secondary + 99 is even and check 4 when it is odd.
                    // For example, secondary 30 gives 129, so check 4.
                    uiType = next % 2 == 0 ? 2 : 4;
                    break;
                }
                case 1539: {
                    if (!acsUiType.equals("03")) {
                        break;
                    }
                    // "03" always selects check 2, with secondary moved to primary + 31.
                    secondaryCounter = (primaryCounter + 31) % 128;
                    uiType = 2;
                    break;
                }
                case 1540: {
                    if (!acsUiType.equals("04")) {
                        break;
                    }
                    final int primary = primaryCounter;
                    // This reduces to primary + 29, since (p ^ m) + 2 * (p & m) = p + m.
                    secondaryCounter = ((primary ^ 0x1d) - ~-(-((primary & 0x1d) << 1)) - 1) % 128;
                    uiType = 3;
                    break;
                }
                case 1541: {
                    if (!acsUiType.equals("05")) {
                        break;
                    }
                    final int primary = primaryCounter;
                    final int doubled = ((primary | 0x76) << 1) - (primary ^ 0x76);
                    final int next = (doubled & ~0) + (doubled | 0xffffffff);
                    secondaryCounter = next % 128;
                    // doubled is primary + 118 and next is primary + 117, so "05" selects check 1
                    // when next is odd and check 0 when it is even.
                    uiType = next % 2 != 0 ? 1 : 0;
                    break;
                }
                default: {
                    break;
                }
            }
            switch (uiType) {
                case 0: {
                    // Check 0 adds AcsHTML to the common checks.
                    final ProgramList result = buildList(bulkCursorNative);
                    if (!MarshalHelpers.hasValue(bulkCursorNative.acsHtml)) {
                        final int primary = primaryCounter;
                        final int low = primary & 0x3d;
                        final int mixed = primary ^ 0x3d | low;
                        secondaryCounter = ((low & mixed) + (mixed | low)) % 128;
                        result.valid = false;
                        result.addInvalidField("AcsHTML");
                        final int secondary = secondaryCounter;
                        primaryCounter = ((secondary & 0x29) - ~-(-(secondary | 0x29)) - 1) % 128;
                    }
                    final int secondary = secondaryCounter;
                    // The expression equals secondary + 61. An even sum throws instead of
                    // returning the result, even when every field passed.
                    final int next = ((secondary | 0x3d) << 1) - (secondary & ~0x3d | ~secondary & 0x3d);
                    primaryCounter = next % 128;
                    if (next % 2 == 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    return result;
                }
                case 1: {
                    final ProgramList result = buildList(bulkCursorNative);
                    if (!MarshalHelpers.hasText(bulkCursorNative.submitAuthenticationLabel)) {
                        final int secondary = secondaryCounter;
                        // This reduces to secondary + 41, and the flag keeps that sum's parity
                        // rather than being forced false, while the field name is still recorded.
                        final int next = ((secondary ^ 0x29 | secondary & 0x29) << 1)
                                - ~-(secondary & ~0x29 | ~secondary & 0x29) - 1;
                        primaryCounter = next % 128;
                        result.valid = next % 2 == 0;
                        result.addInvalidField("SubmitAuthenticationLabel");
                    }
                    if (!MarshalHelpers.hasText(bulkCursorNative.challengeInfoText)) {
                        final int secondary = secondaryCounter;
                        // This equals secondary + 117, whose parity is computed but never read.
                        final int next = (secondary & 0x75) - ~(secondary | 0x75) - 1;
                        primaryCounter = next % 128;
                        final int parity = next % 2;
                        result.valid = false;
                        result.addInvalidField("ChallengeInfoText");
                    }
                    // Here the exception's parity rule uses secondary + 121.
                    final int next = secondaryCounter + 121;
                    primaryCounter = next % 128;
                    if (next % 2 == 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    return result;
                }
                case 2: {
                    // Check 2 requires the info text, the submit label and at least one
                    // challengeSelectInfo entry.
                    final ProgramList result = buildList(bulkCursorNative);
                    if (!MarshalHelpers.hasText(bulkCursorNative.challengeInfoText)) {
                        final int secondary = secondaryCounter;
                        final int low = secondary & 0x71;
                        final int mixed = -(-(secondary ^ 0x71 | low));
                        final int next = (low ^ mixed) + ((mixed & low) << 1);
                        primaryCounter = next % 128;
                        final int parity = next % 2;
                        result.valid = false;
                        result.addInvalidField("ChallengeInfoText");
                        final int secondaryAfter = secondaryCounter;
                        // This replaces the primary + 113 stored above with secondary + 63.
                        primaryCounter = ((secondaryAfter ^ 0x40) + ((secondaryAfter & 0x40) << 1) - 0 - 1) % 128;
                    }
                    if (!MarshalHelpers.hasText(bulkCursorNative.submitAuthenticationLabel)) {
                        // The first store is secondary + 5, then replaced by secondary + 25.
                        primaryCounter = (secondaryCounter + 7 - 1 - 1) % 128;
                        result.valid = false;
                        result.addInvalidField("SubmitAuthenticationLabel");
                        final int secondary = secondaryCounter;
                        final int low = secondary & 0x19;
                        final int mixed = -(-(secondary ^ 0x19 | low));
                        primaryCounter = ((low & mixed) + (mixed | low)) % 128;
                    }
                    // challengeSelectInfo must be non-null here, because size() is called on it
                    // directly.
                    if (bulkCursorNative.challengeSelectInfo.size() <= 0) {
                        final int primary = primaryCounter;
                        secondaryCounter = ((primary & 0x5b) + (primary | 0x5b)) % 128;
                        result.valid = false;
                        result.addInvalidField("ChallengeSelectInfo");
                    }
                    return result;
                }
                case 3: {
                    // Check 3 requires the info text and an out-of-band continue label.
                    final ProgramList result = buildList(bulkCursorNative);
                    if (!MarshalHelpers.hasText(bulkCursorNative.challengeInfoText)) {
                        final int primary = primaryCounter;
                        final int sumAfter = (primary & 0x42) + (primary | 0x42);
                        // sumAfter is primary + 66 and next is primary + 65, and the flag takes
                        // next's oddness.
                        final int next = ((sumAfter | 0xffffffff) << 1) - ~sumAfter;
                        secondaryCounter = next % 128;
                        result.valid = next % 2 != 0;
                        result.addInvalidField("ChallengeInfoText");
                    }
                    if (!MarshalHelpers.hasValue(bulkCursorNative.oobContinueLabel)) {
                        final int primary = primaryCounter;
                        final int low = primary & 0x3f;
                        final int high = primary | 0x3f;
                        final int next = (low ^ high) + ((high & low) << 1);
                        secondaryCounter = next % 128;
                        final int parity = next % 2;
                        result.valid = false;
                        result.addInvalidField("OobContinueLabel");
                        // This replaces the primary + 63 stored just above with primary + 103.
                        secondaryCounter = (primaryCounter + 103) % 128;
                    }
                    return result;
                }
                case 4: {
                    // Check 4 tests the same three fields as check 2, but some steps move the
                    // counters differently and the first failure keeps parity instead of forcing
                    // false.
                    final ProgramList result = buildList(bulkCursorNative);
                    if (!MarshalHelpers.hasText(bulkCursorNative.challengeInfoText)) {
                        final int next = primaryCounter + 39;
                        secondaryCounter = next % 128;
                        result.valid = next % 2 != 0;
                        result.addInvalidField("ChallengeInfoText");
                        final int primary = primaryCounter;
                        // This replaces the primary + 39 with primary + 31.
                        secondaryCounter = ((primary & 0x1f) + (primary | 0x1f)) % 128;
                    }
                    if (!MarshalHelpers.hasText(bulkCursorNative.submitAuthenticationLabel)) {
                        final int primary = primaryCounter;
                        // This equals primary + 85. The following line sets primary to secondary +
                        // 5.
                        secondaryCounter = (((primary ^ 0x55 | primary & 0x55) << 1)
                                - ~-(primary & ~0x55 | ~primary & 0x55) - 1) % 128;
                        result.valid = false;
                        result.addInvalidField("SubmitAuthenticationLabel");
                        final int secondary = secondaryCounter;
                        primaryCounter = (((secondary ^ 5 | secondary & 5) << 1)
                                - (secondary & ~5 | ~secondary & 5)) % 128;
                    }
                    if (bulkCursorNative.challengeSelectInfo.size() <= 0) {
                        final int primary = primaryCounter;
                        final int combined = primary | 0x17;
                        final int doubled = combined << 1;
                        final int negated = -(~(primary & 0x17) & combined);
                        // doubled plus negated is 2 * (p | m) - (p ^ m), that is primary + 23. The
                        // second block below gives primary + 103 the same way.
                        secondaryCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        result.valid = false;
                        result.addInvalidField("ChallengeSelectInfo");
                        final int primaryAfter = primaryCounter;
                        final int shifted = (primaryAfter ^ 0x67 | primaryAfter & 0x67) << 1;
                        final int negatedAfter = -(primaryAfter & ~0x67 | ~primaryAfter & 0x67);
                        secondaryCounter = ((shifted & negatedAfter) + (negatedAfter | shifted)) % 128;
                    }
                    final int primary = primaryCounter;
                    // Check 4 leaves secondary at primary + 27 on the way out.
                    secondaryCounter = ((primary & 0x1b) + (primary | 0x1b)) % 128;
                    return result;
                }
                default: {
                    // An unmatched acsUiType still gets the common checks. The list is returned
                    // only when secondary + 83 is odd.
                    final ProgramList result = buildList(bulkCursorNative);
                    final int secondary = secondaryCounter;
                    final int low = secondary & 0x53;
                    final int next = low - ~(secondary ^ 0x53 | low) - 1;
                    primaryCounter = next % 128;
                    if (next % 2 != 0) {
                        return result;
                    }
                    throw new NullPointerException();
                }
            }
        }
        // This path handles any present ChallengeCompletionInd other than "N"; the later counter
        // step is primary + 95.
        final ProgramList result = buildList(bulkCursorNative);
        final int primary = primaryCounter;
        secondaryCounter = ((primary & 0x5f) + (primary | 0x5f)) % 128;
        return result;
    }
    
    /**
     * Runs the checks shared by every acsUiType path and returns a fresh list. Each failed check
     * adds one field name and usually clears the flag. Some failures instead set the flag from a
     * counter's parity, so a recorded field does not always mean the list reports invalid.
     */
    private static ProgramList buildList(final BulkCursorNative bulkCursorNative) {
        final ProgramList list = new ProgramList();
        if (!MarshalHelpers.hasValue(bulkCursorNative.threeDSServerTransId)) {
            final int secondary = secondaryCounter;
            final int low = secondary & 0x1b;
            final int high = secondary | 0x1b;
            // low + high equals secondary + 27, and the flag is true when that is even. The next
            // store replaces it with secondary + 89.
            final int next = (low & high) + (high | low);
            primaryCounter = next % 128;
            list.valid = next % 2 == 0;
            list.addInvalidField("ThreeDSServerTransID");
            final int secondaryAfter = secondaryCounter;
            primaryCounter = ((secondaryAfter & 0x5a) + (secondaryAfter | 0x5a) - 1) % 128;
        }
        if (!MarshalHelpers.hasValue(bulkCursorNative.acsCounterAtoS)) {
            final int secondary = secondaryCounter;
            final int low = secondary & 3;
            final int mixed = secondary ^ 3 | low;
            // This stores secondary + 3, which is then overwritten by secondary + 71, since OR
            // with all ones adds -1.
            primaryCounter = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
            list.valid = false;
            list.addInvalidField("AcsCounterAtoS");
            final int next = secondaryCounter + 72;
            primaryCounter = ((next & ~0) + (next | 0xffffffff)) % 128;
        }
        if (!MarshalHelpers.hasValue(bulkCursorNative.acsTransId)) {
            final int primary = primaryCounter;
            secondaryCounter = ((primary ^ 0x29) + ((primary & 0x29) << 1)) % 128;
            list.valid = false;
            list.addInvalidField("AcsTransID");
            final int secondary = secondaryCounter;
            final int low = secondary & 0x1d;
            final int mixed = -(-(secondary ^ 0x1d | low));
            // low is a subset of mixed, so this is mixed + low, giving secondary + 29.
            primaryCounter = (((low | mixed) << 1) - (mixed ^ low)) % 128;
        }
        if (!MarshalHelpers.hasValue(bulkCursorNative.challengeCompletionInd)) {
            // This stores primary + 33, then replaces it with primary + 69.
            secondaryCounter = (primaryCounter + 34 - 1) % 128;
            list.valid = false;
            list.addInvalidField("ChallengeCompletionInd");
            final int primary = primaryCounter;
            final int low = primary & 0x45;
            final int mixed = -(-(primary | 0x45));
            secondaryCounter = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
        }
        else if (bulkCursorNative.challengeCompletionInd.equals("Y")) {
            final int next = secondaryCounter + 123 - 1;
            primaryCounter = (~next + ((next & ~0) << 1)) % 128;
            if (!MarshalHelpers.hasLength(bulkCursorNative.transStatus, 1)) {
                final int primary = primaryCounter;
                final int low = primary & 0x71;
                // sum is primary + 113, and the flag keeps its oddness. The value is then replaced
                // by primary + 109.
                final int sum = low + (primary ^ 0x71 | low);
                secondaryCounter = sum % 128;
                list.valid = sum % 2 != 0;
                list.addInvalidField("TransStatus");
                final int primaryAfter = primaryCounter;
                final int lowAfter = primaryAfter & 0x6d;
                secondaryCounter = (((primaryAfter | 0x6d) & ~lowAfter) + (lowAfter << 1)) % 128;
            }
        }
        if (!MarshalHelpers.hasValue(bulkCursorNative.messageVersion)) {
            final int secondary = secondaryCounter;
            final int shifted = (secondary ^ 0x69 | secondary & 0x69) << 1;
            final int negated = -(secondary & ~0x69 | ~secondary & 0x69);
            // shifted plus negated reduces to secondary + 105, and the flag is true when that is
            // even.
            final int next = ((shifted | negated) << 1) - (negated ^ shifted);
            primaryCounter = next % 128;
            list.valid = next % 2 == 0;
            list.addInvalidField("MessageVersion");
        }
        if (!MarshalHelpers.hasValue(bulkCursorNative.sdkTransId)) {
            final int secondary = secondaryCounter;
            // This stores secondary + 111, then secondary becomes primary + 5.
            primaryCounter = ((secondary ^ 0x6f) + ((secondary & 0x6f) << 1)) % 128;
            list.valid = false;
            list.addInvalidField("SdkTransID");
            final int primary = primaryCounter;
            secondaryCounter = ((primary & 6) + (primary | 6) - 1) % 128;
        }
        final int secondary = secondaryCounter;
        // Every return from buildList leaves primary at secondary + 17.
        primaryCounter = ((secondary ^ 0x11) + ((secondary & 0x11) << 1)) % 128;
        return list;
    }
}
