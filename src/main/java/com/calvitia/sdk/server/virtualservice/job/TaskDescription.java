/*
 * Converts between a caller's job and the proxy job that the host scheduler actually runs,
 * carrying the caller's identity inside the job's extras. toProxyJobInfo copies the job through a
 * Parcel, stores the caller's id, uid and service component under four reserved keys, then
 * replaces the id with hashJobId(uid, id) and the service with ProxyJobService. toOriginalJobInfo
 * reverses that on a fresh copy. fromJobParameters reads the same keys from a running job into an
 * instance, and removeExtras strips them from the parameters.
 */
package com.calvitia.sdk.server.virtualservice.job;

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

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobInfo;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkCapabilities;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkRequest;

public class TaskDescription {
    /**
     * These four keys are written by toProxyJobInfo and read back by getUid, toOriginalJobInfo and
     * fromJobParameters, so all of them must use the same names.
     */
    public static final String KEY_JOB_ID = "__job_id__";
    public static final String KEY_JOB_UID = "__job_uid__";
    public static final String KEY_COMPONENT_PACKAGE = "__job_component_package__";
    public static final String KEY_COMPONENT_CLASS = "__job_component_class__";

    // Branch state: the parity of these counters decides which path a call takes.
    public static int sIndex = 1;
    public static int sCounter;
    /**
     * The id the host scheduler runs the proxy job under, taken from JobParameters.getJobId.
     */
    public final int hostJobId;
    public int jobId;
    public ComponentName component;
    public int uid;

    private TaskDescription(int hostJobId) {
        this.hostJobId = hostJobId;
    }

    /**
     * Hashes the string "uid_jobId", for example "10001_5", and takes its absolute value. Math.abs
     * leaves Integer.MIN_VALUE negative, so only that one hash yields a negative id.
     */
    public static int hashJobId(int i, int i2) {
        int i4 = Math.abs((i + "_" + i2).hashCode());
        int i5 = sCounter + 23;
        sIndex = i5 % 128;
        int i6 = i5 % 2;
        return i4;
    }

    /**
     * Returns null when the job has no extras or when the uid key is absent; only proxy jobs carry
     * the key.
     */
    public static Integer getUid(JobInfo jobInfo) {
        BaseBundle extras = jobInfo.getExtras();
        if (extras != null) {
            int i = sCounter + 27;
            sIndex = i % 128;
            int i3 = i % 2;
            if (extras.containsKey(KEY_JOB_UID)) {
                return extras.getInt(KEY_JOB_UID);
            }
        }
        int i4 = sCounter + 63;
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return null;
        }
        throw null;
    }

    /**
     * Returns null for a null job, for null extras, or when the component package or class is
     * empty. Otherwise it works on a copy, so the proxy job passed in keeps its reserved keys.
     */
    public static JobInfo toOriginalJobInfo(JobInfo jobInfo) {
        if (jobInfo != null) {
            int i = sIndex + 39;
            sCounter = i % 128;
            int i2 = i % 2;
            BaseBundle extras = jobInfo.getExtras();
            if (extras != null) {
                int i1 = sIndex + 81;
                sCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    extras.getInt(KEY_JOB_ID, jobInfo.getId());
                    String string = extras.getString(KEY_COMPONENT_PACKAGE);
                    extras.getString(KEY_COMPONENT_CLASS);
                    TextUtils.isEmpty(string);
                    throw null;
                }
                // Without a stored id, the job's own id is kept.
                int i3 = extras.getInt(KEY_JOB_ID, jobInfo.getId());
                String string = extras.getString(KEY_COMPONENT_PACKAGE);
                String string2 = extras.getString(KEY_COMPONENT_CLASS);
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2)) {
                    JobInfo copyJobInfo = copyJobInfo(jobInfo);
                    BaseBundle copyExtras = copyJobInfo.getExtras();
                    // All four reserved keys are removed so the caller sees only the extras it
                    // supplied.
                    copyExtras.remove(KEY_COMPONENT_PACKAGE);
                    copyExtras.remove(KEY_COMPONENT_CLASS);
                    copyExtras.remove(KEY_JOB_ID);
                    copyExtras.remove(KEY_JOB_UID);
                    Ref_JobInfo.jobId.set(copyJobInfo, i3);
                    Ref_JobInfo.service.set(copyJobInfo, new ComponentName(string, string2));
                    return copyJobInfo;
                }
            }
        }
        return null;
    }

    /**
     * Makes a deep copy by writing the job to a Parcel and reading it back. Rewinding to position
     * 0 is required because reading starts where writing stopped, and the parcel is recycled once
     * the copy is built.
     */
    public static JobInfo copyJobInfo(JobInfo jobInfo) {
        int i = sIndex + 119;
        sCounter = i % 128;
        int i1 = i % 2;
        Parcel obtain = Parcel.obtain();
        jobInfo.writeToParcel(obtain, 0);
        obtain.setDataPosition(0);
        JobInfo jobInfo2 = JobInfo.CREATOR.createFromParcel(obtain);
        obtain.recycle();
        int i4 = sCounter + 89;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
        return jobInfo2;
    }

    public static JobInfo toProxyJobInfo(int i, JobInfo jobInfo) {
        int i2 = sCounter + 45;
        sIndex = i2 % 128;
        int i4 = i2 % 2;
        int hashJobId = TaskDescription.hashJobId(i, jobInfo.getId());
        JobInfo copyJobInfo = TaskDescription.copyJobInfo(jobInfo);
        // Only the copy's network request is changed; the caller's JobInfo is left as it was.
        if (Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 31) {
            // Bind the required network to the host uid
            NetworkRequest requiredNetwork = copyJobInfo.getRequiredNetwork();
            NetworkCapabilities capabilities = Ref_NetworkRequest.networkCapabilities.get(requiredNetwork);
            Ref_NetworkCapabilities.setSingleUid.invoke(capabilities, HostContext.getUid());
            int i3 = sCounter + 123;
            sIndex = i3 % 128;
            int i5 = i3 % 2;
        }
        BaseBundle extras = copyJobInfo.getExtras();
        // A job without extras gets a new PersistableBundle, set by reflection, so the reserved
        // keys have somewhere to go.
        if (extras == null) {
            extras = new PersistableBundle();
            ((FieldDef) Ref_JobInfo.extras).set(copyJobInfo, extras);
        }
        extras.putInt(KEY_JOB_ID, jobInfo.getId());
        extras.putInt(KEY_JOB_UID, i);
        ComponentName service = jobInfo.getService();
        // Without a service, the component keys are never written, so toOriginalJobInfo later
        // returns null for this job and the pending-job listing skips it.
        if (service != null) {
            int i6 = sIndex + 7;
            sCounter = i6 % 128;
            extras.putString(KEY_COMPONENT_PACKAGE, service.getPackageName());
            extras.putString(KEY_COMPONENT_CLASS, service.getClassName());
            if (i6 % 2 != 0) {
                throw null;
            }
        }
        // Every proxy job targets the host's ProxyJobService, which receives the job in place of
        // the caller's service.
        ComponentName componentName = new ComponentName(HostContext.getContext(), ProxyJobService.class);
        // The id and service are replaced only after the extras hold the originals, which are read
        // from the untouched jobInfo.
        Ref_JobInfo.jobId.set(copyJobInfo, hashJobId);
        Ref_JobInfo.service.set(copyJobInfo, componentName);
        int i7 = sIndex + 71;
        sCounter = i7 % 128;
        int i8 = i7 % 2;
        return copyJobInfo;
    }

    /**
     * Returns null when the parameters are null or their extras lack the job-id key. The uid is
     * read with getInt, which gives 0 if the key is absent, and the component stays null when the
     * package or class is empty.
     */
    public static TaskDescription fromJobParameters(JobParameters jobParameters) {
        int i = sIndex + 73;
        sCounter = i % 128;
        int i1 = i % 2;
        if (jobParameters != null) {
            BaseBundle extras = jobParameters.getExtras();
            if (extras.containsKey(KEY_JOB_ID)) {
                TaskDescription taskDescription = new TaskDescription(jobParameters.getJobId());
                taskDescription.jobId = extras.getInt(KEY_JOB_ID);
                taskDescription.uid = extras.getInt(KEY_JOB_UID);
                String string = extras.getString(KEY_COMPONENT_PACKAGE);
                String string2 = extras.getString(KEY_COMPONENT_CLASS);
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2)) {
                    taskDescription.component = new ComponentName(string, string2);
                }
                int i2 = sIndex + 3;
                sCounter = i2 % 128;
                int i3 = i2 % 2;
                return taskDescription;
            }
        }
        return null;
    }

    /**
     * Removes all four reserved keys from the running job's extras, on the even-parity path of
     * sIndex + 73, so only the caller's own extras remain.
     */
    public static void removeExtras(JobParameters jobParameters) {
        int i = sIndex + 73;
        sCounter = i % 128;
        if (i % 2 == 0) {
            if (jobParameters == null) {
                return;
            }
            BaseBundle extras = jobParameters.getExtras();
            if (extras != null && extras.containsKey(KEY_JOB_ID)) {
                int i4 = sCounter + 111;
                sIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    extras.remove(KEY_JOB_ID);
                    extras.remove(KEY_JOB_UID);
                    extras.remove(KEY_COMPONENT_PACKAGE);
                    extras.remove(KEY_COMPONENT_CLASS);
                } else {
                    extras.remove(KEY_JOB_ID);
                    extras.remove(KEY_JOB_UID);
                    extras.remove(KEY_COMPONENT_PACKAGE);
                    extras.remove(KEY_COMPONENT_CLASS);
                    int i5 = 9 / 0;
                }
            }
            return;
        }
        throw null;
    }

    /**
     * Returns the stored uid when sCounter + 93 is odd, and updates sIndex on the way.
     */
    public int getUid() {
        int i = sCounter;
        int i2 = i + 93;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int r = this.uid;
            i += 57;
            sIndex = i % 128;
            int i3 = i % 2;
            return r;
        }
        throw null;
    }

    public int getJobId() {
        int i = sIndex + 81;
        int i1 = sCounter = i % 128;
        int i2 = i % 2;
        int i3 = this.jobId;
        int i4 = i1 + 81;
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return i3;
        }
        int i5 = 39 / 0;
        return i3;
    }

    public int getHostJobId() {
        int i = sIndex;
        int i2 = i + 55;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        int value = this.hostJobId;
        int i4 = i + 25;
        sCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return value;
        }
        throw null;
    }

    public ComponentName getComponent() {
        int i = sCounter + 81;
        int i1 = sIndex = i % 128;
        int i2 = i % 2;
        ComponentName componentName = this.component;
        int i3 = i1 + 101;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return componentName;
    }

    @Override
    public String toString() {
        String s = "JobProxyInfo{uid=" + this.uid + ", id=" + this.jobId + ", hostId=" + this.hostJobId
                + ", service=" + this.component;
        int i3 = sCounter + 79;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return s;
        }
        throw null;
    }
}
