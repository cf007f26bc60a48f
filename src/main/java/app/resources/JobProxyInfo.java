/*
 * Converts between an app's own JobInfo and a proxy JobInfo that the host scheduler can run, and
 * reads the proxy data back when the job starts. wrap copies the job, saves the original id, uid
 * and target service in the copy's extras, and points the copy at ProxyJobService under a host id
 * from computeHostJobId. unwrap and getUidExtra read pending host jobs back into the app's terms.
 * fromParameters and removeExtras act on the JobParameters of a running proxy job. The same four
 * extras keys tie these paths together, so wrap and every reader must use them alike.
 */
package app.resources;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

/**
 * Represents a proxy job information container.
 * This class acts as an intermediary for JobInfo, storing the original job data
 * in the extras of a job that targets the proxy job service.
 * It provides utility methods for job wrapping and unwrapping, as well as
 * host job ID computation for job tracking.
 */
public class JobProxyInfo {

    /**
     * Extras keys written by wrap and read by unwrap, getUidExtra, fromParameters and
     * removeExtras; renaming one breaks jobs already stored with the old key.
     */
    private static final String KEY_ID = "__job_id__";
    private static final String KEY_UID = "__job_uid__";
    private static final String KEY_COMPONENT_PACKAGE = "__job_component_package__";
    private static final String KEY_COMPONENT_CLASS = "__job_component_class__";
    // Control-flow counters
    private static int sAltCounter = 0;
    private static int sCounter = 1;
    /**
     * The app's own job id, taken from the KEY_ID extra rather than from the host job.
     */
    private int jobId;
    /**
     * Id the host scheduler knows the job by, taken from JobParameters.getJobId().
     */
    private final int hostJobId;
    private int uid;
    /**
     * Stays null when the stored package extra is empty.
     */
    private ComponentName service;

    /**
     * Built only through fromParameters, which fills the other fields after construction.
     */
    private JobProxyInfo(int hostJobId) {
        this.hostJobId = hostJobId;
    }

    public static int computeHostJobId(int uid, int jobId) {
        // Hashes the text "uid_jobId", so uid 10001 with job 5 hashes "10001_5"; the same pair
        // gives the same host id in wrap, cancel and getPendingJob, which is how those calls find
        // one job again.
        int abs = Math.abs((uid + "_" + jobId).hashCode());
        int i = sCounter + 99;
        sAltCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return abs;
    }

    /**
     * Returns the stored uid, or null when the job has no extras or no uid key, which marks it as
     * not a proxy job.
     */
    public static Integer getUidExtra(JobInfo jobInfo) {
        BaseBundle extras = jobInfo.getExtras();
        if (extras != null) {
            sCounter = (sAltCounter + 23) % 128;
            if (extras.containsKey(KEY_UID)) {
                int i = sCounter + 115;
                sAltCounter = i % 128;
                if ((i % 2 != 0 ? 'V' : '@') != 'V') {
                    return extras.getInt(KEY_UID);
                }
                extras.getInt(KEY_UID);
                throw null;
            }
        }
        return null;
    }

    /**
     * Builds the app's view of a proxy job: the copy loses the four proxy keys and gets back its
     * original id and service; returns null for a null job, missing extras or an empty package.
     */
    public static JobInfo unwrap(JobInfo jobInfo) {
        int i = sCounter;
        int i1 = i + 75;
        sAltCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 57 / 0;
            if (jobInfo == null) {
                return null;
            }
        } else if (jobInfo == null) {
            return null;
        }
        sAltCounter = (i + 73) % 128;
        BaseBundle extras = jobInfo.getExtras();
        if (extras != null) {
            // Falls back to the host job's own id when no original id was stored.
            int i3 = extras.getInt(KEY_ID, jobInfo.getId());
            String string = extras.getString(KEY_COMPONENT_PACKAGE);
            String string2 = extras.getString(KEY_COMPONENT_CLASS);
            if ((!TextUtils.isEmpty(string) ? 'K' : '.') != '.' && !TextUtils.isEmpty(string)) {
                // Works on a copy so the JobInfo held by the host scheduler keeps its proxy
                // extras.
                JobInfo copyJobInfo = copyJobInfo(jobInfo);
                BaseBundle extras2 = copyJobInfo.getExtras();
                extras2.remove(KEY_COMPONENT_PACKAGE);
                extras2.remove(KEY_COMPONENT_CLASS);
                extras2.remove(KEY_ID);
                extras2.remove(KEY_UID);
                // JobInfo has no setters for id or service, so these holders write the fields
                // directly.
                JobInfoHolder.jobId.set(copyJobInfo, i3);
                JobInfoHolder.service.set(copyJobInfo, new ComponentName(string, string2));
                sAltCounter = (sCounter + 11) % 128;
                return copyJobInfo;
            }
        }
        return null;
    }

    /**
     * Deep-copies by writing the job to a Parcel and reading it back; the data position must be
     * reset to 0 before reading.
     */
    private static JobInfo copyJobInfo(JobInfo jobInfo) {
        sAltCounter = (sCounter + 77) % 128;
        Parcel obtain = Parcel.obtain();
        jobInfo.writeToParcel(obtain, 0);
        obtain.setDataPosition(0);
        JobInfo createFromParcel = JobInfo.CREATOR.createFromParcel(obtain);
        obtain.recycle();
        sCounter = (sAltCounter + 95) % 128;
        return createFromParcel;
    }

    /**
     * Builds the proxy job for uid i; the caller's JobInfo is not changed because all edits go to
     * the copy.
     */
    public static JobInfo wrap(int i, JobInfo jobInfo) {
        sCounter = (sAltCounter + 97) % 128;
        int computeHostJobId = computeHostJobId(i, jobInfo.getId());
        JobInfo copyJobInfo = copyJobInfo(jobInfo);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API levels 28 to 30 the required network's capabilities are set to the host process
        // uid, so that the host scheduler checks networking for the host app rather than for the
        // virtual uid.
        if ((sdkInt >= 28 ? 'X' : '?') != '?') {
            sAltCounter = (sCounter + 59) % 128;
            if ((sdkInt < 31) == true) {
                NetworkRequest requiredNetwork = copyJobInfo.getRequiredNetwork();
                NetworkCapabilities networkCapabilities = NetworkCapabilitiesCache.networkCapabilities.get(requiredNetwork);
                MethodHolder.setSingleUid.invoke(networkCapabilities, AppContext2.getUid());
            }
        }
        BaseBundle extras = copyJobInfo.getExtras();
        // Jobs without extras get a new PersistableBundle set through the field accessor, so the
        // keys below have somewhere to go.
        if (extras == null) {
            extras = new PersistableBundle();
            ((FieldAccessor) JobInfoHolder.extras).set(copyJobInfo, extras);
        }
        extras.putInt(KEY_ID, jobInfo.getId());
        extras.putInt(KEY_UID, i);
        // With no target service the component keys are not written, and unwrap and fromParameters
        // then treat the job as having no service.
        ComponentName service = jobInfo.getService();
        if (service != null) {
            extras.putString(KEY_COMPONENT_PACKAGE, service.getPackageName());
            extras.putString(KEY_COMPONENT_CLASS, service.getClassName());
        }
        ComponentName componentName = new ComponentName(AppContext2.getContext(), ProxyJobService.class);
        // Host id and proxy service are set last, after the original id and service have been read
        // from the caller's JobInfo.
        JobInfoHolder.jobId.set(copyJobInfo, computeHostJobId);
        JobInfoHolder.service.set(copyJobInfo, componentName);
        return copyJobInfo;
    }

    /**
     * Returns null for null parameters or extras without KEY_ID.
     */
    public static JobProxyInfo fromParameters(JobParameters jobParameters) {
        if ((jobParameters != null ? 'S' : 'O') != 'O') {
            sAltCounter = (sCounter + 39) % 128;
            BaseBundle extras = jobParameters.getExtras();
            if (extras.containsKey(KEY_ID)) {
                JobProxyInfo jobProxyInfo = new JobProxyInfo(jobParameters.getJobId());
                jobProxyInfo.jobId = extras.getInt(KEY_ID);
                jobProxyInfo.uid = extras.getInt(KEY_UID);
                String string = extras.getString(KEY_COMPONENT_PACKAGE);
                String string2 = extras.getString(KEY_COMPONENT_CLASS);
                if ((!TextUtils.isEmpty(string) ? '\t' : (char) 7) != 7 && !TextUtils.isEmpty(string)) {
                    jobProxyInfo.service = new ComponentName(string, string2);
                    sCounter = (sAltCounter + 43) % 128;
                }
                return jobProxyInfo;
            }
        }
        return null;
    }

    /**
     * Strips the proxy keys from the running job's extras, when KEY_ID is present, so the app's
     * service sees only its own extras.
     */
    public static void removeExtras(JobParameters jobParameters) {
        int i = sCounter + 53;
        int i1 = i % 128;
        sAltCounter = i1;
        if (i % 2 != 0) {
            throw null;
        }
        if (jobParameters == null) {
            i1 += 9;
            sCounter = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            int i2 = 31 / 0;
            return;
        }
        BaseBundle extras = jobParameters.getExtras();
        if (extras != null) {
            int i3 = sAltCounter + 79;
            sCounter = i3 % 128;
            if (i3 % 2 == 0) {
                extras.containsKey(KEY_ID);
                throw null;
            }
            if (extras.containsKey(KEY_ID)) {
                extras.remove(KEY_ID);
                extras.remove(KEY_UID);
                extras.remove(KEY_COMPONENT_PACKAGE);
                extras.remove(KEY_COMPONENT_CLASS);
            }
        }
    }

    public int getUid() {
        int i = sCounter + 33;
        sAltCounter = i % 128;
        if (i % 2 == 0) {
            return this.uid;
        }
        throw null;
    }

    public int getJobId() {
        sAltCounter = (sCounter + 109) % 128;
        int i = this.jobId;
        int i1 = sAltCounter + 35;
        sCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return i;
    }

    public int getHostJobId() {
        sCounter = (sAltCounter + 69) % 128;
        int i = this.hostJobId;
        sAltCounter = (sCounter + 29) % 128;
        return i;
    }

    public ComponentName getService() {
        sCounter = (sAltCounter + 39) % 128;
        ComponentName componentName = this.service;
        int i = sCounter + 77;
        sAltCounter = i % 128;
        if (i % 2 == 0) {
            return componentName;
        }
        throw null;
    }

    @Override
    public String toString() {
        // The string has no closing brace.
        String str = "JobProxyInfo{uid=" + this.uid + ", id=" + this.jobId + ", hostId=" + this.hostJobId + ", service=" + this.service;
        sAltCounter = (sCounter + 101) % 128;
        return str;
    }
}
