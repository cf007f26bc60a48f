/*
 * Copies a Throwable tree into final fields: message, class name, cause, suppressed throwables and
 * stack frames, so they can be read later without the original object. The one-argument
 * constructor starts an empty identity set. The recursive constructor converts the cause first and
 * then each suppressed entry, sharing that set so each throwable in the tree is converted once.
 * The five-argument constructor assembles an instance from parts that are already built.
 */
package errors;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import stacktrace.StackTraceElementHolder;

public class ThrowableInfo {
    private final String className;
    private final ThrowableInfo cause;
    private final String message;
    private final ThrowableInfo[] suppressed;
    private final StackTraceElementHolder[] stackTrace;

    public ThrowableInfo(Throwable th) {
        // Identity comparison stops two distinct throwables that are equal by equals from being
        // counted as a single visit.
        this(th, Collections.newSetFromMap(new IdentityHashMap()));
    }

    // The identity set holds every throwable already visited, so cyclic causes or suppressed chains are skipped.
    public ThrowableInfo(Throwable th, Set<Throwable> set) {
        // Adding this throwable before recursing means a cause that points back to it, even
        // itself, counts as visited and becomes null.
        set.add(th);
        this.message = th.getMessage();
        if (th.getCause() == null || set.contains(th.getCause())) {
            this.cause = null;
        } else {
            this.cause = new ThrowableInfo(th.getCause(), set);
        }
        this.className = th.getClass().getName();
        Throwable[] suppressed = th.getSuppressed();
        List linkedList = new LinkedList();
        int length = suppressed.length;
        int i = 0;
        // Suppressed entries keep their order. One already reached, for example an exception that
        // is both the cause and suppressed, is dropped, so this array can be shorter than the
        // original.
        for (int i2 = 0; i2 < length; i2++) {
            if (!set.contains(suppressed[i2])) {
                linkedList.add(new ThrowableInfo(suppressed[i2], set));
            }
        }
        this.suppressed = (ThrowableInfo[]) linkedList.toArray(new ThrowableInfo[0]);
        StackTraceElement[] stackTrace = th.getStackTrace();
        this.stackTrace = new StackTraceElementHolder[stackTrace.length];
        length = stackTrace.length;
        // Reuses i, still 0, to copy each stack frame into a holder at the same index.
        while (i < length) {
            this.stackTrace[i] = new StackTraceElementHolder(stackTrace[i]);
            i++;
        }
    }

    /**
     * Parameter order is message, cause, class name, suppressed, stack trace, which differs from
     * the field order. The arrays are stored as given.
     */
    public ThrowableInfo(String str, ThrowableInfo throwableInfo, String str2, ThrowableInfo[] throwableInfoArr, StackTraceElementHolder[] stackFrameInfoArr) {
        this.message = str;
        this.cause = throwableInfo;
        this.className = str2;
        this.suppressed = throwableInfoArr;
        this.stackTrace = stackFrameInfoArr;
    }

    public String getMessage() {
        return this.message;
    }

    public ThrowableInfo getCause() {
        return this.cause;
    }

    public String getClassName() {
        return this.className;
    }

    /**
     * Returns the stored array itself, so writes to it change this object's contents.
     */
    public ThrowableInfo[] getSuppressed() {
        return this.suppressed;
    }

    public StackTraceElementHolder[] getStackTrace() {
        return this.stackTrace;
    }
}
