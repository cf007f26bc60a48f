/*
 * Holds the options parsed from an am-instrument style shell command: the target component, the
 * profile file, the flag switches, the user, the ABI and the "-e" key/value arguments.
 * InstrumentRunner.parseArguments fills one instance, and runTests reads it to build the
 * ComponentName, the flag bits and the argument bundle passed to the instrumentation. toString
 * renders every field in one line, which the parser logs after parsing.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.os.Bundle;

public class InstrumentInfo {
    // Branch counters; their parity selects between the working path and a path that throws
    public static int stepCount = 1;
    /**
     * Written by toString but never read in this class; stepCount is only read here.
     */
    public static int stepResidue;
    public String abi;
    /**
     * Collects the "-e" string arguments, and later also the binder that runTests adds under
     * "HostServiceConnection".
     */
    public Bundle args;
    /**
     * Raw "package/class" text, taken from the last token of the command.
     */
    public String componentNameArg;
    public boolean disableHiddenApiChecks;
    public boolean disableIsolatedStorage;
    public boolean disableTestApiChecks;
    public boolean noRestart;
    public boolean noWindowAnimation;
    public String profileFile;
    public boolean protoFile;
    public boolean protoStd;
    public boolean rawMode;
    /**
     * Set only by "--user": -1 for "all", -2 for "current" or "cur", otherwise the parsed number;
     * stays 0 when the option is absent.
     */
    public int userId;
    public boolean wait;

    /**
     * userId and the disableTestApiChecks and noRestart flags are left at their Java defaults
     * rather than assigned here.
     */
    public InstrumentInfo() {
        this.profileFile = null;
        this.wait = false;
        this.rawMode = false;
        this.protoStd = false;
        this.protoFile = false;
        this.noWindowAnimation = false;
        this.disableHiddenApiChecks = false;
        this.disableIsolatedStorage = false;
        this.abi = null;
        // A fresh Bundle, so the parser can putString into it and runTests can putBinder into it
        // without null checks.
        this.args = new Bundle();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstrumentInfo{componentNameArg='");
        sb.append(this.componentNameArg);
        sb.append('\'');
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", profileFile='");
        sb.append(this.profileFile);
        sb.append('\'');
        sb.append(", wait=");
        sb.append(this.wait);
        sb.append(", rawMode=");
        sb.append(this.rawMode);
        sb.append(", protoStd=");
        sb.append(this.protoStd);
        sb.append(", protoFile=");
        sb.append(this.protoFile);
        sb.append(", noWindowAnimation=");
        sb.append(this.noWindowAnimation);
        sb.append(", disableHiddenApiChecks=");
        sb.append(this.disableHiddenApiChecks);
        sb.append(", disableIsolatedStorage=");
        sb.append(this.disableIsolatedStorage);
        sb.append(", abi='");
        sb.append(this.abi);
        sb.append('\'');
        sb.append(", args=");
        sb.append(this.args);
        sb.append(", disableTestApiChecks=");
        sb.append(this.disableTestApiChecks);
        sb.append(", noRestart=");
        sb.append(this.noRestart);
        sb.append('}');
        String obj = sb.toString();
        // This class never assigns stepCount, so it stays at its initial 1, step is 8, even, and
        // the built text is returned.
        int step = stepCount + 7;
        stepResidue = step % 128;
        if (step % 2 == 0) {
            return obj;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
