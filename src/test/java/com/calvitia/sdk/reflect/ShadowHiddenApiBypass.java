package com.calvitia.sdk.reflect;

import org.lsposed.hiddenapibypass.HiddenApiBypass;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test helper: the test JVM has no hidden-API checks and no ART internals for HiddenApiBypass. */
@Implements(HiddenApiBypass.class)
public class ShadowHiddenApiBypass {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static boolean setHiddenApiExemptions(String... signaturePrefixes) {
        return true;
    }
}
