/*
 * Forwards job scheduling calls to the service registered as "jobscheduler" and adds the current
 * virtual client uid from VirtualClient as the first argument of every call. getInstance lazily
 * creates one shared instance, and asInterface converts the binder to an IJobService proxy that
 * each method casts getService() to. The uid is fetched again on each call and is never cached, so
 * calls always carry the uid current at that moment. Exceptions are logged and turned into 0, -1,
 * null or nothing, depending on the method.
 */
package com.calvitia.sdk.hooks;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.BaseVirtualService;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.job.IJobService;

import java.util.List;

/**
 * Client of the virtual "jobscheduler" service, acting for the current virtual client uid.
 */
@Deprecated
public class JobManager extends BaseVirtualService {
    public static JobManager instance;

    public static JobManager getInstance() {
        synchronized (JobManager.class) {
            if (instance == null) {
                instance = new JobManager();
            }
        }
        return instance;
    }

    private JobManager() {
        super("jobscheduler");
    }

    @Override
    public IInterface asInterface(IBinder iBinder) {
        return toService(iBinder);
    }

    public IJobService toService(IBinder iBinder) {
        return IJobService.Stub.asInterface(iBinder);
    }

    /**
     * Failure returns 0, which equals JobScheduler.RESULT_FAILURE on Android, so callers can test
     * the result the same way as with the platform scheduler.
     */
    public int schedule(JobInfo jobInfo) {
        try {
            return ((IJobService) getService()).schedule(VirtualClient.getInst().getVirtualClientUid(), jobInfo);
        } catch (Exception e) {
            AppLogger.e(e);
            return 0;
        }
    }

    public void cancel(int jobId) {
        try {
            ((IJobService) getService()).cancel(VirtualClient.getInst().getVirtualClientUid(), jobId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void cancelAll() {
        try {
            ((IJobService) getService()).cancelAll(VirtualClient.getInst().getVirtualClientUid());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns null, not an empty list, on failure, so callers must check before iterating.
     */
    public List<JobInfo> getAllPendingJobs() {
        try {
            return ((IJobService) getService()).getAllPendingJobs(VirtualClient.getInst().getVirtualClientUid());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public JobInfo getPendingJob(int jobId) {
        try {
            return ((IJobService) getService()).getPendingJob(VirtualClient.getInst().getVirtualClientUid(), jobId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * The platform JobWorkItem is wrapped in the SDK's own JobWorkItem type before it is sent.
     * Failure returns -1, which differs from the 0 that schedule uses.
     */
    public int enqueue(JobInfo jobInfo, JobWorkItem jobWorkItem) {
        try {
            return ((IJobService) getService()).enqueue(VirtualClient.getInst().getVirtualClientUid(),
                    jobInfo, new com.calvitia.sdk.server.virtualservice.job.JobWorkItem(jobWorkItem));
        } catch (Exception e) {
            AppLogger.e(e);
            return -1;
        }
    }
}
