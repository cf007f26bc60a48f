/*
 * Serves the JobScheduler calls of virtual apps by passing them to the host scheduler through
 * JobSchedulerWrapper. Jobs go out through JobProxyInfo.wrap and come back through
 * JobProxyInfo.unwrap. A job is found again by the host id that JobProxyInfo.computeHostJobId
 * derives from uid and job id. Pending-job queries read every host job and keep those whose uid
 * extra matches the caller. Scheduling errors are logged and return 0 in place of a scheduler
 * result code.
 */
package app.resources;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Proxy class for job scheduling, manages JobScheduler functionality for virtual applications.
 * Extends JobSchedulerStub.Stub to provide job scheduler operations like scheduling, enqueueing,
 * canceling and querying pending jobs. Wraps JobInfo objects for use with the host system's job scheduler,
 * ensuring unique job identification.
 *
 * Uses a singleton pattern to ensure a single instance.
 */
public class JobSchedulerProxy extends JobSchedulerStub.Stub {

    // Control-flow counters
    private static int sAltCounter = 0;
    private static int sCounter = 1;
    /**
     * Set lazily by getDefault under the class lock.
     */
    private static JobSchedulerProxy sInstance;

    private JobSchedulerProxy() {
    }

    /**
     * The null check runs inside the class lock, so two threads calling at once get the same
     * instance.
     */
    public static JobSchedulerProxy getDefault() {
        synchronized (JobSchedulerProxy.class) {
            if (sInstance == null) {
                sInstance = new JobSchedulerProxy();
            }
        }
        return sInstance;
    }

    @Override
    public int schedule(int i, JobInfo jobInfo) throws RemoteException {
        int i2 = sAltCounter;
        sCounter = ((i2 ^ 29) + ((i2 & 29) << 1)) % 128;
        if ((jobInfo != null) == true) {
            int scheduleResult;
            try {
                JobInfo wrap = JobProxyInfo.wrap(i, jobInfo);
                if (Logger2.isDebugEnabled()) {
                    Logger2.debug("JobSchedulerService Scheduling job = " + jobInfo + ", proxy job = " + wrap);
                    int i3 = sAltCounter;
                    sCounter = (((i3 | 107) << 1) - (i3 ^ 107)) % 128;
                }
                scheduleResult = JobSchedulerWrapper.getInstance().schedule(wrap);
            } catch (Throwable th) {
                Logger2.error(th);
                return 0;
            }
            int i4 = sCounter;
            int i5 = ((i4 | 37) << 1) - (i4 ^ 37);
            sAltCounter = i5 % 128;
            if (i5 % 2 == 0) {
                return scheduleResult;
            }
            throw null;
        } else {
            sAltCounter = ((sCounter ^ 87) + ((sCounter & 87) << 1)) % 128;
            return 0;
        }
    }

    @Override
    public int enqueue(int uid, JobInfo job, JobWorkItem work) throws RemoteException {
        int i = sCounter;
        int i1 = (i ^ 87) + ((i & 87) << 1);
        sAltCounter = i1 % 128;
        if ((i1 % 2 == 0) == true) {
            if (!(job != null)) {
                int i2 = sCounter;
                sAltCounter = ((i2 & 69) + (i2 | 69)) % 128;
                return 0;
            }
            int enqueueResult;
            try {
                JobInfo wrap = JobProxyInfo.wrap(uid, job);
                if (Logger2.isDebugEnabled()) {
                    Logger2.debug("JobSchedulerService Enqueueing job = " + job + " work = " + work);
                    int i3 = sCounter;
                    sAltCounter = ((i3 & 113) + (i3 | 113)) % 128;
                }
                enqueueResult = JobSchedulerWrapper.getInstance().enqueue(wrap, work);
            } catch (Throwable th) {
                Logger2.error(th);
                return 0;
            }
            int i4 = sAltCounter;
            int i5 = ((i4 | 87) << 1) - (i4 ^ 87);
            sCounter = i5 % 128;
            if (i5 % 2 != 0) {
                return enqueueResult;
            }
            throw null;
        } else {
            throw null;
        }
    }

    @Override
    public void cancel(int uid, int jobId) {
        try {
            int computeHostJobId = JobProxyInfo.computeHostJobId(uid, jobId);
            JobSchedulerWrapper.getInstance().cancel(computeHostJobId);
            Logger2.debug("JobSchedulerService cancel uid = " + uid + ", jobId = " + jobId + ", hostJobId = " + computeHostJobId);
        } catch (Throwable th) {
            Logger2.error(th);
        }
        sCounter = (sAltCounter + 41) % 128;
    }

    @Override
    public void cancelAll(int uid) {
        sCounter = (sAltCounter + 27) % 128;
        try {
            List<JobInfo> allPendingJobsForList = getAllPendingJobsForList(uid, false);
            Iterator<JobInfo> iterator = allPendingJobsForList.iterator();
            while (iterator.hasNext()) {
                int i = sAltCounter;
                int i1 = (i & 17) + (i | 17);
                sCounter = i1 % 128;
                JobInfo jobInfo = iterator.next();
                JobSchedulerWrapper.getInstance().cancel(jobInfo.getId());
                if (i1 % 2 == 0) {
                    throw null;
                }
            }
            Logger2.debug("JobSchedulerService cancelAll uid = " + uid + ", jobsForUid = " + allPendingJobsForList);
            sAltCounter = (sCounter + 59) % 128;
        } catch (Throwable th) {
            Logger2.error(th);
        }
    }

    @Override
    public ParceledListSlice getAllPendingJobs(int uid) throws RemoteException {
        sAltCounter = (sCounter + 101) % 128;
        ParceledListSlice defaultImpl = ParceledListSliceUtils.create(getAllPendingJobsForList(uid, true));
        int i = sAltCounter;
        sCounter = (((i | 47) << 1) - (i ^ 47)) % 128;
        return defaultImpl;
    }

    /**
     * Lists the host's pending proxy jobs for one uid, or for every uid when uid is -1. The unwrap
     * flag picks the app's view or the stored proxy JobInfo. Jobs without a uid extra, or which
     * unwrap rejects, are skipped. A failed host query gives an empty list; an error while
     * iterating stops the loop, and the jobs collected so far are returned.
     */
    public List<JobInfo> getAllPendingJobsForList(int uid, boolean unwrap) {
        List<JobInfo> arrayList = new ArrayList<>();
        Iterator<JobInfo> it;
        try {
            it = JobSchedulerWrapper.getInstance().getAllPendingJobs().iterator();
        } catch (Throwable th) {
            Logger2.error(th);
            int i = sCounter;
            sAltCounter = ((i ^ 73) + ((i & 73) << 1)) % 128;
            return arrayList;
        }
        while (true) {
            JobInfo next;
            Integer uidExtra;
            JobInfo unwrapped;
            try {
                if (!it.hasNext()) {
                    break;
                }
                int i = sAltCounter;
                sCounter = (((i | 115) << 1) - (i ^ 115)) % 128;
                next = it.next();
                uidExtra = JobProxyInfo.getUidExtra(next);
                if (uidExtra == null) {
                    continue;
                }
                unwrapped = JobProxyInfo.unwrap(next);
            } catch (Throwable th) {
                Logger2.error(th);
                break;
            }
            int i1;
            if (unwrapped == null) {
                int i2 = sCounter;
                i1 = ((i2 | 9) << 1) - (i2 ^ 9);
            } else {
                // Integer against int unboxes, so this compares uid values; for caller uid 10001,
                // a job stored for 10002 is skipped unless the caller passed -1.
                if (uidExtra != uid) {
                    int i3 = sCounter;
                    int i4 = (i3 ^ 37) + ((i3 & 37) << 1);
                    sAltCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 15 / 0;
                    }
                    // -1 requests jobs of every uid
                    if (-1 != uid) {
                        continue;
                    }
                }
                try {
                    if (!unwrap) {
                        arrayList.add(next);
                    } else {
                        arrayList.add(unwrapped);
                        int i6 = sAltCounter;
                        sCounter = (((i6 | 9) << 1) - (i6 ^ 9)) % 128;
                    }
                } catch (Throwable th) {
                    Logger2.error(th);
                    break;
                }
                int i7 = sCounter;
                i1 = (i7 ^ 119) + ((i7 & 119) << 1);
            }
            sAltCounter = i1 % 128;
        }
        int i8 = sCounter;
        sAltCounter = ((i8 ^ 73) + ((i8 & 73) << 1)) % 128;
        return arrayList;
    }

    @Override
    public JobInfo getPendingJob(int uid, int jobId) throws RemoteException {
        int i = sCounter;
        int i1 = (i ^ 57) + ((i & 57) << 1);
        sAltCounter = i1 % 128;
        JobInfo pendingJob;
        if (i1 % 2 == 0) {
            int computeHostJobId = JobProxyInfo.computeHostJobId(uid, jobId);
            pendingJob = JobProxyInfo.unwrap(JobSchedulerWrapper.getInstance().getPendingJob(computeHostJobId));
        } else {
            int computeHostJobId2 = JobProxyInfo.computeHostJobId(uid, jobId);
            pendingJob = JobProxyInfo.unwrap(JobSchedulerWrapper.getInstance().getPendingJob(computeHostJobId2));
            int i2 = 17 / 0;
        }
        return pendingJob;
    }
}
