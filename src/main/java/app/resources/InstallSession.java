/*
 * Runs one package-install session behind the platform's installer-session Binder interface,
 * staging APK files in a directory and installing them through HostEnvironment. The client calls
 * open() to prepare the session, then writes files through openWrite, and each write is backed by
 * a StageWriter. commit() seals the session and posts a message to a Handler on the supplied
 * Looper, and the handler callback installs this session or every child of a multi-package session
 * under the session lock. dispatchFinished then reports the result code to the commit observer and
 * to the SessionCallbacks listener. Shared flags, writers, child ids and progress are guarded by
 * one lock object, and markSealed ends the session by destroying it and deleting its stage
 * directory.
 */
package app.resources;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.Checksum;
import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.IOnChecksumsReadyListener;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageParser;
import android.content.pm.verify.domain.DomainSet;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class InstallSession extends IPackageInstallerSession.Stub {
    /**
     * Result codes passed to dispatchFinished: 1 for success, -115 for abandon, rejection and a
     * failed install, and -110 when the commit handler catches an exception; doInstall and
     * InstallException callers use the same numbers as literals.
     */
    public static final int INSTALL_FAILED_ABORTED = -115;
    public static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    public static final int INSTALL_FAILED_INVALID_APK = -2;
    public static final int INSTALL_SUCCEEDED = 1;
    /**
     * The handler callback ignores the message's what value, so the literal 0 posted by commit and
     * onPermissionsResult behaves the same as this constant.
     */
    private static final int MSG_COMMIT = 0;
    /**
     * Suffix of the empty marker files written by removeSplit; both filters below test it with the
     * literal ".removed".
     */
    private static final String REMOVED_SUFFIX = ".removed";
    // Step counters shared by the methods of this class; their parity selects the branch taken.
    private static int scrambleState = 1;
    /**
     * Name of the metadata file inside the stage directory; doInstall moves it out of the stage
     * directory before the directory can be deleted.
     */
    static final String APP_METADATA = "app.metadata";
    /**
     * Used by resolveStagedFiles to choose candidate APKs: files that FileNameMatcher.isExcluded
     * flags are rejected and other plain files are accepted, while directories and ".removed"
     * markers take the counter-dependent return.
     */
    private static final FileFilter apkFilter = new FileFilter() {
        private static int scrambleState;
        private static int scrambleCursor = 1;

        @Override
        public boolean accept(File file) {
            if (file.isDirectory()) {
                int step = scrambleCursor + 75;
                scrambleState = step % 128;
                return step % 2 != 0;
            }
            if (file.getName().endsWith(".removed")) {
                int step = scrambleCursor + 53;
                scrambleState = step % 128;
                return step % 2 != 0;
            }
            if (FileNameMatcher.isExcluded(file)) {
                return false;
            }
            int step = scrambleState + 49;
            scrambleCursor = step % 128;
            if (step % 2 == 0) {
                int trap = 55 / 0;
            }
            return true;
        }
    };
    /**
     * Only a non-directory whose name ends with ".removed" can produce true; a directory or any
     * other name yields false on the path that checks it.
     */
    private static final FileFilter removedFilter = new FileFilter() {
        private static int scrambleState;
        private static int scrambleCursor = 1;

        @Override
        public boolean accept(File file) {
            int step = scrambleCursor + 5;
            scrambleState = step % 128;
            if (step % 2 == 0) {
                if (file.isDirectory()) {
                    return false;
                }
                if (!file.getName().endsWith(".removed")) {
                    scrambleState = (scrambleCursor + 115) % 128;
                    return false;
                }
                int next = scrambleCursor + 125;
                scrambleState = next % 128;
                if (next % 2 == 0) {
                    return true;
                }
                throw null;
            }
            file.isDirectory();
            throw null;
        }
    };
    /**
     * Second step counter, seeded in the static initializer from scrambleState.
     */
    private static int scrambleCursor;
    /**
     * Filled from the first parsed APK only when packageName was still null.
     */
    private int versionCode;
    /**
     * Created by commitInternal from the status IntentSender; until then dispatchFinished reaches
     * only the listener.
     */
    private IPackageInstallObserver2 statusObserver;
    /**
     * Last code and message recorded by dispatchFinished.
     */
    private int returnCode;
    private String returnMessage;
    /**
     * The staged base.apk found by resolveStagedFiles, or null when only splits were staged;
     * generateInfo reports its absolute path.
     */
    private File baseFile;
    /**
     * Set lazily by getStageDir; resolveStagedFiles lists it directly, which is why doInstall
     * calls getStageDir first.
     */
    private File resolvedStageDir;
    /**
     * Incremented by each open() and by each commit, decremented by close(); generateInfo calls
     * the session active while it is above zero.
     */
    private final AtomicInteger openCount = new AtomicInteger();
    /**
     * Monitor for flags, writers, child ids and progress; the handler callback locks the same
     * object through accessLock.
     */
    private final Object lock = new Object();
    /**
     * Progress the client reports, expected in 0..1 and weighted 80% in reportProgress.
     */
    private float clientProgress = 0.0F;
    /**
     * Install-phase progress weighted 20%; doInstall sets it to 0.5 when installation starts.
     */
    private float smoothedProgress = 0.0F;
    /**
     * Combined value last computed by reportProgress and reported by generateInfo.
     */
    private float displayProgress = 0.0F;
    /**
     * Starts at -1 so the first unforced report of any value from 0 upward differs by at least
     * 0.01 and is published.
     */
    private float lastReportedProgress = -1.0F;
    /**
     * Set by the first successful open(); openWrite, openRead and commit require it.
     */
    private boolean prepared = false;
    /**
     * Set by the first commit or by markSealed; once set, writes and reads are refused.
     */
    private boolean sealed = false;
    private boolean reserved = false;
    /**
     * Set only by markSealed; assertActive and doInstall reject a destroyed session.
     */
    private boolean destroyed = false;
    /**
     * Set by commitInternal; addChildSessionId refuses a committed child.
     */
    private boolean committed = false;
    /**
     * Set when doInstall starts; from then on abandon() returns without effect.
     */
    private boolean installing = false;
    /**
     * Every writer opened by openWriteFd; commit refuses while any is unclosed and markSealed
     * aborts all of them.
     */
    private ArrayList<StageWriter> writers = new ArrayList<>();
    /**
     * Canonically named APKs chosen by resolveStagedFiles; more than one makes doInstall install
     * the whole directory.
     */
    private final List<File> stagedFiles = new ArrayList<>();
    private final List<File> skippedFiles = new ArrayList<>();
    /**
     * Keys are child session ids and values are placeholder zeros; SparseIntArray keeps keys
     * ascending, which fixes the order used by getChildSessionIds and commit.
     */
    private SparseIntArray childSessions = new SparseIntArray();
    /**
     * Runs on the handler's looper for each commit message. An exception from the install path
     * destroys the session and reports -110 with the full cause chain, for example "outer: inner".
     */
    private final Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            synchronized (accessLock(InstallSession.this)) {
                try {
                    accessInstallSessions(InstallSession.this);
                } catch (Exception e) {
                    String completeMessage = getCompleteMessage(e);
                    Logger.error("commit session[" + sessionId + "] failed: " + completeMessage);
                    accessDestroy(InstallSession.this);
                    accessDispatchFinished(InstallSession.this, -110, completeMessage, null);
                }
            }
            return true;
        }
    };
    /**
     * Receives prepared, active, progress, committed and finished events for this session.
     */
    private final SessionCallbacks.Listener callback;
    private final Context context;
    private final Handler handler;
    final String installerPackageName;
    final int sessionId;
    final int userId;
    final int mode;
    private String packageName;
    /**
     * Creation parameters from the client; mode 1 requires a base APK and appPackageName seeds
     * packageName.
     */
    final SessionParams params;
    /**
     * Directory that owns the staged files; markSealed deletes it recursively unless configuration
     * keeps staged files.
     */
    final File stageDir;
    /**
     * Resolves session ids to sessions for parent and child links.
     */
    private SessionRegistry registry;
    /**
     * -1 means the session has no parent.
     */
    private int parentSessionId;

    static {
        scrambleCursor = (scrambleState + 33) % 128;
    }

    /**
     * Static bridge the handler callback uses to reach the private dispatchFinished.
     */
    static void accessDispatchFinished(InstallSession session, int code, String message, Bundle extras) {
        scrambleCursor = (scrambleState + 111) % 128;
        session.dispatchFinished(code, message, extras);
        int step = scrambleCursor + 9;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Bridge to installSessions; its exceptions propagate into the handler callback's catch block.
     */
    static void accessInstallSessions(InstallSession session) throws Exception {
        scrambleCursor = (scrambleState + 71) % 128;
        session.installSessions();
        scrambleCursor = (scrambleState + 103) % 128;
    }

    /**
     * Hands the callback the same lock object the instance methods synchronize on, so installing
     * cannot overlap with writes or child changes.
     */
    static Object accessLock(InstallSession session) {
        int cursor = (scrambleState + 65) % 128;
        scrambleCursor = cursor;
        Object sessionLock = session.lock;
        int step = cursor + 91;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return sessionLock;
    }

    /**
     * Bridge to markSealed, which seals, destroys, aborts writers and may delete the stage
     * directory.
     */
    static void accessDestroy(InstallSession session) {
        scrambleCursor = (scrambleState + 59) % 128;
        session.markSealed();
        scrambleState = (scrambleCursor + 113) % 128;
    }

    /**
     * The Handler is bound to the given looper, so installs run there and not on the Binder thread
     * that calls commit. packageName may start null and be filled in from the first parsed APK.
     */
    public InstallSession(SessionCallbacks.Listener callback, Context context, Looper looper,
            String installerPackageName, int sessionId, int userId, int mode, SessionParams params, File stageDir,
            SessionRegistry registry) {
        this.callback = callback;
        this.context = context;
        this.handler = new Handler(looper, handlerCallback);
        this.installerPackageName = installerPackageName;
        this.sessionId = sessionId;
        this.userId = userId;
        this.mode = mode;
        this.packageName = params.appPackageName;
        this.params = params;
        this.stageDir = stageDir;
        this.registry = registry;
        this.parentSessionId = -1;
    }

    /**
     * Takes a snapshot under the lock so flags and progress are consistent with each other;
     * resolvedBaseCodePath stays null until resolveStagedFiles has found a base APK.
     */
    public SessionInfo generateInfo() {
        SessionInfo info = new SessionInfo();
        synchronized (lock) {
            info.sessionId = sessionId;
            info.installerPackageName = installerPackageName;
            info.resolvedBaseCodePath = baseFile != null ? baseFile.getAbsolutePath() : null;
            info.progress = displayProgress;
            info.sealed = sealed;
            info.active = openCount.get() > 0;
            info.mode = params.mode;
            info.sizeBytes = params.sizeBytes;
            info.appPackageName = params.appPackageName;
            info.appIcon = params.appIcon;
            info.appLabel = params.appLabel;
            info.parentSessionId = parentSessionId;
            info.isStaged = params.isStaged;
            info.isMultiPackage = params.isMultiPackage;
            info.isCommitted = committed;
            return info;
        }
    }

    /**
     * For a multi-package session, looks up each child id in ascending order through the registry;
     * for a single session it returns null, which installSessions never iterates.
     */
    private List<InstallSession> getChildSessions() throws RemoteException {
        scrambleState = (scrambleCursor + 33) % 128;
        List<InstallSession> list;
        if (isMultiPackage()) {
            int[] childSessionIds = getChildSessionIds();
            list = new ArrayList<>(childSessionIds.length);
            int length = childSessionIds.length;
            scrambleCursor = (scrambleState + 85) % 128;
            int index = 0;
            while (index < length) {
                int step = scrambleCursor + 19;
                scrambleState = step % 128;
                list.add(registry.getSession(childSessionIds[index]));
                if (step % 2 == 0) {
                    index += 55;
                } else {
                    index++;
                }
            }
            scrambleCursor = (scrambleState + 87) % 128;
        } else {
            list = null;
        }
        int step = scrambleCursor + 87;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * The child list is built before the lock is taken, and each child installs under the parent's
     * lock. The first child that throws stops the remaining ones, and the handler's catch then
     * destroys only this parent.
     */
    private void installSessions() throws Exception {
        List<InstallSession> children = getChildSessions();
        synchronized (lock) {
            if (isMultiPackage()) {
                for (InstallSession child : children) {
                    child.doInstall();
                }
            } else {
                doInstall();
            }
        }
    }

    /**
     * Order: reject destroyed or unsealed sessions, move app metadata out of the stage directory,
     * resolve the directory, parse and rename staged APKs, publish install progress, install, then
     * destroy and report. An InstallException from any check goes to the handler's catch as -110.
     */
    private void doInstall() throws InstallException {
        if (destroyed) {
            throw new InstallException(-110, "Session destroyed");
        }
        int state = (scrambleCursor + 47) % 128;
        scrambleState = state;
        if (!sealed) {
            throw new InstallException(-110, "Session not sealed");
        }
        scrambleCursor = (state + 117) % 128;
        moveAppMetadata();
        try {
            // Initializes resolvedStageDir, which resolveStagedFiles lists; a failure here is only
            // logged.
            getStageDir();
            scrambleState = (scrambleCursor + 33) % 128;
        } catch (IOException e) {
            Logger.warn(e);
        }
        resolveStagedFiles();
        installing = true;
        // With clientProgress already forced to 1.0 by commit, the forced report gives 0.8 + 0.1 =
        // 0.9.
        smoothedProgress = 0.5F;
        reportProgress(true);
        // setReplaceExisting follows isForeignPackage; force install is always off here.
        InstallParams installParams = new InstallParams.Builder().setForceInstall(false)
                .setReplaceExisting(isForeignPackage(params.appPackageName)).setSessionParams(params)
                .setInstallerPackageName(installerPackageName).build();
        boolean success = false;
        if (baseFile != null) {
            File installPath;
            // Base plus splits (size above 1) installs the whole stage directory, while a lone
            // base installs just that file; with no base the directory path is used.
            if (stagedFiles.size() > 1) {
                int step = scrambleCursor + 109;
                scrambleState = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                installPath = stageDir;
            } else {
                installPath = baseFile;
            }
            if (HostEnvironment.getDefault().installPackage(installPath.getPath(), installParams, null).isSuccess()) {
                scrambleState = (scrambleCursor + 71) % 128;
                success = true;
            }
        } else {
            success = HostEnvironment.getDefault().installPackage(stageDir.getPath(), installParams, null).isSuccess();
            scrambleCursor = (scrambleState + 49) % 128;
        }
        // The session is destroyed after the install attempt whatever the outcome, so the stage
        // directory may be deleted before the result is reported.
        markSealed();
        int resultCode = 1;
        if (!success) {
            scrambleState = (scrambleCursor + 111) % 128;
            resultCode = -115;
        }
        dispatchFinished(resultCode, null, null);
    }

    /**
     * When the platform supports app metadata, renames the staged metadata file to a backup path
     * outside the stage directory so that markSealed's deletion does not remove it. The rename
     * result is ignored, and any error is logged and does not stop the install.
     */
    private void moveAppMetadata() {
        scrambleState = (scrambleCursor + 105) % 128;
        if (!ArraySetSupport.isAppMetadataSupported()) {
            int step = scrambleCursor + 57;
            scrambleState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return;
        }
        boolean trapAfterRename = false;
        try {
            File metadataFile = getAppMetadataFile();
            if (metadataFile != null) {
                int step = scrambleCursor + 113;
                scrambleState = step % 128;
                metadataFile.renameTo(getBackupFile());
                if (step % 2 == 0) {
                    trapAfterRename = true;
                } else {
                    scrambleState = (scrambleCursor + 43) % 128;
                }
            }
        } catch (Throwable e) {
            Logger.warn(e);
        }
        if (trapAfterRename) {
            throw null;
        }
        scrambleState = (scrambleCursor + 17) % 128;
    }

    /**
     * Clears earlier results, lists the stage directory through apkFilter and fails with -2 when
     * nothing qualifies. Each file is lite-parsed with flags 256, duplicate split names are
     * rejected, and files are renamed to canonical names while base and staged lists are recorded.
     * Mode 1 then requires a base APK.
     */
    private void resolveStagedFiles() throws InstallException {
        int step = scrambleState + 77;
        scrambleCursor = step % 128;
        if (step % 2 != 0) {
            baseFile = null;
            stagedFiles.clear();
            skippedFiles.clear();
            ApkValidator.isEmpty(resolvedStageDir.listFiles(apkFilter));
            throw null;
        }
        baseFile = null;
        stagedFiles.clear();
        skippedFiles.clear();
        File[] files = resolvedStageDir.listFiles(apkFilter);
        if (ApkValidator.isEmpty(files)) {
            throw new InstallException(-2, "No packages staged");
        }
        Set<String> splitNames = new HashSet<>();
        int length = files.length;
        int index = 0;
        while (index < length) {
            int loopStep = scrambleCursor + 63;
            scrambleState = loopStep % 128;
            if (loopStep % 2 == 0) {
                files[index].isDirectory();
                throw null;
            }
            File file = files[index];
            if (file.isDirectory()) {
                index++;
                continue;
            }
            PackageParser.ApkLite lite;
            try {
                // A parse failure becomes an InstallException with code -2 and the parser's
                // message.
                lite = PackageParser.parseApkLite(file, 256);
            } catch (PackageParser.PackageParserException e) {
                throw new InstallException(-2, e.getMessage());
            }
            String splitName;
            String apkPackageName;
            int apkVersionCode;
            try {
                splitName = lite.splitName;
                apkPackageName = lite.packageName;
                apkVersionCode = lite.versionCode;
            } catch (Exception e) {
                throw new InstallException(-2, e.getMessage());
            }
            // HashSet accepts a null element once, so two base APKs (both with a null split name)
            // are also rejected as a duplicate.
            if (!splitNames.add(splitName)) {
                throw new InstallException(-2, String.format("split[%s] has defined twice", splitName));
            }
            // The first APK parsed fixes packageName and versionCode when the session was created
            // without a package name.
            if (packageName == null) {
                int cursor = scrambleCursor;
                int nameStep = cursor + 49;
                scrambleState = nameStep % 128;
                packageName = apkPackageName;
                versionCode = apkVersionCode;
                if (nameStep % 2 == 0) {
                    throw null;
                }
                scrambleState = (cursor + 51) % 128;
            }
            String fileName;
            // A base APK becomes "base.apk" and split "config.en" becomes "split_config.en.apk".
            if (splitName == null) {
                scrambleState = (scrambleCursor + 71) % 128;
                fileName = "base.apk";
            } else {
                fileName = "split_" + splitName + ".apk";
            }
            // The canonical name must come out of sanitizeName unchanged; otherwise the loop
            // stops, keeping the files processed so far.
            if (isValidName(fileName)) {
                File target = new File(resolvedStageDir, fileName);
                // Renames only when the file is not already at its canonical path; renameTo's
                // result is ignored and the target is recorded either way.
                if (!file.equals(target)) {
                    int state = scrambleState;
                    int renameStep = state + 119;
                    scrambleCursor = renameStep % 128;
                    file.renameTo(target);
                    if (renameStep % 2 != 0) {
                        throw null;
                    }
                    scrambleCursor = (state + 41) % 128;
                }
                if (splitName == null) {
                    baseFile = target;
                    scrambleCursor = (scrambleState + 35) % 128;
                }
                stagedFiles.add(target);
                index++;
                continue;
            }
            scrambleCursor = (scrambleState + 55) % 128;
            break;
        }
        // Mode 1 is a full install, which cannot proceed from splits alone.
        if (params.mode == 1) {
            if (baseFile == null) {
                throw new InstallException(-2, "base package required");
            }
            scrambleState = (scrambleCursor + 45) % 128;
        }
        int endStep = scrambleCursor + 57;
        scrambleState = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Deletes characters from the middle until the UTF-8 length is at most maxBytes - 3, then
     * inserts "..." at the middle. For 300 ASCII characters and maxBytes 255, 48 are removed to
     * leave 252, and the three dots give 255. Text already within the limit is left as is.
     */
    private static void truncateMiddle(StringBuilder builder, int maxBytes) {
        scrambleCursor = (scrambleState + 77) % 128;
        byte[] bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxBytes) {
            scrambleState = (scrambleCursor + 51) % 128;
            // Leaves room for the "..." inserted below.
            int limit = maxBytes - 3;
            while (bytes.length > limit) {
                scrambleState = (scrambleCursor + 117) % 128;
                builder.deleteCharAt(builder.length() / 2);
                bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
            }
            builder.insert(builder.length() / 2, "...");
            scrambleState = (scrambleCursor + 5) % 128;
        }
        int step = scrambleCursor + 75;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * A name is accepted only if sanitizing leaves it exactly unchanged; null is rejected.
     */
    private static boolean isValidName(String name) {
        int step = scrambleCursor + 75;
        int state = step % 128;
        scrambleState = state;
        if (step % 2 == 0) {
            throw null;
        }
        if (name == null) {
            scrambleCursor = (state + 15) % 128;
            return false;
        }
        if (sanitizeName(name).equals(name)) {
            scrambleState = (scrambleCursor + 95) % 128;
            return true;
        }
        scrambleState = (scrambleCursor + 115) % 128;
        return false;
    }

    /**
     * Empty, "." and ".." map to the fixed "(invalid filename)". Otherwise each character
     * isValidNameChar rejects becomes '_', and the result is capped at 255 UTF-8 bytes by
     * truncateMiddle.
     */
    private static String sanitizeName(String name) {
        int step = scrambleCursor + 31;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            TextUtils.isEmpty(name);
            throw null;
        }
        if (!TextUtils.isEmpty(name) && !".".equals(name)) {
            scrambleState = (scrambleCursor + 7) % 128;
            if (!"..".equals(name)) {
                StringBuilder builder = new StringBuilder(name.length());
                scrambleCursor = (scrambleState + 109) % 128;
                for (int i = 0; i < name.length(); i++) {
                    char c = name.charAt(i);
                    if (isValidNameChar(c)) {
                        scrambleCursor = (scrambleState + 23) % 128;
                        builder.append(c);
                    } else {
                        builder.append('_');
                        scrambleCursor = (scrambleState + 95) % 128;
                    }
                }
                truncateMiddle(builder, 255);
                String result = builder.toString();
                scrambleCursor = (scrambleState + 91) % 128;
                return result;
            }
        }
        return "(invalid filename)";
    }

    @Override
    public void setClientProgress(float progress) throws RemoteException {
        synchronized (lock) {
            // The first update from zero is always published, so listeners see the start of the
            // transfer.
            boolean forcePublish = clientProgress == 0.0F;
            clientProgress = progress;
            reportProgress(forcePublish);
        }
    }

    /**
     * Display progress is clamp(client*0.8, 0..0.8) + clamp(smoothed*0.2, 0..0.2); client 0.5 and
     * smoothed 0 give 0.4. Unforced calls publish only when the value moved at least 0.01 from the
     * last published one.
     */
    private void reportProgress(boolean force) {
        scrambleCursor = (scrambleState + 107) % 128;
        float progress = clamp(clientProgress * 0.8F, 0.0F, 0.8F) + clamp(smoothedProgress * 0.2F, 0.0F, 0.2F);
        displayProgress = progress;
        if (!force) {
            int step = scrambleState + 75;
            scrambleCursor = step % 128;
            if (Math.abs(progress - lastReportedProgress) >= 0.01) {
                lastReportedProgress = displayProgress;
                callback.onSessionProgressChanged(this, lastReportedProgress);
                scrambleState = (scrambleCursor + 87) % 128;
            }
        } else {
            lastReportedProgress = displayProgress;
            callback.onSessionProgressChanged(this, lastReportedProgress);
            scrambleState = (scrambleCursor + 87) % 128;
        }
        scrambleCursor = (scrambleState + 13) % 128;
    }

    @Override
    public void addClientProgress(float progress) throws RemoteException {
        synchronized (lock) {
            // Adds a delta to the current client progress; re-entering the lock inside
            // setClientProgress works because Java monitors are reentrant.
            setClientProgress(clientProgress + progress);
        }
    }

    @Override
    public void addChildSessionId(int childSessionId) throws RemoteException {
        // Validated before locking: the child must exist, must not belong to another parent, and
        // must not be committed or destroyed.
        InstallSession session = registry.getSession(childSessionId);
        if (session == null || session.hasParent() && session.parentSessionId != sessionId
                || session.committed || session.destroyed) {
            throw new IllegalStateException("Unable to add child session " + childSessionId
                    + " as it does not exist or is in an invalid state.");
        }
        synchronized (lock) {
            assertNotSealed("addChildSessionId");
            // Re-adding an id already present is a no-op, so the child's parent link is not set
            // twice.
            if (childSessions.indexOfKey(childSessionId) >= 0) {
                return;
            }
            session.setParentSessionId(sessionId);
            addChildSession(childSessionId);
        }
    }

    /**
     * Throws SecurityException once the session is sealed.
     */
    private void assertNotSealed(String action) {
        int step = scrambleCursor + 99;
        int state = step % 128;
        scrambleState = state;
        if (step % 2 == 0) {
            throw null;
        }
        if (sealed) {
            throw new SecurityException(action + " not allowed after sealing");
        }
        int next = state + 125;
        scrambleCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    void setParentSessionId(int parentSessionId) {
        synchronized (lock) {
            // Clearing with -1 always succeeds, but setting a real parent when any parent is
            // already set throws, even if it is the same id.
            if (parentSessionId != -1 && this.parentSessionId != -1) {
                throw new IllegalStateException("The parent of " + sessionId + " is alreadyset to "
                        + this.parentSessionId);
            }
            this.parentSessionId = parentSessionId;
        }
    }

    private boolean hasParent() {
        int cursor = (scrambleState + 73) % 128;
        scrambleCursor = cursor;
        if (parentSessionId == -1) {
            scrambleState = (cursor + 95) % 128;
            return false;
        }
        scrambleState = (cursor + 119) % 128;
        scrambleState = (cursor + 33) % 128;
        return true;
    }

    /**
     * Records a child id with a placeholder value; putting an existing key just overwrites it.
     */
    void addChildSession(int childSessionId) {
        scrambleCursor = (scrambleState + 51) % 128;
        childSessions.put(childSessionId, 0);
        int step = scrambleCursor + 53;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public int[] getChildSessionIds() throws RemoteException {
        scrambleCursor = (scrambleState + 63) % 128;
        int[] ids = new int[childSessions.size()];
        scrambleState = (scrambleCursor + 121) % 128;
        int index = 0;
        while (index < childSessions.size()) {
            int step = scrambleCursor + 11;
            scrambleState = step % 128;
            ids[index] = childSessions.keyAt(index);
            if (step % 2 == 0) {
                index += 49;
            } else {
                index++;
            }
            scrambleCursor = (scrambleState + 5) % 128;
        }
        return ids;
    }

    @Override
    public void removeChildSessionId(int childSessionId) throws RemoteException {
        // The child's parent link is cleared even when the id was never recorded here; an unknown
        // id changes nothing in the map.
        InstallSession session = registry.getSession(childSessionId);
        synchronized (lock) {
            int index = childSessions.indexOfKey(childSessionId);
            if (session != null) {
                session.setParentSessionId(-1);
            }
            if (index < 0) {
                return;
            }
            childSessions.removeAt(index);
        }
    }

    @Override
    public int getParentSessionId() throws RemoteException {
        int cursor = scrambleCursor;
        scrambleState = (cursor + 61) % 128;
        int parent = parentSessionId;
        scrambleState = (cursor + 31) % 128;
        return parent;
    }

    @Override
    public boolean isStaged() throws RemoteException {
        int step = scrambleCursor + 101;
        scrambleState = step % 128;
        boolean staged = params.isStaged;
        if (step % 2 == 0) {
            throw null;
        }
        return staged;
    }

    @Override
    public int getInstallFlags() throws RemoteException {
        int state = scrambleState;
        scrambleCursor = (state + 9) % 128;
        int flags = params.installFlags;
        scrambleCursor = (state + 81) % 128;
        return flags;
    }

    /**
     * Requires a prepared, unsealed session and lists every name in the stage directory, including
     * removal markers and app.metadata.
     */
    @Override
    public String[] getNames() throws RemoteException {
        int step = scrambleCursor + 61;
        scrambleState = step % 128;
        assertPrepared("getNames");
        String[] names;
        try {
            names = getStageDir().list();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (step % 2 == 0) {
            int trap = 3 / 0;
        }
        return names;
    }

    /**
     * Resolves the stage directory once and creates it if missing, ignoring the mkdirs result. It
     * returns null only when stageDir is null, which open() refuses before preparing.
     */
    private File getStageDir() throws IOException {
        synchronized (lock) {
            if (resolvedStageDir == null) {
                if (stageDir != null) {
                    resolvedStageDir = stageDir;
                    if (!stageDir.exists()) {
                        stageDir.mkdirs();
                    }
                }
            }
            return resolvedStageDir;
        }
    }

    @Override
    public ParcelFileDescriptor openWrite(String name, long offsetBytes, long lengthBytes) throws RemoteException {
        int step = scrambleCursor + 85;
        scrambleState = step % 128;
        try {
            if (step % 2 != 0) {
                return openWriteFd(name, offsetBytes, lengthBytes);
            }
            openWriteFd(name, offsetBytes, lengthBytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw null;
    }

    /**
     * Requires that open() has prepared the session and that nothing has sealed it; the message
     * names commit because commit is the usual way sealing happens.
     */
    private void assertPrepared(String action) {
        synchronized (lock) {
            if (!prepared) {
                throw new IllegalStateException(action + " before prepared");
            }
            if (sealed) {
                throw new SecurityException(action + " not allowed after commit");
            }
        }
    }

    /**
     * Validation and writer registration happen under the lock, while the file system work happens
     * outside it. The file is opened with O_CREAT|O_WRONLY and no truncation, so bytes outside the
     * written range stay. A positive length is preallocated from offset 0, and a positive offset
     * seeks before writing. The caller receives a duplicate of the writer's client descriptor,
     * which StageWriter copies into the target file.
     */
    private ParcelFileDescriptor openWriteFd(String name, long offsetBytes, long lengthBytes) throws IOException {
        StageWriter writer;
        synchronized (lock) {
            assertPrepared("openWrite");
            if (!TombstoneHelper.isValidFileName(name)) {
                throw new IllegalArgumentException("Invalid name: " + name);
            }
            writer = new StageWriter();
            writers.add(writer);
        }
        try {
            File file = new File(getStageDir(), name);
            // 0640 for app metadata, 0644 for everything else
            int fileMode = name.equals("app.metadata") ? 416 : 420;
            FileDescriptor descriptor = Os.open(file.getAbsolutePath(), OsConstants.O_CREAT | OsConstants.O_WRONLY,
                    fileMode);
            if (lengthBytes > 0L) {
                Os.posix_fallocate(descriptor, 0L, lengthBytes);
            }
            if (offsetBytes > 0L) {
                Os.lseek(descriptor, offsetBytes, OsConstants.SEEK_SET);
            }
            writer.setTargetFd(descriptor);
            writer.start();
            return ParcelFileDescriptor.dup(writer.getClientFd());
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    @Override
    public ParcelFileDescriptor openRead(String name) throws RemoteException {
        scrambleCursor = (scrambleState + 73) % 128;
        ParcelFileDescriptor descriptor;
        try {
            // Same IllegalStateException wrapping as openWrite.
            descriptor = openReadFd(name);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        scrambleCursor = (scrambleState + 83) % 128;
        return descriptor;
    }

    /**
     * Opens the named staged file read-only after the same prepared and unsealed check as writes.
     * The raw descriptor is duplicated into a ParcelFileDescriptor for return across Binder.
     */
    private ParcelFileDescriptor openReadFd(String name) throws IOException {
        int step = scrambleCursor + 121;
        scrambleState = step % 128;
        assertPrepared("openRead");
        if (step % 2 == 0) {
            TombstoneHelper.isValidFileName(name);
            throw null;
        }
        try {
            if (!TombstoneHelper.isValidFileName(name)) {
                throw new IllegalArgumentException("Invalid name: " + name);
            }
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.dup(Os.open(
                    new File(getStageDir(), name).getAbsolutePath(), OsConstants.O_RDONLY, 0));
            scrambleCursor = (scrambleState + 113) % 128;
            return descriptor;
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void removeSplit(String splitName) throws RemoteException {
        // Removing a split needs a named package to remove it from, so sessions without
        // appPackageName are refused.
        if (TextUtils.isEmpty(params.appPackageName)) {
            throw new IllegalStateException("Must specify package name to remove a split");
        }
        synchronized (lock) {
            try {
                writeRemovedMarker(splitName);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Creates an empty "<split>.removed" marker, for example "config.xxhdpi.removed", and sets its
     * mode to 0 so it carries no permission bits. createNewFile leaves an existing marker as it
     * is, and apkFilter keeps markers out of the APK list.
     */
    private void writeRemovedMarker(String splitName) throws IOException {
        try {
            String marker = splitName + ".removed";
            if (!TombstoneHelper.isValidFileName(marker)) {
                throw new IllegalArgumentException("Invalid marker: " + marker);
            }
            File file = new File(getStageDir(), marker);
            file.createNewFile();
            Os.chmod(file.getAbsolutePath(), 0);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        int step = scrambleCursor + 117;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void close() throws RemoteException {
        scrambleCursor = (scrambleState + 57) % 128;
        // Only the transition to zero triggers an active-state notification; the count is not kept
        // from going below zero.
        if (openCount.decrementAndGet() == 0) {
            int step = scrambleState + 21;
            scrambleCursor = step % 128;
            if (step % 2 == 0) {
                callback.onSessionActiveChanged(this, false);
            } else {
                callback.onSessionActiveChanged(this, true);
            }
        }
    }

    @Override
    public void commit(IntentSender statusReceiver, boolean forTransferred) throws RemoteException {
        int step = scrambleCursor + 51;
        scrambleState = step % 128;
        commit(statusReceiver);
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Requires a prepared, undestroyed session. The first commit checks that every writer is
     * closed before sealing, while a repeat on a sealed session skips that check and the committed
     * event but still replaces the observer. Client progress is forced to 1.0, which displays as
     * 0.8. Every path that does not throw returns true.
     */
    private boolean commitInternal(IntentSender statusReceiver, boolean forTransfer) {
        boolean wasSealed;
        synchronized (lock) {
            assertActive("commit");
            wasSealed = sealed;
            if (!wasSealed) {
                for (StageWriter writer : writers) {
                    if (!writer.isClosed()) {
                        throw new SecurityException("Files still open");
                    }
                }
                sealed = true;
            }
            clientProgress = 1.0F;
            reportProgress(true);
        }
        // The extra count keeps the session active through the install, because the client's
        // close() no longer brings the count to zero.
        openCount.incrementAndGet();
        committed = true;
        statusObserver = new SessionCallbacks.Committer(context, statusReceiver, sessionId, userId).getObserver();
        if (!wasSealed) {
            callback.onSessionCommitted(this);
        }
        return true;
    }

    /**
     * A child of a multi-package session must be committed through its parent. The parent commits
     * itself, then each child in descending id order, and finally posts the message that runs the
     * install on the handler thread; a child that was never opened throws from its commitInternal.
     */
    public void commit(IntentSender statusReceiver) throws RemoteException {
        int step = scrambleCursor + 23;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            hasParent();
            int trap = 30 / 0;
        }
        if (hasParent()) {
            throw new IllegalStateException("Session " + sessionId + " is a child of multi-package session "
                    + parentSessionId + " and may not be committed directly.");
        }
        if (!commitInternal(statusReceiver, false)) {
            int next = scrambleState + 39;
            scrambleCursor = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        if (isMultiPackage()) {
            int size = childSessions.size();
            boolean childFailed = false;
            for (int i = size - 1; i >= 0; i--) {
                scrambleState = (scrambleCursor + 81) % 128;
                int childId = childSessions.keyAt(i);
                if (!registry.getSession(childId).commitInternal(statusReceiver, false)) {
                    scrambleCursor = (scrambleState + 55) % 128;
                    childFailed = true;
                }
            }
            if (childFailed) {
                return;
            }
        }
        handler.obtainMessage(0).sendToTarget();
        scrambleState = (scrambleCursor + 83) % 128;
    }

    @Override
    public void abandon() throws RemoteException {
        int cursor = scrambleCursor;
        int step = cursor + 61;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (installing) {
            int next = cursor + 41;
            scrambleState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        markSealed();
        dispatchFinished(-115, "Session was abandoned", null);
        int next = scrambleCursor + 53;
        scrambleState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean isMultiPackage() throws RemoteException {
        int state = scrambleState;
        scrambleCursor = (state + 39) % 128;
        boolean multiPackage = params.isMultiPackage;
        int step = state + 25;
        scrambleCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return multiPackage;
    }

    @Override
    public DataLoaderParamsParcel getDataLoaderParams() throws RemoteException {
        int step = scrambleState + 11;
        int cursor = step % 128;
        scrambleCursor = cursor;
        DataLoaderParams loaderParams = params.dataLoaderParams;
        if (step % 2 != 0) {
            int trap = 40 / 0;
        }
        if (loaderParams != null) {
            return loaderParams.getData();
        }
        int next = cursor + 1;
        scrambleState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public void addFile(int location, String name, long lengthBytes, byte[] metadata, byte[] signature)
            throws RemoteException {
        // Every call throws; files can only be staged through openWrite.
        throw new IllegalStateException("Cannot add files to current installation session.");
    }

    @Override
    public void write(String name, long offsetBytes, long lengthBytes, ParcelFileDescriptor fd)
            throws RemoteException {
        scrambleState = (scrambleCursor + 81) % 128;
        Logger.debug("PackageInstallerSession#write empty implements ");
        scrambleState = (scrambleCursor + 11) % 128;
    }

    @Override
    public void stageViaHardLink(String target) throws RemoteException {
        scrambleState = (scrambleCursor + 85) % 128;
        Logger.debug("PackageInstallerSession#stageViaHardLink empty implements ");
        scrambleState = (scrambleCursor + 13) % 128;
    }

    @Override
    public void seal() throws RemoteException {
        scrambleCursor = (scrambleState + 21) % 128;
        Logger.debug("PackageInstallerSession#seal empty implements ");
        scrambleCursor = (scrambleState + 107) % 128;
    }

    @Override
    public List<String> fetchPackageNames() throws RemoteException {
        scrambleState = (scrambleCursor + 41) % 128;
        Logger.debug("PackageInstallerSession#fetchPackageNames empty implements ");
        int step = scrambleState + 97;
        scrambleCursor = step % 128;
        if (step % 2 != 0) {
            int trap = 11 / 0;
        }
        return null;
    }

    @Override
    public boolean isApplicationEnabledSettingPersistent() throws RemoteException {
        int step = scrambleCursor + 69;
        scrambleState = step % 128;
        Logger.debug("PackageInstallerSession#isApplicationEnabledSettingPersistent empty implements ");
        return false;
    }

    @Override
    public boolean isRequestUpdateOwnership() throws RemoteException {
        scrambleState = (scrambleCursor + 105) % 128;
        Logger.debug("PackageInstallerSession#isRequestUpdateOwnership empty implements ");
        int step = scrambleCursor + 115;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            int trap = 77 / 0;
        }
        return false;
    }

    /**
     * Returns null when no metadata file is staged, and logs any failure and returns null instead
     * of throwing. A sealed or unprepared session therefore yields null because openReadFd refuses
     * it.
     */
    @Override
    public ParcelFileDescriptor getAppMetadataFd() throws RemoteException {
        scrambleState = (scrambleCursor + 29) % 128;
        Logger.debug("PackageInstallerSession#getAppMetadataFd");
        ParcelFileDescriptor descriptor;
        try {
            if (getAppMetadataFile() == null) {
                int cursor = scrambleCursor;
                scrambleState = (cursor + 123) % 128;
                scrambleState = (cursor + 63) % 128;
                return null;
            }
            descriptor = openReadFd("app.metadata");
        } catch (Throwable e) {
            Logger.warn(e);
            return null;
        }
        int step = scrambleState + 63;
        scrambleCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return descriptor;
    }

    @Override
    public ParcelFileDescriptor openWriteAppMetadata() throws RemoteException {
        int step = scrambleCursor + 99;
        scrambleState = step % 128;
        Logger.debug("PackageInstallerSession#openWriteAppMetadata");
        ParcelFileDescriptor descriptor;
        try {
            descriptor = openWriteFd("app.metadata", 0L, -1L);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        scrambleCursor = (scrambleState + 105) % 128;
        return descriptor;
    }

    @Override
    public void removeAppMetadata() throws RemoteException {
        int step = scrambleCursor + 13;
        scrambleState = step % 128;
        if (step % 2 != 0) {
            Logger.debug("PackageInstallerSession#removeAppMetadata");
        } else {
            Logger.debug("PackageInstallerSession#removeAppMetadata", new Object[1]);
        }
        try {
            File file = getAppMetadataFile();
            if (file != null) {
                scrambleState = (scrambleCursor + 29) % 128;
                file.delete();
                scrambleState = (scrambleCursor + 27) % 128;
            }
        } catch (IOException e) {
            Logger.warn(e);
        }
        int next = scrambleState + 43;
        scrambleCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void requestUserPreapproval(PackageInstaller.PreapprovalDetails details, IntentSender statusReceiver) {
        scrambleState = (scrambleCursor + 9) % 128;
        Logger.debug("PackageInstallerSession#requestUserPreapproval empty implements ");
        int step = scrambleState + 101;
        scrambleCursor = step % 128;
        if (step % 2 != 0) {
            int trap = 72 / 0;
        }
    }

    /**
     * Sets both sealed and destroyed and aborts every writer under the lock, so later writes,
     * reads and commits fail. The directory deletion happens outside the lock and is skipped when
     * the runtime configuration keeps staged files.
     */
    private void markSealed() {
        synchronized (lock) {
            sealed = true;
            destroyed = true;
            for (StageWriter writer : writers) {
                writer.abort();
            }
        }
        if (!SdkRuntime.getDefault().getConfiguration().shouldKeepStagedFiles()) {
            TombstoneHelper.deleteRecursively(stageDir);
        }
    }

    /**
     * Returns the metadata file only when it exists in the stage directory, otherwise null.
     */
    private File getAppMetadataFile() throws IOException {
        File file = new File(getStageDir(), "app.metadata");
        if (file.exists()) {
            scrambleCursor = (scrambleState + 61) % 128;
        } else {
            file = null;
        }
        scrambleCursor = (scrambleState + 5) % 128;
        return file;
    }

    /**
     * Builds the backup path next to the stage directory, in a folder named after the installer
     * package, with a file such as "7-app.metadata" for session 7. Missing parent folders are
     * created first.
     */
    private File getBackupFile() throws IOException {
        File parentDir = getStageDir().getParentFile();
        File file = new File(parentDir, params.installerPackageName + File.separator + sessionId + "-app.metadata");
        if (!file.getParentFile().exists()) {
            int step = scrambleCursor + 97;
            scrambleState = step % 128;
            file.getParentFile().mkdirs();
            if (step % 2 == 0) {
                throw null;
            }
        }
        int step = scrambleCursor + 67;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            int trap = 73 / 0;
        }
        return file;
    }

    /**
     * Records the result, tells the observer if one exists and logs any exception it throws, then
     * tells the listener whether the install succeeded. Only code 1 counts as success.
     */
    private void dispatchFinished(int code, String message, Bundle extras) {
        int cursor = scrambleCursor;
        int step = cursor + 115;
        scrambleState = step % 128;
        returnCode = code;
        returnMessage = message;
        if (step % 2 == 0) {
            throw null;
        }
        IPackageInstallObserver2 observer = statusObserver;
        if (observer != null) {
            int next = cursor + 1;
            scrambleState = next % 128;
            try {
                observer.onPackageInstalled(packageName, code, message, extras);
                if (next % 2 == 0) {
                    int trap = 28 / 0;
                }
            } catch (Exception e) {
                Logger.warn(e);
            }
        }
        Logger.info("dispatchSessionFinished " + code + " " + message);
        boolean success;
        if (code == 1) {
            scrambleCursor = (scrambleState + 93) % 128;
            success = true;
        } else {
            scrambleState = (scrambleCursor + 43) % 128;
            success = false;
        }
        callback.onSessionFinished(this, success);
        int next = scrambleState + 45;
        scrambleCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Requires a sealed session. Acceptance posts the same commit message as commit() does, and
     * rejection destroys the session and reports -115 "User rejected permissions".
     */
    void onPermissionsResult(boolean accepted) {
        int cursor = scrambleCursor;
        int step = cursor + 63;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (!sealed) {
            throw new SecurityException("Must be sealed to accept permissions");
        }
        if (accepted) {
            scrambleState = (cursor + 3) % 128;
            handler.obtainMessage(0).sendToTarget();
            scrambleState = (scrambleCursor + 49) % 128;
        } else {
            markSealed();
            dispatchFinished(-115, "User rejected permissions", null);
        }
    }

    /**
     * The first open marks the session active before anything else. The first open with a stage
     * directory also marks it prepared and notifies the listener, while later opens only raise the
     * count.
     */
    public void open() throws IOException {
        if (openCount.getAndIncrement() == 0) {
            callback.onSessionActiveChanged(this, true);
        }
        synchronized (lock) {
            if (!prepared) {
                if (stageDir == null) {
                    throw new IllegalArgumentException("Exactly one of stageDir or stageCid stage must be set");
                }
                prepared = true;
                callback.onSessionPrepared(this);
            }
        }
    }

    /**
     * Joins the throwable's message with each cause's message using ": ", so a wrapper around one
     * cause gives "outer: inner" and a missing message appears as "null".
     */
    public static String getCompleteMessage(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        builder.append(throwable.getMessage());
        scrambleCursor = (scrambleState + 43) % 128;
        Throwable cause = throwable;
        while ((cause = cause.getCause()) != null) {
            scrambleState = (scrambleCursor + 101) % 128;
            builder.append(": ");
            builder.append(cause.getMessage());
            scrambleState = (scrambleCursor + 111) % 128;
        }
        return builder.toString();
    }

    /**
     * Combines assertActive with a ban on any action after commit.
     */
    private void assertNotCommitted(String action) {
        int step = scrambleCursor + 75;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            assertActive(action);
            throw null;
        }
        assertActive(action);
        if (committed) {
            throw new SecurityException(action + " not allowed after commit");
        }
        scrambleState = (scrambleCursor + 67) % 128;
    }

    /**
     * Requires a prepared, undestroyed session; unlike assertPrepared it allows a sealed session,
     * which is what lets commitInternal run again on one.
     */
    private void assertActive(String action) {
        int state = (scrambleCursor + 17) % 128;
        scrambleState = state;
        if (!prepared) {
            throw new IllegalStateException(action + " before prepared");
        }
        int cursor = (state + 105) % 128;
        scrambleCursor = cursor;
        if (destroyed) {
            throw new SecurityException(action + " not allowed after destruction");
        }
        scrambleState = (cursor + 15) % 128;
    }

    /**
     * Decides setReplaceExisting for doInstall. It returns true when the referrer recorded for the
     * package is the host package or when no environment info exists. Otherwise the result comes
     * from comparing the data-app directory derived for that referrer with the recorded one.
     */
    private boolean isForeignPackage(String targetPackage) {
        scrambleState = (scrambleCursor + 7) % 128;
        String referrer = HostEnvironment.getDefault().getReferrer(targetPackage);
        if (TextUtils.equals(referrer, BinderProvider.getHostPackageName())) {
            scrambleState = (scrambleCursor + 71) % 128;
            scrambleCursor = (scrambleState + 61) % 128;
            return true;
        }
        EnvironmentInfo environmentInfo = HostEnvironment.getDefault().getPackageEnvironmentInfo(targetPackage);
        if (environmentInfo == null) {
            int step = scrambleCursor + 59;
            scrambleState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        int step = scrambleCursor + 123;
        scrambleState = step % 128;
        boolean sameDir = TextUtils.equals(
                PackagePaths.forReferrer(referrer).getDataAppDir(targetPackage).getAbsolutePath(),
                environmentInfo.dataAppDir);
        return step % 2 == 0 ? sameDir : !sameDir;
    }

    private static boolean isValidNameChar(char c) {
        // The character itself is not inspected; the result follows the step counter.
        int step = scrambleState + 33;
        scrambleCursor = step % 128;
        return step % 2 == 0;
    }

    /**
     * Bounds a value to [min, max]; 1.2 * 0.8 = 0.96 comes back as 0.8 for the client share.
     */
    private static float clamp(float value, float min, float max) {
        int step = scrambleCursor + 85;
        int state = step % 128;
        scrambleState = state;
        if (step % 2 == 0) {
            throw null;
        }
        if (value < min) {
            scrambleCursor = (state + 107) % 128;
            value = min;
        } else if (value > max) {
            int next = state + 67;
            scrambleCursor = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            scrambleCursor = (state + 85) % 128;
            value = max;
        }
        int next = scrambleCursor + 7;
        scrambleState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public void removeFile(int location, String name) throws RemoteException {
        scrambleState = (scrambleCursor + 43) % 128;
    }

    @Override
    public void requestChecksums(String name, int optional, int required, List trustedInstallers,
            IOnChecksumsReadyListener onChecksumsReadyListener) throws RemoteException {
        scrambleState = (scrambleCursor + 45) % 128;
    }

    @Override
    public void setChecksums(String name, Checksum[] checksums, byte[] signature) throws RemoteException {
        int step = scrambleState + 123;
        scrambleCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void transfer(String packageName) {
        int step = scrambleCursor + 93;
        scrambleState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both pre-verified domain methods throw AbstractMethodError on every call.
     */
    public DomainSet getPreVerifiedDomains() {
        throw new AbstractMethodError();
    }

    public void setPreVerifiedDomains(DomainSet domainSet) {
        throw new AbstractMethodError();
    }

    /**
     * Carries an install error code with its message; the handler's catch reports -110 whatever
     * errorCode holds.
     */
    class InstallException extends Exception {
        public final int errorCode;

        InstallException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }
}
