/*
 * Abstract Service that lets subclasses implement job callbacks while a JobServiceBinder does the
 * binder work. onBind creates that binder once, as an anonymous subclass whose five callbacks
 * forward straight to the abstract methods here, and returns its IBinder to the caller. The final
 * methods go the other way: jobFinished, the transferred-byte updates and setNotification pass
 * their arguments on to that same binder instance. The binder field is assigned only inside
 * onBind, so the outgoing methods need the service to have been bound first. The static counters
 * are shared by every instance of the service.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import app.resources.JobParametersHolder;
import app.resources.JobServiceBinder;

public abstract class CustomJobService extends Service {
    // Counters driving the parity checks in the methods below
    private static int sIndexA = 1;
    private static final String TAG = "JobService";
    private static int sIndexB;
    public static final int MODE_ENABLED = 1;
    public static final int MODE_NONE = 0;

    /**
     * Built on the first onBind and reused after that. Every outgoing call below goes through it,
     * so it is null until the service is bound.
     */
    private JobServiceBinder binder;
    public static final String PERMISSION_BIND_JOB_SERVICE = "android.permission.BIND_JOB_SERVICE";

    /**
     * Reached through the binder's onStartJob, which hands this boolean back to its caller
     * unchanged.
     */
    public abstract boolean onStartJob(JobParameters jobParameters);

    /**
     * Reached through the binder's onStopJob, which returns this boolean unchanged.
     */
    public abstract boolean onStopJob(JobParameters jobParameters);

    /**
     * Receives the platform JobWorkItem exactly as the binder passes it, with no wrapping into
     * this package's JobWorkItem.
     */
    public abstract void onStartWork(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem);

    public abstract void onStopWork(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem);

    public abstract void onNetworkChanged(JobParameters jobParameters);

    /**
     * Reports the end of a job through the binder. The flag z is passed on as given, and its
     * meaning is left to JobServiceBinder.
     */
    public final void jobFinished(JobParameters jobParameters, boolean z) {
        int tick = sIndexA + 71;
        sIndexB = tick % 128;
        binder.jobFinished(jobParameters, z);
        if (tick % 2 != 0) {
            throw null;
        }
    }

    /**
     * Job-level variant: it passes null as the work item, so the counts j and j2 are reported for
     * the job and not for a single work item.
     */
    public final void updateTransferredDownloadBytes(JobParameters jobParameters, long j, long j2) {
        int tick = sIndexA + 87;
        sIndexB = tick % 128;
        binder.updateTransferredDownloadBytes(jobParameters, null, j, j2);
        if (tick % 2 != 0) {
            throw null;
        }
    }

    /**
     * Takes this package's JobWorkItem wrapper, unlike the upload overload, which takes the
     * platform type. It hands the wrapper to the binder as given.
     */
    public final void updateTransferredDownloadBytes(JobParameters jobParameters, JobWorkItem jobWorkItem, long j, long j2) {
        int tick = sIndexB + 69;
        sIndexA = tick % 128;
        binder.updateTransferredDownloadBytes(jobParameters, jobWorkItem, j, j2);
        if (tick % 2 == 0) {
            throw null;
        }
        sIndexA = (sIndexB + 3) % 128;
    }

    /**
     * Job-level upload variant: like the download one, it sends null as the work item.
     */
    public final void updateTransferredUploadBytes(JobParameters jobParameters, long j, long j2) {
        int tick = sIndexA + 105;
        sIndexB = tick % 128;
        binder.updateTransferredUploadBytes(jobParameters, null, j, j2);
        if (tick % 2 != 0) {
            int i = 58 / 0;
        }
        sIndexA = (sIndexB + 81) % 128;
    }

    public final void updateTransferredUploadBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem, long j, long j2) {
        sIndexA = (sIndexB + 43) % 128;
        binder.updateTransferredUploadBytes(jobParameters, jobWorkItem, j, j2);
        int tick = sIndexB + 109;
        sIndexA = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
    }

    /**
     * Passes both int arguments and the Notification to the binder unchanged, without reading or
     * checking any of them here.
     */
    public final void setNotification(JobParameters jobParameters, int i, Notification notification, int i2) {
        sIndexB = (sIndexA + 79) % 128;
        binder.setNotification(jobParameters, i, notification, i2);
        int tick = sIndexB + 95;
        sIndexA = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The binder is created only on the first bind. Later binds return the IBinder of the same
        // instance, so callbacks keep reaching this service object.
        if (this.binder == null) {
            // The anonymous subclass declares its own static counters, which shadow the outer
            // ones. CustomJobService.this is needed to reach the outer abstract methods, because
            // the inherited callback names would otherwise resolve to the binder's own methods.
            this.binder = new JobServiceBinder(this) {

                private static int sIndexA = 1;
                private static int sIndexB = 0;

                @Override
                public boolean onStartJob(JobParameters jobParameters) {
                    int tick = sIndexA + 5;
                    sIndexB = tick % 128;
                    boolean onStartJob = CustomJobService.this.onStartJob(jobParameters);
                    if (tick % 2 != 0) {
                        throw null;
                    }
                    int tick2 = sIndexA + 23;
                    sIndexB = tick2 % 128;
                    if (tick2 % 2 != 0) {
                        int i = 92 / 0;
                    }
                    return onStartJob;
                }

                @Override
                public boolean onStopJob(JobParameters jobParameters) {
                    int tick = sIndexB + 65;
                    sIndexA = tick % 128;
                    boolean onStopJob = CustomJobService.this.onStopJob(jobParameters);
                    if (tick % 2 == 0) {
                        int i = 5 / 0;
                    }
                    return onStopJob;
                }

                @Override
                public void onStartWork(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
                    sIndexA = (sIndexB + 111) % 128;
                    CustomJobService.this.onStartWork(jobParameters, jobWorkItem);
                    sIndexB = (sIndexA + 117) % 128;
                }

                @Override
                public void onStopWork(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
                    int i = sIndexB + 3;
                    sIndexA = i % 128;
                    CustomJobService.this.onStopWork(jobParameters, jobWorkItem);
                    if (i % 2 == 0) {
                        throw null;
                    }
                }

                @Override
                public void onNetworkChanged(JobParameters jobParameters) {
                    sIndexB = (sIndexA + 105) % 128;
                    CustomJobService.this.onNetworkChanged(jobParameters);
                    sIndexA = (sIndexB + 111) % 128;
                }
            };
            sIndexB = (sIndexA + 35) % 128;
        }
        IBinder binder2 = binder.getBinder();
        int i2 = sIndexA + 85;
        sIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            return binder2;
        }
        throw null;
    }

    // Wraps the callback binder stored in the job parameters
    public static IJobCallback getCallback(JobParameters jobParameters) {
        sIndexA = (sIndexB + 15) % 128;
        // IJobCallback.Stub.asInterface returns a local object if the binder lives in this
        // process, a proxy if it lives elsewhere, and null for a null binder. Callers get that
        // result with no null check here.
        IJobCallback asInterface = IJobCallback.Stub.asInterface(JobParametersHolder.callback.get(jobParameters));
        sIndexB = (sIndexA + 75) % 128;
        return asInterface;
    }
}
