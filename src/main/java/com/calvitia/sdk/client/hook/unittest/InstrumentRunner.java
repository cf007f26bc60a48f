/*
 * Runs an instrumentation test session described by a shell-style command string. The constructor
 * parses the bundle's "shell" entry into an InstrumentInfo through splitArgs, dropFirst and
 * parseArguments. runTests then turns that info into a ComponentName and flag bits and hands them
 * to InstrumentManager.startInstrumentation, together with an InstrumentWatcher built around
 * statusListener. After that it blocks in awaitCompletion. Reports reaching statusListener go to
 * the host Instrumentation and into onStatus, which records one TestResult per test and calls
 * finish once every test has reported. The static stepCount and stepResidue counters are shared by
 * all instances and methods, and each method both reads and rewrites them.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.app.IUiAutomationConnection;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvitia.sdk.instrument.InstrumentManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class InstrumentRunner {
    /**
     * Flag bits that runTests combines as literals: hidden-API 1, isolated storage 2, test-API 4,
     * no-restart 8.
     */
    public static final int FLAG_NO_RESTART = 8;
    public static final int FLAG_DISABLE_HIDDEN_API_CHECKS = 1;
    /**
     * Status codes; onStatus compares resultCode against the literal values 2, 3 and -1, and its
     * completion scan treats 1 as still pending.
     */
    public static final int STATUS_START = 1;
    // Branch counters; their parity selects between the working path and a path that throws
    public static int stepResidue;
    public static final int STATUS_FAILURE = -2;
    public static int stepCount = 1;
    public static final int FLAG_DISABLE_ISOLATED_STORAGE = 2;
    public static final int STATUS_OK = 0;
    public static final int STATUS_IGNORED = -3;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_ASSUMPTION_FAILURE = -4;
    public static final int STATUS_IN_PROGRESS = 2;
    public static final int FLAG_DISABLE_TEST_API_CHECKS = 4;
    public UiAutomation uiAutomation;
    /**
     * Allocated lazily from the "numtests" value of the first counted report and indexed by the
     * 1-based "current" value minus one.
     */
    public TestResult[] testResults;
    /**
     * Volatile so the write in finish is visible to the thread polling in awaitCompletion.
     */
    public volatile boolean finished = false;
    /**
     * Monitor for the one-second timed waits in awaitCompletion.
     */
    public Object lock = new Object();
    /**
     * Each report goes to the host Instrumentation's sendStatus when one is set, and then into
     * onStatus through dispatchStatus. A throwable there is logged and the run is marked finished,
     * so awaitCompletion stops polling.
     */
    public InstrumentStatusListener statusListener = new InstrumentStatusListener() {
        public static int callCount = 1;
        public static int callResidue;

        @Override
        public void onStatus(int resultCode, Bundle results) {
            int step = callResidue + 119;
            callCount = step % 128;
            // callResidue is never assigned, only callCount is, so step is always 119, which is
            // odd, and the forwarding branch runs.
            if (step % 2 != 0) {
                Instrumentation instrumentation = InstrumentRunner.this.instrumentation;
                if (instrumentation != null) {
                    instrumentation.sendStatus(resultCode, results);
                    int sendStep = callResidue + 5;
                    callCount = sendStep % 128;
                    int sendParity = sendStep % 2;
                }
                try {
                    InstrumentRunner.dispatchStatus(InstrumentRunner.this, resultCode, results);
                } catch (Throwable th) {
                    AppLogger.e(th);
                    InstrumentRunner.this.finish();
                }
                return;
            }
            Instrumentation instrumentation = InstrumentRunner.this.instrumentation;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    };
    // Keys of "-e" arguments that are not passed on to the instrumentation
    public ArrayList<String> ignoredArgs;
    public Instrumentation instrumentation;
    public InstrumentInfo info;

    /**
     * Static bridge into the runner's onStatus, with the runner passed explicitly.
     */
    public static void dispatchStatus(InstrumentRunner runner, int resultCode, Bundle results) {
        int step = stepCount + 125;
        stepResidue = step % 128;
        int parity = step % 2;
        runner.onStatus(resultCode, results);
        int afterStep = stepResidue + 49;
        stepCount = afterStep % 128;
        if (afterStep % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * ignoredArgs must be seeded before parseArguments runs, because the parser checks every "-e"
     * key against it.
     */
    public InstrumentRunner(Instrumentation instrumentation, Bundle bundle) {
        ArrayList<String> arrayList = new ArrayList<>();
        this.ignoredArgs = arrayList;
        arrayList.add("notAnnotation");
        this.instrumentation = instrumentation;
        this.info = parseArguments(bundle);
    }

    /**
     * A null or slash-less componentNameArg throws inside the try block, and that throwable is
     * logged and swallowed like any other failure, so callers get no signal.
     */
    public void runTests() {
        try {
            this.uiAutomation = this.instrumentation.getUiAutomation();
            String[] split = this.info.componentNameArg.split("/");
            String str = split[0];
            String str2 = split[1];
            // A class part starting with "." is prefixed with the package: "com.example/.Runner"
            // gives class "com.example.Runner", while a fully qualified class part is used as is.
            ComponentName componentName = new ComponentName(str, str2.startsWith(".") ? str + str2 : str2);
            InstrumentInfo current = this.info;
            int flags = current.disableHiddenApiChecks ? 1 : 0;
            if (current.disableTestApiChecks) {
                int step = stepCount + 9;
                stepResidue = step % 128;
                int parity = step % 2;
                flags |= 4;
            }
            // Bit 2 is never set before this point, so the XOR and OR branches give the same
            // value, for example 1 becomes 3.
            if (current.disableIsolatedStorage) {
                int step = stepResidue + 39;
                stepCount = step % 128;
                if (step % 2 == 0) {
                    flags ^= 2;
                } else {
                    flags |= 2;
                }
            }
            if (current.noRestart) {
                int base = stepCount;
                int step = base + 113;
                stepResidue = step % 128;
                // An odd step masks with 0xf, which keeps bits 1 to 8 unchanged and adds nothing;
                // an even step adds the no-restart bit 8.
                flags = step % 2 != 0 ? flags & 0xf : flags | 8;
                base += 35;
                stepResidue = base % 128;
                int parity = base % 2;
            }
            InstrumentWatcher instrumentWatcher = new InstrumentWatcher(this.statusListener);
            LiteServiceConnection liteServiceConnection = new LiteServiceConnection(this.uiAutomation);
            // The binder wraps uiAutomation and travels to the instrumentation inside its argument
            // bundle.
            this.info.args.putBinder("HostServiceConnection", liteServiceConnection);
            IUiAutomationConnection automationConnection = (IUiAutomationConnection) RefHelper.getObjectField(this.uiAutomation, "mUiAutomationConnection");
            InstrumentManager manager = InstrumentManager.getInstance();
            InstrumentInfo started = this.info;
            // Passes the caller's own uid and a null final argument.
            manager.startInstrumentation(componentName, started.profileFile, flags, started.args, instrumentWatcher, automationConnection, android.os.Process.myUid(), null);
            // Must follow the start call; it returns only once no instrumented app remains or
            // finish has run.
            awaitCompletion();
        } catch (Throwable th) {
            AppLogger.e(th);
        }
    }

    // Polls once a second until no instrumented app is left or all tests have reported
    public final void awaitCompletion() throws InterruptedException {
        // wait releases the lock while sleeping. Each further second of running adds one level of
        // recursion, so a run lasting N seconds nests about N calls.
        synchronized (this.lock) {
            this.lock.wait(1000L);
            List<?> apps = InstrumentManager.getInstance().getInstrumentedApps();
            AppLogger.d("test all app:" + apps);
            // An empty app list ends the wait even when finished is still false.
            if (!apps.isEmpty()) {
                if (!this.finished) {
                    awaitCompletion();
                    return;
                }
            }
            AppLogger.d("test over");
        }
    }

    /**
     * Splitting on single spaces leaves empty pieces where spaces repeat, and these are skipped:
     * "am  instrument -w" yields am, instrument, -w. A quoted value containing spaces is broken
     * into several tokens. Null input throws at trim.
     */
    public LinkedList<String> splitArgs(String str) {
        String trim = str.trim();
        LinkedList<String> linkedList = new LinkedList<>();
        String[] split = trim.split(" ");
        for (int i = 0; i < split.length; i++) {
            int step = stepCount + 9;
            stepResidue = step % 128;
            String part;
            if (step % 2 != 0) {
                part = split[i];
                boolean empty = TextUtils.isEmpty(part);
                try {
                    int trap = 89 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (empty) {
                    continue;
                }
            } else {
                part = split[i];
                if (TextUtils.isEmpty(part)) {
                    continue;
                }
            }
            linkedList.add(part.trim());
        }
        int endStep = stepResidue + 73;
        stepCount = endStep % 128;
        int endParity = endStep % 2;
        return linkedList;
    }

    /**
     * dropFirst removes the leading command words, and the last token is taken as the component.
     * The remaining tokens are consumed left to right, with some options also taking the token
     * after them. An unknown option is only logged, so a value that follows it is then read as an
     * option.
     */
    public InstrumentInfo parseArguments(Bundle bundle) {
        LinkedList<String> splitArgs = splitArgs(bundle.getString("shell"));
        InstrumentInfo instrumentInfo = new InstrumentInfo();
        dropFirst(splitArgs, 2);
        instrumentInfo.componentNameArg = splitArgs.pollLast();
        while (!splitArgs.isEmpty()) {
            String str = splitArgs.poll();
            if (str.equals("-e")) {
                String str2 = splitArgs.poll();
                // A trailing "-e" leaves the value null, and the startsWith call below then throws
                // out of the constructor unless the key is ignored.
                String str3 = splitArgs.poll();
                if (!this.ignoredArgs.contains(str2)) {
                    if (str3.startsWith("'") || str3.startsWith("\"")) {
                        // Drops the first and last characters whenever the value starts with a
                        // quote, without checking the closing character: "'abc'" becomes abc.
                        str3 = str3.substring(1, str3.length() - 1);
                    }
                    instrumentInfo.args.putString(str2, str3);
                    int step = stepResidue + 51;
                    stepCount = step % 128;
                    int parity = step % 2;
                }
            } else if (str.equals("-p")) {
                instrumentInfo.profileFile = splitArgs.poll();
            } else if (str.equals("-w")) {
                instrumentInfo.wait = true;
            } else if (str.equals("-r")) {
                int step = stepResidue + 113;
                stepCount = step % 128;
                int parity = step % 2;
                instrumentInfo.rawMode = true;
            } else if (str.equals("-m")) {
                instrumentInfo.protoStd = true;
            } else if (str.equals("-f")) {
                instrumentInfo.protoFile = true;
                String str4 = splitArgs.peek();
                // The next token becomes the file only when it exists and does not start with "-":
                // "-f out.pb -w" takes out.pb, but "-f -w" leaves -w to be read as an option.
                if (!TextUtils.isEmpty(str4) && !str4.startsWith("-")) {
                    instrumentInfo.profileFile = splitArgs.poll();
                    int step = stepCount + 115;
                    stepResidue = step % 128;
                    int parity = step % 2;
                }
            } else if (str.equals("--no_window_animation") || str.equals("--no-window-animation")) {
                instrumentInfo.noWindowAnimation = true;
            } else if (str.equals("--no-hidden-api-checks")) {
                int step = stepCount + 59;
                stepResidue = step % 128;
                int parity = step % 2;
                instrumentInfo.disableHiddenApiChecks = true;
            } else if (str.equals("--no-test-api-access")) {
                instrumentInfo.disableTestApiChecks = false;
            } else if (str.equals("--no-isolated-storage")) {
                int step = stepResidue + 77;
                stepCount = step % 128;
                int parity = step % 2;
                instrumentInfo.disableIsolatedStorage = true;
            } else if (str.equals("--user")) {
                instrumentInfo.userId = parseUser(splitArgs.poll());
            } else if (str.equals("--abi")) {
                instrumentInfo.abi = splitArgs.poll();
            } else if (str.equals("--no-restart")) {
                instrumentInfo.noRestart = true;
            } else {
                AppLogger.e("Error：Unknown option :" + str);
            }
        }
        AppLogger.d("parseInstrument:" + instrumentInfo);
        int endStep = stepCount + 21;
        stepResidue = endStep % 128;
        if (endStep % 2 == 0) {
            return instrumentInfo;
        }
        try {
            int trap = 14 / 0;
            return instrumentInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * On the branch that returns, "all" gives -1, "current" or "cur" gives -2, and anything else
     * goes to Integer.parseInt. A non-numeric value therefore throws NumberFormatException out of
     * parseArguments.
     */
    public final int parseUser(String str) {
        int step = stepResidue + 7;
        stepCount = step % 128;
        if (step % 2 != 0) {
            if (!"all".equals(str)) {
                if (!"current".equals(str)) {
                    int check = stepResidue + 109;
                    stepCount = check % 128;
                    if (check % 2 == 0) {
                        "cur".equals(str);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (!"cur".equals(str)) {
                        return Integer.parseInt(str);
                    }
                    int curStep = stepResidue + 101;
                    stepCount = curStep % 128;
                    int curParity = curStep % 2;
                }
                return -2;
            }
            return -1;
        }
        "all".equals(str);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The counter starts at 1 when the step is even and at 0 when it is odd, so count-1 or count
     * elements are removed. With stepResidue at 0, step is 125, odd, and both leading tokens go.
     * Running out of elements throws IndexOutOfBoundsException.
     */
    public final void dropFirst(List<String> list, int count) {
        int step = stepResidue + 125;
        stepCount = step % 128;
        int parity = step % 2;
        int removed = 1;
        if (parity != 0) {
            removed = 0;
        }
        while (removed < count) {
            list.remove(0);
            removed++;
            int loopStep = stepCount + 31;
            stepResidue = loopStep % 128;
            int loopParity = loopStep % 2;
        }
    }

    public final void onStatus(int resultCode, Bundle results) {
        int step = stepCount + 51;
        stepResidue = step % 128;
        int parity = step % 2;
        boolean allFinished = false;
        // Code -1 is always skipped, and either 3 or 2 is skipped depending on parity; every other
        // code is recorded.
        if ((parity != 0 ? resultCode != 3 : resultCode != 2) && resultCode != -1) {
            int total = results.getInt("numtests");
            if (this.testResults == null) {
                int allocStep = stepCount + 115;
                stepResidue = allocStep % 128;
                int allocParity = allocStep % 2;
                // Sized once from the first counted report, so later reports must carry a
                // "current" value between 1 and this size, or the indexing below throws and
                // statusListener ends the run.
                this.testResults = new TestResult[total];
            }
            int current = results.getInt("current");
            String string = results.getString("test");
            TestResult[] previous = this.testResults;
            int index = current - 1;
            TestResult result = previous[index];
            // An existing slot keeps the index and name from its first report, and only its status
            // is updated.
            if (result == null) {
                result = new TestResult();
                result.index = current;
                result.testName = string;
            }
            result.status = resultCode;
            TestResult[] resultArr = this.testResults;
            resultArr[index] = result;
            int length = resultArr.length;
            int position = 0;
            // All tests are done once every slot holds a result whose status is no longer 1
            while (true) {
                if (position >= length) {
                    allFinished = true;
                    break;
                }
                int base = stepResidue;
                int scanStep = base + 85;
                stepCount = scanStep % 128;
                TestResult entry = resultArr[position];
                if (scanStep % 2 == 0) {
                    try {
                        int trap = 88 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (entry == null) {
                    break;
                }
                int checkStep = base + 125;
                int checkResidue = checkStep % 128;
                stepCount = checkResidue;
                int checkParity = checkStep % 2;
                if (entry.status == 1) {
                    checkResidue += 117;
                    stepResidue = checkResidue % 128;
                    int pendingParity = checkResidue % 2;
                    break;
                }
                position++;
                base += 43;
                stepCount = base % 128;
                int advanceParity = base % 2;
            }
            // Example: with numtests 3, once reports for tests 1, 2 and 3 have arrived with status
            // 0, every slot is filled and non-pending, so finish runs.
            if (allFinished) {
                int finishStep = stepResidue + 63;
                stepCount = finishStep % 128;
                int finishParity = finishStep % 2;
                finish();
                if (finishParity == 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int endStep = stepResidue + 27;
            stepCount = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    /**
     * awaitCompletion notices the flag on its next one-second poll.
     */
    public void finish() {
        int step = stepResidue + 49;
        stepCount = step % 128;
        int parity = step % 2;
        this.finished = true;
        int next = stepResidue + 65;
        stepCount = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * One slot per test: the 1-based position from "current", the name from "test" and the last
     * status code seen. Only the outer class can create one.
     */
    public static class TestResult {
        public String testName;
        public int index;
        public int status;

        private TestResult() {
        }
    }
}
