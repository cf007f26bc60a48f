/*
 * Runs the job-scheduler binder interface for apps hosted inside this process by turning each
 * caller's JobInfo into a proxy job and handing it to the host's real scheduler. Scheduling and
 * enqueueing go through TaskDescription.toProxyJobInfo, which gives the job a host id built from
 * the caller's uid and job id and points it at ProxyJobService. Cancelling rebuilds that same host
 * id with hashJobId. Queries read the host's pending jobs, keep those whose extras carry the
 * wanted uid, and can turn them back into the caller's form with toOriginalJobInfo.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.RemoteException;

import com.calvitia.sdk.compat.Fragment;
import com.calvitia.sdk.context.systemservice.HostJobScheduler;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiteJobSchedulerService extends IJobScheduler.Stub {

    // Branch state: the parity of these counters decides which path a call takes.
    public static int sCounter = 1;
    public static int sIndex;
    public static LiteJobSchedulerService sInstance;

    /**
     * Creates the shared instance under the class lock, so at most one is ever built even with
     * concurrent first calls.
     */
    public static LiteJobSchedulerService getDefault() {
        synchronized (LiteJobSchedulerService.class) {
            if (sInstance == null) {
                sInstance = new LiteJobSchedulerService();
            }
        }
        return sInstance;
    }

    /**
     * Private, so getDefault is the only way to obtain an instance.
     */
    private LiteJobSchedulerService() {

    }

    /**
     * Returns the host scheduler's result for the proxy job, or 0 when sourceJob is null or when
     * conversion or scheduling throws.
     */
    @Override
    public int schedule(int uid, JobInfo sourceJob) throws RemoteException {
        int i1 = sCounter + 10 - 1;
        int i2 = i1 % 128;
        sIndex = i2;
        int i3 = i1 % 2;
        if (sourceJob != null) {
            int schedule;
            try {
                // The proxy id is hashJobId(uid, sourceJob.getId()), which cancel and
                // getPendingJob recompute from the same pair to find this job again.
                JobInfo jobInfo = TaskDescription.toProxyJobInfo(uid, sourceJob);
                if (AppLogger.isEnabled()) {
                    AppLogger.d("JobSchedulerService Scheduling job = " + sourceJob + ", proxy job = " + jobInfo);
                }
                schedule = HostJobScheduler.get().schedule(jobInfo);
            } catch (Exception e) {
                String component;
                // A job without a service component is reported with an empty package name, so the
                // report is still built.
                if (sourceJob.getService() != null) {
                    component = sourceJob.getService().getPackageName();
                    int i6 = sIndex;
                    int i7 = (i6 & 9) + (i6 | 9);
                    sCounter = i7 % 128;
                    int i8 = i7 % 2;
                } else {
                    component = "";
                }
                Application.TaskDescription("JobScheduler", "schedule package: " + component, e);
                AppLogger.e(e);
                int i9 = sCounter;
                int i10 = (i9 & 0x6f) + (i9 | 0x6f);
                sIndex = i10 % 128;
                int i11 = i10 % 2;
                return 0;
            }
            int i4 = sCounter;
            // (a & b) + (a | b) equals a + b, so i5 is sCounter + 29; with sCounter 3, i5 is 32,
            // which is even and returns the host result.
            int i5 = (i4 & 0x1d) + (i4 | 0x1d);
            sIndex = i5 % 128;
            if (i5 % 2 == 0) {
                return schedule;
            }
            throw null;
        }
        i2 += 82;
        int i12 = i2 - 1;
        sCounter = i12 % 128;
        int i13 = i12 % 2;
        return 0;
    }

    @Override
    public int enqueue(int uid, JobInfo sourceJob, JobWorkItem work) throws RemoteException {
        int i2 = sCounter;
        // ((a | b) << 1) - (a ^ b) also equals a + b, so i3 is sCounter + 89; with sCounter 1 it
        // is 90, even, and the job is enqueued.
        int i3 = ((i2 | 0x59) << 1) - (i2 ^ 0x59);
        sIndex = i3 % 128;
        if (i3 % 2 == 0) {
            if (sourceJob == null) {
                return 0;
            }
            try {
                JobInfo jobInfo = TaskDescription.toProxyJobInfo(uid, sourceJob);
                if (AppLogger.isEnabled()) {
                    AppLogger.d("JobSchedulerService Enqueueing job = " + sourceJob + " work = " + work);
                }
                // The work item is passed through unchanged; only the JobInfo is rewritten.
                return HostJobScheduler.get().enqueue(jobInfo, work);
            } catch (Exception e) {
                // Unlike schedule, the exception is logged before the package name is worked out
                // and reported.
                AppLogger.e(e);
                String component;
                if (sourceJob.getService() != null) {
                    component = sourceJob.getService().getPackageName();
                    int i4 = sCounter;
                    int i5 = ((i4 | 0x65) << 1) - (i4 ^ 0x65);
                    sIndex = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    component = "";
                }
                Application.TaskDescription("JobScheduler", "enqueue package: " + component, e);
                int i8 = sCounter + 28 - 1;
                sIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    int i9 = 74 / 0;
                    return 0;
                }
                return 0;
            }
        }
        throw null;
    }

    @Override
    public void cancel(int uid, int jobId) {
        try {
            int hostJobId = TaskDescription.hashJobId(uid, jobId);
            HostJobScheduler.get().cancel(hostJobId);
            AppLogger.d("JobSchedulerService cancel uid = " + uid + ", jobId = " + jobId + ", hostJobId = " + hostJobId);
        } catch (Exception e) {
            AppLogger.e(e);
            return;
        }
        int i2 = sIndex + 47;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void cancelAll(int uid) {
        int i2 = sCounter;
        int i3 = (i2 & 0x21) + (i2 | 0x21);
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        try {
            List<JobInfo> allPendingJobsForList = getAllPendingJobsForList(uid, false);
            for (JobInfo jobInfo : allPendingJobsForList) {
                int i5 = sCounter;
                int i6 = (i5 & 0x25) + (i5 | 0x25);
                sIndex = i6 % 128;
                int i7 = i6 % 2;
                HostJobScheduler.get().cancel(jobInfo.getId());
                int i8 = sIndex + 100 - 1;
                sCounter = i8 % 128;
                int i9 = i8 % 2;
            }
            AppLogger.d("JobSchedulerService cancelAll uid = " + uid + ", jobsForUid = " + allPendingJobsForList);
            int i10 = sIndex + 5;
            sCounter = i10 % 128;
            int i11 = i10 % 2;
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public ParceledListSlice getAllPendingJobs(int uid) throws RemoteException {
        int i = sCounter + 15;
        sIndex = i % 128;
        int i1 = i % 2;
        ParceledListSlice persistableListSlice = Fragment.Application(getAllPendingJobsForList(uid, true));
        int i2 = sIndex;
        int i3 = (i2 & 0x63) + (i2 | 0x63);
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return persistableListSlice;
    }

    // A uid of -1 matches the jobs of every uid; restoreOriginal returns the caller's job instead of the proxy job.
    public List<JobInfo> getAllPendingJobsForList(int uid, boolean restoreOriginal) {
        List<JobInfo> list = new ArrayList<>();
        try {
            Iterator<JobInfo> iterator = HostJobScheduler.get().getAllPendingJobs().iterator();
            while (iterator.hasNext()) {
                int i2 = sCounter;
                int i3 = (i2 & 0x17) + (i2 | 0x17);
                sIndex = i3 % 128;
                int i4 = i3 % 2;
                JobInfo next = iterator.next();
                Integer uid2 = TaskDescription.getUid(next);
                // Host jobs without the stored uid key were not created through toProxyJobInfo and
                // are skipped.
                if (uid2 == null) {
                    continue;
                }
                JobInfo originalJobInfo = TaskDescription.toOriginalJobInfo(next);
                // A job whose component keys are missing cannot be restored, so it is skipped in
                // both modes.
                if (originalJobInfo == null) {
                    continue;
                }
                // uid2 is unboxed here, so the comparison is by value.
                if (uid2 != uid) {
                    int i5 = sCounter + 16 - 1;
                    sIndex = i5 % 128;
                    int i6 = i5 % 2;
                    if (uid != -1) {
                        continue;
                    }
                }
                if (!restoreOriginal) {
                    list.add(next);
                } else {
                    int i7 = sCounter;
                    int i8 = (i7 & 0x31) + (i7 | 0x31);
                    sIndex = i8 % 128;
                    list.add(originalJobInfo);
                    if (i8 % 2 != 0) {
                        throw null;
                    }
                }
                int i9 = sCounter + 37;
                sIndex = i9 % 128;
                int i10 = i9 % 2;
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return list;
    }

    @Override
    public JobInfo getPendingJob(int uid, int jobId) throws RemoteException {
        int i = sCounter + 17;
        sIndex = i % 128;
        int hashJobId = TaskDescription.hashJobId(uid, jobId);
        JobInfo originalJobInfo = TaskDescription.toOriginalJobInfo(HostJobScheduler.get().getPendingJob(hashJobId));
        if (i % 2 == 0) {
            return originalJobInfo;
        }
        throw null;
    }
}
