/*
 * Keeps one process-wide wrapper around the JobScheduler from the host context, made on first get
 * or by init, and forwards each call to it unchanged.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

import com.calvitia.sdk.context.HostContext;

import java.util.List;

/**
 * The host's own job scheduler: guest jobs run as jobs of the host package, so they go through the
 * host's JobScheduler.
 */
public class HostJobScheduler {

    public static HostJobScheduler instance;

    public final JobScheduler scheduler;

    public static HostJobScheduler get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static void init() {
        instance = new HostJobScheduler();
    }

    public HostJobScheduler() {
        // Looked up once at construction and reused for every call.
        scheduler = HostContext.getContext().getSystemService(JobScheduler.class);
    }

    public int schedule(JobInfo job) {
        // Returns the scheduler's result code, JobScheduler.RESULT_SUCCESS or RESULT_FAILURE.
        return scheduler.schedule(job);
    }

    public int enqueue(JobInfo job, JobWorkItem work) {
        return scheduler.enqueue(job, work);
    }

    public void cancel(int jobId) {
        scheduler.cancel(jobId);
    }

    public List<JobInfo> getAllPendingJobs() {
        return scheduler.getAllPendingJobs();
    }

    public JobInfo getPendingJob(int jobId) {
        // Null when no job with that id is pending for the host package.
        return scheduler.getPendingJob(jobId);
    }
}
