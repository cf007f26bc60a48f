/*
 * Runs one install session for the virtual package manager. A client calls open() to prepare the
 * session, then writes APKs into a staging directory through FileBridge pipes returned by
 * openWrite, and finally calls commit. commit seals this session and any child sessions, then
 * posts a message to the handler. On the looper thread, commitAll calls install for this session
 * or for each child. install renames the staged APKs to base.apk and split_<name>.apk, hands the
 * directory or base file to VirtualPackageManagerService, destroys the session and reports the
 * result. Mutable state is guarded by lock, and the callback is told about activity, preparation,
 * sealing, progress and finishing.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.Checksum;
import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.IOnChecksumsReadyListener;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageParser;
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

import com.calvitia.sdk.common.FileChecker;
import com.calvitia.sdk.context.AppDirs;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.io.FileUtils;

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

public class PackageInstallerSession extends IPackageInstallerSession.Stub {
    public static final String REMOVED_SUFFIX = ".removed";
    /**
     * Accepts staged package files only: it rejects directories, split-removal markers ending in
     * REMOVED_SUFFIX, and anything FileChecker ignores.
     */
    public static final FileFilter APK_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            if (pathname.isDirectory()) return false;
            if (pathname.getName().endsWith(REMOVED_SUFFIX)) return false;
            if (FileChecker.isIgnored(pathname)) return false;
            return true;
        }
    };
    /**
     * Matches the zero-permission marker files that createRemovedMarker writes for splits removed
     * by removeSplit.
     */
    public static final FileFilter REMOVED_MARKER_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            return !pathname.isDirectory() && pathname.getName().endsWith(REMOVED_SUFFIX);
        }
    };

    /**
     * Result codes passed to the observer and the callback; only INSTALL_SUCCEEDED counts as
     * success in dispatchSessionFinished.
     */
    public static final int INSTALL_FAILED_ABORTED = -115;
    public static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    public static final int INSTALL_FAILED_INVALID_APK = -2;

    public static final int INSTALL_SUCCEEDED = 1;
    /**
     * Message code for the handler; commit and onPermissionsResult post the literal 0, and
     * handlerCallback does not check msg.what.
     */
    public static final int MSG_COMMIT = 0;

    /**
     * Carries a result code with the failure message. The handler path still reports every
     * exception as INSTALL_FAILED_INTERNAL_ERROR and uses only the message text.
     */
    public class InstallException extends Exception {
        public final int errorCode;

        public InstallException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    /**
     * Counts open() calls not yet balanced by close(), plus one for each doCommit. The session is
     * reported active while this is above zero.
     */
    public final AtomicInteger openCount = new AtomicInteger();

    public final int sessionId;

    public final int userId;
    public final SessionParams params;
    public final int flags;
    /**
     * Every bridge opened by openWrite stays in this list. doCommit refuses to seal while any of
     * them is still open, and destroyInternal force-closes all of them.
     */
    public ArrayList<FileBridge> openFiles = new ArrayList<>();

    public SessionManager sessionManager;

    public String statusMessage;

    public final Object lock = new Object();
    /**
     * Client-reported write progress, normally in 0..1. It supplies 80% of displayProgress.
     */
    public float progress = 0.0F;
    /**
     * Progress of the install phase, which supplies the other 20%; install sets it to 0.5.
     */
    public float progressBlend = 0.0F;
    public String packageName;
    public int versionCode;
    public float displayProgress = 0.0F;
    /**
     * Starts at -1 so the first computed value always differs from it by at least the 0.01
     * reporting threshold.
     */
    public float reportedProgress = -1.0F;
    public boolean prepared = false;
    public boolean sealed = false;
    public boolean pendingFlag = false;
    public boolean destroyed = false;
    public boolean committed = false;
    /**
     * Set once install has started; after that, abandon is ignored.
     */
    public boolean verified = false;
    /**
     * -1 means no parent; any other value is the id of the multi-package session that owns this
     * one.
     */
    public int parentSessionId;
    public int returnCode;
    public final String installerPackageName;
    public File baseFile;
    /**
     * Null until getStageDir adopts stagingDir, so code that reads stageDir directly must run
     * after getStageDir.
     */
    public File stageDir;
    public final List<File> stagedFiles = new ArrayList<>();
    public final List<File> pendingRemovals = new ArrayList<>();
    /**
     * Used as a set of child session ids; the stored value 0 is never read, and keys come back in
     * ascending order.
     */
    public SparseIntArray childSessions = new SparseIntArray();
    public IPackageInstallObserver2 observer;
    public final Handler handler;
    public final VirtualPackageInstallerService.Callback sessionCallback;
    public final Context context;
    public final File stagingDir;

    /**
     * Static forwarders so the anonymous handlerCallback can reach the lock and private-style
     * steps of the enclosing session.
     */
    public static Object getLock(PackageInstallerSession session) {
        return session.lock;
    }

    public static void dispatchFinished(PackageInstallerSession session, int returnCode, String msg, Bundle extras) {
        session.dispatchSessionFinished(returnCode, msg, extras);
    }

    public static void destroy(PackageInstallerSession session) {
        session.destroyInternal();
    }

    public static void runCommit(PackageInstallerSession session) throws Exception {
        session.commitAll();
    }

    /**
     * Runs the commit on the handler's looper thread while holding the session lock. Any exception
     * destroys the session and reports INSTALL_FAILED_INTERNAL_ERROR, with the messages of the
     * whole cause chain joined together.
     */
    public final Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            synchronized (getLock(PackageInstallerSession.this)) {
                try {
                    runCommit(PackageInstallerSession.this);
                } catch (Exception e) {
                    String completeMessage = getCompleteMessage(e);
                    AppLogger.e("commit session[" + PackageInstallerSession.this.sessionId + "] failed: "
                            + completeMessage);
                    destroy(PackageInstallerSession.this);
                    dispatchFinished(PackageInstallerSession.this, INSTALL_FAILED_INTERNAL_ERROR, completeMessage, null);
                }
            }
            return true;
        }
    };

    public PackageInstallerSession(VirtualPackageInstallerService.Callback callback, Context context, Looper looper, String installerPackageName, int sessionId, int userId, int flags, SessionParams params, File stagingDir, SessionManager sessionManager) {
        this.sessionCallback = callback;
        this.context = context;
        // The handler is bound to the given looper, so the posted commit runs there and not on the
        // binder thread that called commit.
        this.handler = new Handler(looper, handlerCallback);
        this.installerPackageName = installerPackageName;
        this.sessionId = sessionId;
        this.userId = userId;
        this.flags = flags;
        this.packageName = params.appPackageName;
        this.params = params;
        this.stagingDir = stagingDir;
        this.sessionManager = sessionManager;
        // A new session starts with no parent; addChildSessionId on another session links it
        // later.
        this.parentSessionId = -1;
    }

    /**
     * Takes a consistent snapshot under lock. The session reads as active while any open or commit
     * count is outstanding, and resolvedBaseCodePath is null until resolveStageFiles finds a base
     * APK.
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
     * Returns null for a single-package session. Otherwise it looks each child id up in
     * sessionManager, in ascending id order.
     */
    public final List<PackageInstallerSession> getChildSessions() throws RemoteException {
        List<PackageInstallerSession> sessions;
        if (isMultiPackage()) {
            int[] childSessionIds = getChildSessionIds();
            sessions = new ArrayList<>(childSessionIds.length);
            for (int childSessionId : childSessionIds) {
                sessions.add(sessionManager.getSession(childSessionId));
            }
        } else {
            sessions = null;
        }
        return sessions;
    }

    /**
     * The child list is fetched before taking this session's lock. In a multi-package session only
     * the children are installed, each one calling its own install and reporting its own result.
     */
    public final void commitAll() throws Exception {
        try {
            List<PackageInstallerSession> sessions = getChildSessions();
            synchronized (lock) {
                if (isMultiPackage()) {
                    for (PackageInstallerSession packageInstallerSession : sessions) {
                        packageInstallerSession.install();
                    }
                } else {
                    install();
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Refuses a destroyed or unsealed session. After that it resolves the staged files, marks the
     * session verified so abandon no longer applies, and sets the install phase to half. For
     * example, with client progress at 1.0, displayProgress becomes 0.8 + 0.1 = 0.9.
     */
    public final void install() throws InstallException {
        if (destroyed) {
            throw new InstallException(INSTALL_FAILED_INTERNAL_ERROR, "Session destroyed");
        }
        if (!sealed) {
            throw new InstallException(INSTALL_FAILED_INTERNAL_ERROR, "Session not sealed");
        }
        try {
            // Makes sure stageDir points at stagingDir before resolveStageFiles lists it. A
            // failure here is only logged.
            getStageDir();
        } catch (IOException e) {
            AppLogger.w(e);
        }
        resolveStageFiles();
        this.verified = true;
        this.progressBlend = 0.5F;
        dispatchProgress(true);
        NewInstallConfig installConfig = new NewInstallConfig.Builder()
                .setIgnorePackageList(false)
                .setMutableDataAppDir(isMutableDataAppDir(params.appPackageName))
                .setSessionParams(params)
                .setInstallerPackageName(installerPackageName)
                .build();
        boolean succeeded = false;
        // baseFile can be null here only when params.mode is not 1, since resolveStageFiles
        // requires a base APK in mode 1. In that case the whole staging directory is handed to the
        // package manager.
        if (baseFile == null) {
            succeeded = VirtualPackageManagerService.getDefault().installPackage(stagingDir.getPath(), installConfig, null).isSucceed();
        } else {
            // with splits the whole staging directory is installed, otherwise only the base apk
            File installFile = stagedFiles.size() > 1 ? stagingDir : baseFile;
            if (VirtualPackageManagerService.getDefault().installPackage(installFile.getPath(), installConfig, null).isSucceed()) {
                succeeded = true;
            }
        }
        // The session is destroyed before the result is sent, whatever the outcome. Unless the
        // configuration keeps the session cache, the staging files are already gone when listeners
        // hear the result.
        destroyInternal();
        dispatchSessionFinished(succeeded ? INSTALL_SUCCEEDED : INSTALL_FAILED_ABORTED, null, null);
    }

    /**
     * Rebuilds baseFile and stagedFiles from the directory contents each time it runs. It fails
     * with INSTALL_FAILED_INVALID_APK if nothing is staged, if an APK cannot be parsed, or if a
     * split name repeats.
     */
    public final void resolveStageFiles() throws InstallException {
        this.baseFile = null;
        this.stagedFiles.clear();
        this.pendingRemovals.clear();
        File[] listFiles = this.stageDir.listFiles(APK_FILTER);
        if (ArrayUtils.isEmpty(listFiles)) {
            throw new InstallException(INSTALL_FAILED_INVALID_APK, "No packages staged");
        }
        Set<String> splitNames = new HashSet<>();
        for (File file : listFiles) {
            if (file.isDirectory()) {
                continue;
            }
            PackageParser.ApkLite apkLite;
            try {
                apkLite = PackageParser.parseApkLite(file, 256);
            } catch (PackageParser.PackageParserException e) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, e.getMessage());
            }
            String splitName;
            String apkPackageName;
            int apkVersionCode;
            try {
                splitName = apkLite.splitName;
                apkPackageName = apkLite.packageName;
                apkVersionCode = apkLite.versionCode;
            } catch (Exception e) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, e.getMessage());
            }
            // The base APK has a null split name, and the HashSet accepts null once, so two base
            // APKs are also rejected as a duplicate.
            if (!splitNames.add(splitName)) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, String.format("split[%s] has defined twice", splitName));
            }
            // The package name from the session params wins. Otherwise the first parsed APK
            // supplies both the name and the version code, for the observer and later steps.
            if (this.packageName == null) {
                this.packageName = apkPackageName;
                this.versionCode = apkVersionCode;
            }
            String fileName;
            // Each APK gets a canonical name: split "config.xx" becomes split_config.xx.apk, and
            // the base becomes base.apk.
            if (splitName != null) {
                fileName = "split_" + splitName + ".apk";
            } else {
                fileName = "base.apk";
            }
            // stops at the first staged file whose target name is not a valid file name
            if (!isValidFileName(fileName)) {
                break;
            }
            File stageFile = new File(this.stageDir, fileName);
            if (!file.equals(stageFile)) {
                // The result of renameTo is not checked, and stagedFiles records the target name
                // either way.
                file.renameTo(stageFile);
            }
            if (splitName == null) {
                baseFile = stageFile;
            }
            stagedFiles.add(stageFile);
        }
        if (this.params.mode == 1) {
            if (baseFile == null) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, "base package required");
            }
        }
    }

    /**
     * Shortens a string by removing characters from its middle until its UTF-8 form fits. For
     * example, 300 ASCII bytes with maxBytes 255 lose 48 middle characters to reach 252 bytes, and
     * then "..." brings it to 255. Multi-byte characters are removed one at a time until the byte
     * count is at or below the limit.
     */
    public static void truncate(StringBuilder sb, int maxBytes) {
        byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxBytes) {
            // leaves room for the "..." inserted in the middle
            int limit = maxBytes - 3;
            while (bytes.length > limit) {
                sb.deleteCharAt(sb.length() / 2);
                bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
            }
            sb.insert(sb.length() / 2, "...");
        }
    }

    /**
     * A name counts as valid only when sanitizeName returns it unchanged. Null, empty, "." and
     * ".." fail, and so does any name longer than 255 UTF-8 bytes, because truncation changes it.
     */
    public static boolean isValidFileName(String str) {
        if (str == null) {
            return false;
        }
        return sanitizeName(str).equals(str);
    }

    public static String sanitizeName(String str) {
        // Empty, "." and ".." map to a fixed placeholder instead of being sanitized character by
        // character.
        if (!TextUtils.isEmpty(str) && !".".equals(str) && !"..".equals(str)) {
            StringBuilder sb = new StringBuilder(str.length());
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (!isValidNameChar(charAt)) {
                    sb.append('_');
                } else {
                    sb.append(charAt);
                }
            }
            truncate(sb, 255);
            return sb.toString();
        }
        return "(invalid filename)";
    }

    /**
     * Returns true for every character, so sanitizeName never substitutes '_' and only truncation
     * can change a name.
     */
    public static boolean isValidNameChar(char c) {
        return true;
    }

    /**
     * Clearing the parent with -1 is always allowed. Setting a real parent is rejected if one is
     * already set, so a session can belong to only one multi-package session.
     */
    public void setParentSessionId(int parentSessionId) {
        synchronized (lock) {
            if (parentSessionId != -1 && this.parentSessionId != -1) {
                throw new IllegalStateException("The parent of " + this.sessionId + " is alreadyset to " + this.parentSessionId);
            }
            this.parentSessionId = parentSessionId;
        }
    }

    public final boolean hasParentSession() {
        return parentSessionId != -1;
    }

    public void putChildSession(int sessionId) {
        childSessions.put(sessionId, 0);
    }

    /**
     * Copies the keys of childSessions into an array in ascending order.
     */
    @Override
    public int[] getChildSessionIds() throws RemoteException {
        int[] iArr = new int[childSessions.size()];
        for (int i = 0; i < childSessions.size(); i++) {
            iArr[i] = childSessions.keyAt(i);
        }
        return iArr;
    }

    /**
     * The child's parent link is cleared even if its id is not in this session's list. Only ids
     * that are present are removed from the list.
     */
    @Override
    public void removeChildSessionId(int sessionId) throws RemoteException {
        PackageInstallerSession session = sessionManager.getSession(sessionId);
        synchronized (lock) {
            int indexOfKey = childSessions.indexOfKey(sessionId);
            if (session != null) {
                session.setParentSessionId(-1);
            }
            if (indexOfKey < 0) {
                return;
            }
            childSessions.removeAt(indexOfKey);
        }
    }

    @Override
    public int getParentSessionId() throws RemoteException {
        return parentSessionId;
    }

    @Override
    public boolean isStaged() throws RemoteException {
        return params.isStaged;
    }

    @Override
    public int getInstallFlags() throws RemoteException {
        return params.installFlags;
    }

    /**
     * Allowed only between open() and sealing. Lists every name in the staging directory,
     * including split-removal markers.
     */
    @Override
    public String[] getNames() throws RemoteException {
        assertWritable("getNames");
        try {
            return getStageDir().list();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adopts stagingDir on first use and creates it if it is absent; the result of mkdirs is not
     * checked. Later calls return the same directory.
     */
    public final File getStageDir() throws IOException {
        synchronized (lock) {
            if (this.stageDir == null && this.stagingDir != null) {
                this.stageDir = this.stagingDir;
                if (!this.stagingDir.exists()) {
                    this.stagingDir.mkdirs();
                }
            }
            return this.stageDir;
        }
    }

    @Override
    public ParcelFileDescriptor openWrite(String str, long j, long j2) throws RemoteException {
        try {
            return openWriteInternal(str, j, j2);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks, under lock, that open() has prepared the session and that the session is not sealed.
     * An unprepared session gives IllegalStateException, and a sealed one gives SecurityException.
     */
    public final void assertWritable(String str) {
        synchronized (this.lock) {
            if (!this.prepared) {
                throw new IllegalStateException(str + " before prepared");
            }
            if (this.sealed) {
                throw new SecurityException(str + " not allowed after commit");
            }
        }
    }

    /**
     * The bridge is registered under lock before the file is opened, so a commit that starts
     * meanwhile sees it and refuses to seal until it is closed.
     */
    public final ParcelFileDescriptor openWriteInternal(String str, long offsetBytes, long lengthBytes) throws IOException {
        FileBridge bridge;
        synchronized (this.lock) {
            assertWritable("openWrite");
            if (!FileUtils.isValidExtFilename(str)) {
                throw new IllegalArgumentException("Invalid name: " + str);
            }
            bridge = new FileBridge();
            this.openFiles.add(bridge);
        }
        try {
            String absolutePath = new File(getStageDir(), str).getAbsolutePath();
            // Mode 420 is octal 0644. There is no O_TRUNC, so existing bytes outside the written
            // range stay in place.
            FileDescriptor open = Os.open(absolutePath, OsConstants.O_CREAT | OsConstants.O_WRONLY, 420);
            if (lengthBytes > 0L) {
                // Reserves lengthBytes from the start of the file; a length of zero or less skips
                // the reservation.
                Os.posix_fallocate(open, 0L, lengthBytes);
            }
            if (offsetBytes > 0L) {
                // Writes start at offsetBytes, which lets a client resume or fill a file in parts.
                Os.lseek(open, offsetBytes, OsConstants.SEEK_SET);
            }
            bridge.setTargetFile(open);
            bridge.start();
            // The bridge copies what the client writes to its socket end into the target file. The
            // caller gets a duplicate descriptor of that socket end.
            return ParcelFileDescriptor.dup(bridge.getClientSocket());
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    @Override
    public ParcelFileDescriptor openRead(String str) throws RemoteException {
        try {
            return openReadInternal(str);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads are checked with assertWritable too, so they are allowed only before the session is
     * sealed.
     */
    public final ParcelFileDescriptor openReadInternal(String name) throws IOException {
        assertWritable("openRead");
        try {
            if (!FileUtils.isValidExtFilename(name)) {
                throw new IllegalArgumentException("Invalid name: " + name);
            }
            return ParcelFileDescriptor.dup(Os.open(new File(getStageDir(), name).getAbsolutePath(), OsConstants.O_RDONLY, 0));
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    /**
     * Requires a package name in the params, because the marker names a split of an existing
     * package.
     */
    @Override
    public void removeSplit(String splitName) throws RemoteException {
        if (TextUtils.isEmpty(this.params.appPackageName)) {
            throw new IllegalStateException("Must specify package name to remove a split");
        }
        synchronized (this.lock) {
            try {
                createRemovedMarker(splitName);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Records a split removal as an empty file named <split>.removed with all permission bits
     * cleared. APK_FILTER skips it during resolveStageFiles, and createNewFile leaves an existing
     * marker as it is.
     */
    public final void createRemovedMarker(String splitName) throws IOException {
        try {
            String markerName = splitName + REMOVED_SUFFIX;
            if (!FileUtils.isValidExtFilename(markerName)) {
                throw new IllegalArgumentException("Invalid marker: " + markerName);
            }
            File file = new File(getStageDir(), markerName);
            file.createNewFile();
            Os.chmod(file.getAbsolutePath(), 0);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    /**
     * Only the call that brings the count to zero reports the session inactive.
     */
    @Override
    public void close() throws RemoteException {
        if (openCount.decrementAndGet() == 0) {
            sessionCallback.onSessionActiveChanged(this, false);
        }
    }

    @Override
    public void commit(IntentSender target, boolean forTransferred) throws RemoteException {
        commit(target);
    }

    /**
     * Seals the session the first time, and only if every bridge from openWrite is closed. Each
     * call forces a progress report with client progress at 1.0 and replaces the observer with one
     * that reports to target.
     */
    public final boolean doCommit(IntentSender target, boolean forTransfer) {
        boolean wasSealed;
        synchronized (this.lock) {
            assertActive("commit");
            wasSealed = this.sealed;
            if (!wasSealed) {
                for (FileBridge bridge : this.openFiles) {
                    if (!bridge.isClosed()) {
                        throw new SecurityException("Files still open");
                    }
                }
                this.sealed = true;
            }
            this.progress = 1.0F;
            dispatchProgress(true);
        }
        // Adds to the open count, so a committed session stays active after the client's close.
        this.openCount.incrementAndGet();
        this.committed = true;
        this.observer = new VirtualPackageInstallerService.PackageInstallObserverAdapter(this.context, target, this.sessionId, this.userId).getBinder();
        // onSessionSealed is sent only for the call that actually sealed the session; later
        // commits skip it.
        if (!wasSealed) {
            sessionCallback.onSessionSealed(this);
        }
        return true;
    }

    /**
     * A child must be committed through its parent. The parent seals itself first, then seals the
     * children from the highest id to the lowest, and only then posts the install message.
     */
    public void commit(IntentSender statusReceiver) throws RemoteException {
        if (hasParentSession()) {
            throw new IllegalStateException("Session " + this.sessionId + " is a child of multi-package session " + this.parentSessionId + " and may not be committed directly.");
        }
        if (!doCommit(statusReceiver, false)) {
            return;
        }
        if (isMultiPackage()) {
            boolean childFailed = false;
            for (int childSessionIndex = childSessions.size() - 1; childSessionIndex >= 0; childSessionIndex--) {
                int childSessionId = childSessions.keyAt(childSessionIndex);
                if (!sessionManager.getSession(childSessionId).doCommit(statusReceiver, false)) {
                    childFailed = true;
                }
            }
            if (childFailed) {
                return;
            }
        }
        // The install runs later on the handler's looper thread through handlerCallback, so commit
        // returns before installation finishes.
        this.handler.obtainMessage(0).sendToTarget();
    }

    /**
     * Once install has begun (verified is set), abandon returns without effect. Before that it
     * destroys the session and reports INSTALL_FAILED_ABORTED.
     */
    @Override
    public void abandon() throws RemoteException {
        if (this.verified) {
            return;
        }
        destroyInternal();
        dispatchSessionFinished(INSTALL_FAILED_ABORTED, "Session was abandoned", null);
    }

    @Override
    public boolean isMultiPackage() throws RemoteException {
        return this.params.isMultiPackage;
    }

    /**
     * Returns null when the session params have no data loader.
     */
    @Override
    public DataLoaderParamsParcel getDataLoaderParams() throws RemoteException {
        DataLoaderParams dataLoaderParams = this.params.dataLoaderParams;
        if (dataLoaderParams == null) {
            return null;
        }
        return dataLoaderParams.getData();
    }

    /**
     * Always rejects, so files can be added only through openWrite.
     */
    @Override
    public void addFile(int location, String name, long lengthBytes, byte[] metadata, byte[] signature) throws RemoteException {
        throw new IllegalStateException("Cannot add files to current installation session.");
    }

    @Override
    public void removeFile(int location, String name) throws RemoteException {
    }

    @Override
    public void requestChecksums(String name, int optional, int required, List trustedInstallers, IOnChecksumsReadyListener onChecksumsReadyListener)
            throws RemoteException {
    }

    @Override
    public void setChecksums(String name, Checksum[] checksums, byte[] signature) throws RemoteException {
    }

    /**
     * The first report after zero progress is always sent. Later ones are sent only when
     * displayProgress moves by at least 0.01.
     */
    @Override
    public void setClientProgress(float progress) throws RemoteException {
        synchronized (lock) {
            boolean forced = this.progress == 0.0F;
            this.progress = progress;
            dispatchProgress(forced);
        }
    }

    /**
     * Weights client progress at 80% and install progress at 20%, clamping each part. For example,
     * progress 0.5 with blend 0 gives 0.4, and progress 1.0 with blend 0.5 gives 0.9.
     */
    public final void dispatchProgress(boolean forced) {
        this.displayProgress = clamp(this.progress * 0.8F, 0.0F, 0.8F) + clamp(this.progressBlend * 0.2F, 0.0F, 0.2F);
        if (forced || Math.abs(this.displayProgress - this.reportedProgress) >= 0.01) {
            this.reportedProgress = this.displayProgress;
            this.sessionCallback.onSessionProgressChanged(this, this.reportedProgress);
        }
    }

    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    @Override
    public void transfer(String packageName) {
    }

    /**
     * Setting sealed and destroyed makes later writes, commits and installs fail. The open bridges
     * are force-closed under lock, but the staging directory is deleted after the lock is
     * released.
     */
    public final void destroyInternal() {
        synchronized (this.lock) {
            this.sealed = true;
            this.destroyed = true;
            for (FileBridge bridge : this.openFiles) {
                bridge.forceClose();
            }
        }
        if (!ConfigurationManagerService.getDefault().getConfiguration().isKeepPackageSessionCache()) {
            FileUtils.deleteQuietly(this.stagingDir);
        }
    }

    /**
     * Stores the result first so it can be read later. The observer exists only after doCommit, so
     * abandoning before a commit reaches only the callback. Exceptions from the observer are
     * logged and do not stop the callback.
     */
    public final void dispatchSessionFinished(int returnCode, String msg, Bundle extras) {
        this.returnCode = returnCode;
        this.statusMessage = msg;
        IPackageInstallObserver2 installObserver = this.observer;
        if (installObserver != null) {
            try {
                installObserver.onPackageInstalled(this.packageName, returnCode, msg, extras);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }
        AppLogger.d("dispatchSessionFinished " + returnCode + " " + msg);
        this.sessionCallback.onSessionFinished(this, returnCode == INSTALL_SUCCEEDED);
    }

    /**
     * Adds a delta to the current client progress; the lock is reentrant, so the nested call in
     * setClientProgress does not block.
     */
    @Override
    public void addClientProgress(float progress) throws RemoteException {
        synchronized (lock) {
            setClientProgress(this.progress + progress);
        }
    }

    @Override
    public void addChildSessionId(int childSessionId) throws RemoteException {
        // The child must exist, must not be committed or destroyed, and must have no parent or
        // already have this session as its parent.
        PackageInstallerSession session = sessionManager.getSession(childSessionId);
        if (session == null || session.hasParentSession() && session.parentSessionId != this.sessionId || session.committed
                || session.destroyed) {
            throw new IllegalStateException("Unable to add child session " + childSessionId
                    + " as it does not exist or is in an invalid state.");
        }
        synchronized (this.lock) {
            assertNotSealed("addChildSessionId");
            // Adding an id that is already present does nothing, so repeated calls are harmless.
            if (this.childSessions.indexOfKey(childSessionId) >= 0) {
                return;
            }
            session.setParentSessionId(this.sessionId);
            putChildSession(childSessionId);
        }
    }

    /**
     * Unlike assertWritable, this checks only the sealed flag and does not require open() to have
     * been called.
     */
    public final void assertNotSealed(String str) {
        if (sealed) {
            throw new SecurityException(str + " not allowed after sealing");
        }
    }

    /**
     * Checks that the session is prepared and not destroyed before it checks the committed flag.
     */
    public final void assertNotCommitted(String str) {
        assertActive(str);
        if (committed) {
            throw new SecurityException(str + " not allowed after commit");
        }
    }

    public final void assertActive(String str) {
        if (!prepared) {
            throw new IllegalStateException(str + " before prepared");
        }
        if (destroyed) {
            throw new SecurityException(str + " not allowed after destruction");
        }
    }

    // true unless the referrer's data app dir is the one already recorded for the package
    public final boolean isMutableDataAppDir(String packageName) {
        String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        // When the referrer is the host package, the method answers true without looking at
        // recorded environment info.
        if (TextUtils.equals(referrer, HostContext.getPackageName())) {
            return true;
        }
        EnvironmentInfo packageEnvironmentInfo = VirtualPackageManagerService.getDefault().getPackageEnvironmentInfo(packageName);
        if (packageEnvironmentInfo != null) {
            // Compares the referrer's data app directory for the package with the one recorded for
            // it; identical paths mean the directory is not mutable.
            return !TextUtils.equals(AppDirs.of(referrer).getDataAppDir(packageName).getAbsolutePath(), packageEnvironmentInfo.dataAppDir);
        }
        // A package with no recorded environment info is treated as mutable.
        return true;
    }

    /**
     * Only a sealed session can take a permission decision. Allowing posts the same install
     * message that commit posts, and rejecting destroys the session and reports
     * INSTALL_FAILED_ABORTED.
     */
    public void onPermissionsResult(boolean allow) {
        if (!this.sealed) {
            throw new SecurityException("Must be sealed to accept permissions");
        }
        if (allow) {
            this.handler.obtainMessage(0).sendToTarget();
        } else {
            destroyInternal();
            dispatchSessionFinished(INSTALL_FAILED_ABORTED, "User rejected permissions", null);
        }
    }

    /**
     * The first open reports the session active. The first open also sets prepared and sends
     * onSessionPrepared once, which is what allows writes and commits afterwards.
     */
    public void open() throws IOException {
        if (this.openCount.getAndIncrement() == 0) {
            this.sessionCallback.onSessionActiveChanged(this, true);
        }
        synchronized (this.lock) {
            if (!this.prepared) {
                if (this.stagingDir == null) {
                    throw new IllegalArgumentException("Exactly one of stageDir or stageCid stage must be set");
                }
                this.prepared = true;
                this.sessionCallback.onSessionPrepared(this);
            }
        }
    }

    /**
     * 获取一个叠加的异常信息
     */
    public static String getCompleteMessage(Throwable th) {
        // Joins the message of the throwable and each of its causes with ": ". For example, an
        // exception "a" caused by one with message "b" gives "a: b", and a null message appears as
        // "null".
        StringBuilder builder = new StringBuilder();
        builder.append(th.getMessage());
        while ((th = th.getCause()) != null) {
            builder.append(": ");
            builder.append(th.getMessage());
        }
        return builder.toString();
    }
}
