/*
 * Adapts Android's IPackageInstallObserver2 binder callbacks onto this object: Activity() hands
 * out the one stub held in the Activity field, whose onUserActionRequired passes the Intent to
 * TaskDescription and whose onPackageInstalled passes its four arguments to ActionBar(...). Each
 * method also advances static counters modulo 128, and the parity of the new value picks which
 * branch runs.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.Intent;
import android.content.pm.IPackageInstallObserver2;
import android.os.Bundle;

// The counters and deliberate faults below are control-flow obfuscation around the observer callbacks.
public class ActionBar {
    /**
     * Set only by Activity(), to a value in 0..127, and read by both handler methods.
     */
    public static int Application;
    public static int StateListAnimator = 1;

    /**
     * Every call to Activity() returns this same stub; its static counters are shared by all
     * instances of the anonymous class.
     */
    public final IPackageInstallObserver2.Stub Activity = new IPackageInstallObserver2.Stub() {
        public static int innerState = 1;
        public static int innerIndex;

        @Override // android.content.pm.IPackageInstallObserver2
        public void onUserActionRequired(Intent intent) {
            int first = innerState + 110 - 1;
            innerIndex = first % 128;
            int firstParity = first % 2;
            ActionBar.this.TaskDescription(intent);
            int current = innerIndex;
            // Equals current + 21, since 2(a|b) - (a^b) = a + b; with current 0 it gives 42 - 21 =
            // 21.
            int second = ((current | 0x15) << 1) - (current ^ 0x15);
            innerState = second % 128;
            if ((second % 2 == 0 ? 43 : 27) != 43) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // android.content.pm.IPackageInstallObserver2
        public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
            int current = innerIndex;
            // Equals current + 31; with current 1 it gives 30 + 2 = 32.
            int next = (current ^ 0x1f) + ((current & 0x1f) << 1);
            innerState = next % 128;
            if ((next % 2 == 0 ? 7 : 98) != 98) {
                ActionBar.this.ActionBar(basePackageName, returnCode, msg, extras);
                try {
                    int fault = 44 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                ActionBar.this.ActionBar(basePackageName, returnCode, msg, extras);
            }
        }
    };

    public IPackageInstallObserver2 Activity() {
        // With the initial 1 this gives 90, so Application becomes 90 and branch is 12; reduced
        // then becomes 151, so StateListAnimator becomes 23, and odd 151 returns the stub.
        int first = StateListAnimator + 89;
        int reduced = first % 128;
        Application = reduced;
        int branch = first % 2 != 0 ? 99 : 12;
        int zero = 0;
        IPackageInstallObserver2.Stub stub;
        if (branch != 99) {
            stub = Activity;
        } else {
            stub = Activity;
            try {
                int fault = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        reduced += 61;
        StateListAnimator = reduced % 128;
        if ((reduced % 2 == 0 ? 1 : zero) == 0) {
            return stub;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void ActionBar(String basePackageName, int returnCode, String msg, Bundle extras) {
        // With Application at 90 this stores 201 % 128 = 73; the handler ignores its arguments.
        int next = Application + 111;
        StateListAnimator = next % 128;
        int parity = next % 2;
    }

    public void TaskDescription(Intent intent) {
        // With Application at 90, next is 149, which is odd, so the method returns.
        int next = Application + 59;
        StateListAnimator = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
