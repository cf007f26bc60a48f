/*
 * Hooks that rewrite uids in call results, so that the virtual client's uid appears where the host
 * uid would. Most hooks read a uid field of the result (uid, st_uid or pw_uid) and compare it with
 * HostContext.getUid. On a match they write VirtualClient's virtual client uid, and any other
 * value passes through unchanged. GetUidHook instead replaces the returned Integer whenever the
 * client has initialized. StatResultHook resolves st_uid once, from the return type of
 * stat(String) on Ref_Os.TYPE. StatUidHook and StructStatUidHook extend it but override afterCall
 * with access by field name through RefHelper.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.os.Build;
import android.system.StructStat;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.libcore.io.Ref_Os;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UidHooks {

    // Replaces the host uid in the "uid" field of the result with the virtual client uid.
    public static class UidFieldHook extends MethodHook {

        public static int primaryCounter = 1;
        public static int secondaryCounter;

        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            int base = secondaryCounter;
            int next = base + 83;
            primaryCounter = next % 128;
            if (next % 2 != 0) {
                // A null result skips the field access and is returned as null.
                if (result != null) {
                    base += 19;
                    primaryCounter = base % 128;
                    if (base % 2 == 0) {
                        RefHelper.getIntField(result, "uid");
                        HostContext.getUid();
                        throw null;
                    }
                    // Only an exact match is rewritten. A result whose uid equals the host uid
                    // gets the virtual uid; any other uid stays as it is.
                    if (RefHelper.getIntField(result, "uid") == HostContext.getUid()) {
                        // The result is changed in place and the same reference is returned.
                        RefHelper.setIntField(result, "uid", VirtualClient.getInst().getVirtualClientUid());
                    }
                }
                return result;
            }
            throw null;
        }
    }

    // Returns the virtual client uid once the client is initialized.
    public static class GetUidHook extends MethodHook {
        public static int secondaryCounter;
        public static int primaryCounter = 1;

        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            // Unboxing throws NullPointerException if the underlying call returned null.
            int uid = (Integer) result;
            // Until the client reports init, the value from the original call is returned.
            if (!VirtualClient.getInst().hasInit()) {
                Integer hostUid = uid;
                int next = primaryCounter + 107;
                secondaryCounter = next % 128;
                if (next % 2 == 0) {
                    return hostUid;
                }
                int quotient = 45 / 0;
                return hostUid;
            }
            int next = secondaryCounter + 3;
            primaryCounter = next % 128;
            int parity = next % 2;
            // After init the original value is discarded entirely, not only when it equals the
            // host uid.
            return VirtualClient.getInst().getVirtualClientUid();
        }
    }

    public static class StructStatUidHook extends StatResultHook {

        public static int primaryCounter = 1;
        public static int secondaryCounter;

        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            // Holds the object to return; it is replaced only when the catch block builds a new
            // StructStat.
            Object fixed = result;
            if (result != null) {
                int next = secondaryCounter + 79;
                primaryCounter = next % 128;
                int parity = next % 2;
                try {
                    // If RefHelper's read or write throws, the catch block rebuilds the object
                    // instead of modifying it.
                    if (RefHelper.getIntField(result, "st_uid") == HostContext.getUid()) {
                        RefHelper.setIntField(result, "st_uid", VirtualClient.getInst().getVirtualClientUid());
                    }
                } catch (Throwable e) {
                    // st_uid could not be written: build a new StructStat carrying the virtual uid
                    if (result instanceof StructStat) {
                        StructStat stat = (StructStat) result;
                        if (stat.st_uid == HostContext.getUid()) {
                            int branch = primaryCounter + 71;
                            secondaryCounter = branch % 128;
                            int branchParity = branch % 2;
                            // API level 27 added the StructTimespec constructor and the st_atim,
                            // st_mtim and st_ctim fields. Lower levels use the constructor that
                            // takes seconds.
                            if (Build.VERSION.SDK_INT >= 27) {
                                // Every field is copied unchanged except st_uid, which takes the
                                // virtual uid.
                                fixed = new StructStat(stat.st_dev, stat.st_ino, stat.st_mode, stat.st_nlink,
                                        VirtualClient.getInst().getVirtualClientUid(), stat.st_gid, stat.st_rdev,
                                        stat.st_size, stat.st_atim, stat.st_mtim, stat.st_ctim, stat.st_blksize,
                                        stat.st_blocks);
                            } else {
                                fixed = new StructStat(stat.st_dev, stat.st_ino, stat.st_mode, stat.st_nlink,
                                        VirtualClient.getInst().getVirtualClientUid(), stat.st_gid, stat.st_rdev,
                                        stat.st_size, stat.st_atime, stat.st_mtime, stat.st_ctime, stat.st_blksize,
                                        stat.st_blocks);
                                int tail = primaryCounter + 65;
                                secondaryCounter = tail % 128;
                                int tailParity = tail % 2;
                            }
                        }
                    }
                }
            }
            int next = secondaryCounter + 31;
            primaryCounter = next % 128;
            if (next % 2 != 0) {
                return fixed;
            }
            throw null;
        }
    }

    // Replaces the host uid in st_uid of a stat result, accessed through the reflected field.
    public static class StatResultHook extends MethodHook {
        public static int primaryCounter = 1;
        public static Field stUidField = null;
        public static int secondaryCounter;

        static {
            try {
                // Resolved once during class init. A failure is wrapped in IllegalStateException
                // and surfaces as ExceptionInInitializerError on first use of this class or any
                // subclass.
                stUidField = Ref_Os.TYPE.getMethod("stat", String.class).getReturnType().getDeclaredField("st_uid");
                // Lets the later Field.get and Field.set calls bypass access checks.
                stUidField.setAccessible(true);
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
            int next = primaryCounter + 115;
            secondaryCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            // result must be non-null and an instance of the type that declares st_uid; Field.get
            // throws otherwise.
            if (((Integer) stUidField.get(result)).intValue() == HostContext.getUid()) {
                int next = primaryCounter + 75;
                secondaryCounter = next % 128;
                int parity = next % 2;
                // The int is boxed for Field.set, and the result object is changed in place.
                stUidField.set(result, VirtualClient.getInst().getVirtualClientUid());
                int after = primaryCounter + 69;
                secondaryCounter = after % 128;
                int afterParity = after % 2;
            }
            return result;
        }
    }

    // Replaces the host uid in pw_uid of a passwd result.
    public static class PasswdUidHook extends MethodHook {
        public static int secondaryCounter;
        public static int primaryCounter = 1;

        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            int next = secondaryCounter + 29;
            primaryCounter = next % 128;
            if (next % 2 != 0) {
                // The null check runs first, so a null result returns null without any reflective
                // access.
                if (result != null && RefHelper.getIntField(result, "pw_uid") == HostContext.getUid()) {
                    int inner = primaryCounter + 41;
                    secondaryCounter = inner % 128;
                    int parity = inner % 2;
                    // Writes in place; the same result reference is returned below.
                    RefHelper.setIntField(result, "pw_uid", VirtualClient.getInst().getVirtualClientUid());
                }
                return result;
            }
            throw null;
        }
    }

    /**
     * Applies the same rewrite as StatResultHook, but looks up st_uid by name through RefHelper
     * and returns null results unchanged.
     */
    public static class StatUidHook extends StatResultHook {
        public static int secondaryCounter;
        public static int primaryCounter = 1;

        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            if (result != null) {
                int next = secondaryCounter + 91;
                primaryCounter = next % 128;
                int parity = next % 2;
                // Rewrites only when st_uid equals the host uid; other owners are left as they
                // are.
                if (RefHelper.getIntField(result, "st_uid") == HostContext.getUid()) {
                    RefHelper.setIntField(result, "st_uid", VirtualClient.getInst().getVirtualClientUid());
                }
            }
            int tail = secondaryCounter + 121;
            primaryCounter = tail % 128;
            if (tail % 2 != 0) {
                return result;
            }
            throw null;
        }
    }
}
