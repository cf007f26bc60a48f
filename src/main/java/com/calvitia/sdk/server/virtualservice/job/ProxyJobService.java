/*
 * Acts as the host job service that the system calls, and relays each job to a per-job
 * JobServiceContext that binds the real job service named by the JobProxyInfo decoded from the
 * parameters. Starting, stopping and forwarding of network and transfer callbacks are posted to
 * one HandlerThread, so they run there in posting order. The static jobs map, keyed by job id and
 * locked on itself, is the state all of these share. Entries are added in bindAndStart and removed
 * on stop, on replacement, or when a context reports it has finished. onCreate must run first,
 * because every posting path needs the handler.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.SparseArray;

import app.resources.ActivityManagerHook;
import app.resources.JobParametersHolder;
import app.resources.JobProxyInfo;
import app.resources.JobSchedulerProxy;
import app.resources.JobServiceContext;
import app.resources.Logger2;
import app.resources.ObjectDumper;
import app.resources.ProxyJobCallback;

public class ProxyJobService extends CustomJobService {

    /**
     * Static, so every service instance shares it; it is read and written both on the handler
     * thread and from the ProxyJobCallback, so each access locks on the array.
     */
    private static final SparseArray<JobServiceContext> jobs = new SparseArray<>();

    /**
     * Set in onCreate and cleared in onDestroy; stopJobAsync checks it for null, but the other
     * posting methods do not.
     */
    private Handler handler;
    // cursor always stays odd and lastCursor even, so the throwing branches below are never taken
    private static int cursor = 1;
    private static int lastCursor = (cursor + 3) % 128;

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityManagerHook.install();  //启动 ActivityManagerHook
        // A single looper runs posted tasks one at a time, so a stop posted after a start runs
        // only after that start has finished binding.
        HandlerThread thread = new HandlerThread("ProxyJobService");
        thread.start();
        handler = new Handler(thread.getLooper());
        cursor = (lastCursor + 93) % 128;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        lastCursor = (cursor + 109) % 128;
        if ((lastCursor % 2) != 0) {
            startJobInternal(params);
        } else {
            boolean s = startJobInternal(params);
            return s;
        }
        throw null;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        lastCursor = (cursor + 105) % 128;
        // stopJobAsync returns true in both branches, which asks the system to reschedule the
        // stopped job.
        boolean stop = stopJobAsync(params);
        cursor = (lastCursor + 5) % 128;
        return stop;
    }

    @Override
    public void onNetworkChanged(JobParameters params) {
        cursor = (lastCursor + 103) % 128;
        // The lookup happens later on the handler thread, so a job removed before then gets no
        // notification.
        handler.post(() -> dispatchNetworkChanged(params));
        if ((cursor % 2) == 0) {
            int fault = 31 / 0;
        }
        lastCursor = (cursor + 117) % 128;
        if ((lastCursor % 2) == 0) {
            return;
        }
        int fault = 31 / 0;
    }

    private static void dispatchNetworkChanged(JobParameters params) {
        // The context is looked up under the lock but called outside it, so a slow context does
        // not block other threads that use the map.
        int jobId = params.getJobId();
        JobServiceContext jobContext;
        synchronized (jobs) {
            jobContext = jobs.get(jobId);
        }
        if (jobContext != null) {
            jobContext.onNetworkChanged(params);
        }
    }

    @Override
    public void requestTransferredDownloadBytes(JobParameters params, JobWorkItem item) {
        lastCursor = (cursor + 27) % 128;
        // Forwarded like network changes; the work item is dropped if no context exists for the
        // job id.
        handler.post(() -> dispatchDownloadItem(params, item));
        lastCursor = (cursor + 103) % 128;
    }

    private static void dispatchDownloadItem(JobParameters params, JobWorkItem item) {
        int jobId = params.getJobId();
        JobServiceContext jobContext;
        synchronized (jobs) {
            jobContext = jobs.get(jobId);
        }
        if (jobContext != null) {
            jobContext.getTransferredDownloadBytes(params, item);
        }
    }

    @Override
    public void requestTransferredUploadBytes(JobParameters params, JobWorkItem item) {
        lastCursor = (cursor + 115) % 128;
        handler.post(() -> dispatchUploadItem(params, item));
        lastCursor = (cursor + 103) % 128;
        if ((lastCursor % 2) == 0) {
            return;
        }
        throw null;
    }

    private static void dispatchUploadItem(JobParameters params, JobWorkItem item) {
        int jobId = params.getJobId();
        JobServiceContext jobContext;
        synchronized (jobs) {
            jobContext = jobs.get(jobId);
        }
        if (jobContext != null) {
            jobContext.getTransferredUploadBytes(params, item);
        }
    }

    @Override
    public void onDestroy() {
        lastCursor = (cursor + 85) % 128;
        super.onDestroy();
        if (handler != null) {
            lastCursor = (cursor + 115) % 128;
            // quitSafely lets messages that are already due run and then stops the looper;
            // clearing the field makes stopJobAsync skip posting afterwards.
            handler.getLooper().quitSafely();
            handler = null;
        }
    }

    private boolean startJobInternal(JobParameters params) {
        try {
            Logger2.debug("JobSchedulerService startJobInternal [" + this + "] " + ObjectDumper.dump((Object) params));
            int jobId = params.getJobId();
            // A null result means the parameters carry no proxy info; restore is called on the
            // parameters either way before anything is posted.
            JobProxyInfo proxyInfo = JobProxyInfo.from(params);
            JobProxyInfo.restore(params);
            if (proxyInfo != null) {
                handler.post(() -> bindAndStart(jobId, params, proxyInfo));
                return true;
            } else {
                Logger2.warn("JobSchedulerService startJobInternal: no job for id " + jobId);
            }
            cursor = (lastCursor + 59) % 128;
        } catch (Exception e) {
            Logger2.error(e);
            // Reports the job as finished without a reschedule, since onStartJob then returns
            // false.
            jobFinished(params, false);
        }
        cursor = (lastCursor + 109) % 128;
        if ((cursor % 2) != 0) {
            return false;
        }
        throw null;
    }

    private void bindAndStart(int jobId, JobParameters params, JobProxyInfo jobInfo) {
        JobServiceContext jobContext2;
        JobServiceContext jobContext;
        synchronized (jobs) {
            // Any earlier context for the same id is removed and stopped first, so at most one
            // context is kept per id; errors while stopping it are only logged.
            jobContext2 = jobs.get(jobId);
            jobs.remove(jobId);
        }
        if (jobContext2 != null) {
            try {
                jobContext2.stopJob();
            } catch (Throwable e2) {
                Logger2.warn(e2);
            }
        }

        jobContext = createContext(params, jobInfo);
        synchronized (jobs) {
            // Registered before binding so forwarded callbacks can find the context while binding
            // is under way.
            jobs.put(jobId, jobContext);
        }
        boolean result = jobContext.bindJobService();
        if (!result) {
            try {
                // When binding fails, the start is acknowledged as unsuccessful and the job is
                // cancelled through the proxy, using the user and job ids from the proxy info.
                jobContext.acknowledgeStartMessage(jobId, false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            JobSchedulerProxy.getDefault().cancel(jobInfo.getUserId(), jobInfo.getJobId());
        }
    }

    private JobServiceContext createContext(JobParameters params, JobProxyInfo jobInfo) {
        // The host callback is read from the parameters before the callback field is replaced with
        // the context's binder; reversing these steps would lose the host callback.
        IJobCallback jobCallback = CustomJobService.getCallback(params);
        JobParametersHolder.jobId.set(params, jobInfo.getJobId());
        JobServiceContext jobContext = new JobServiceContext(params, jobInfo, jobCallback, new ProxyJobCallback() {
            @Override
            public void onFinished(int jobId) {
                synchronized (jobs) {
                    // Removes the entry once the context reports the job finished, so later
                    // forwarded callbacks for this id are dropped.
                    jobs.remove(jobId);
                }
            }
        });
        JobParametersHolder.callback.set(params, jobContext.asBinder());
        cursor = (lastCursor + 123) % 128;
        return jobContext;
    }

    private void attachContext(JobServiceContext jobContext, JobParameters params, JobProxyInfo jobInfo) {
        cursor = (lastCursor + 79) % 128;
        // Takes the callback currently in the parameters as the host callback, then rewrites the
        // id and callback in the same way createContext does.
        jobContext.setHostRunningCallback(IJobCallback.Stub.asInterface(JobParametersHolder.callback.get(params)));
        JobParametersHolder.jobId.set(params, jobInfo.getJobId());
        JobParametersHolder.callback.set(params, jobContext.asBinder());
        jobContext.setParams(params);
        cursor = (lastCursor + 43) % 128;
    }

    private boolean stopJobAsync(JobParameters params) {
        if (handler != null) {
            handler.post(() -> stopJobInternal(params));
            return true;
        } else {
            // Without a handler nothing is posted, yet true is still returned.
            cursor = (lastCursor + 17) % 128;
            cursor = (lastCursor + 63) % 128;
            return true;
        }
    }

    private void stopJobInternal(JobParameters params) {
        Logger2.debug("JobSchedulerService stopJobInternal [" + this + "] " + ObjectDumper.dump((Object) params));
        try {
            int jobId = params.getJobId();

            JobProxyInfo.restore(params);

            JobServiceContext jobContext;
            synchronized (jobs) {
                // The entry is removed under the lock before stopJob is called, so callbacks that
                // arrive during the stop no longer find it; any exception is logged as a warning
                // and not rethrown.
                jobContext = jobs.get(jobId);
                jobs.remove(jobId);
            }

            if (jobContext != null) {
                jobContext.stopJob();
            }
        } catch (Exception e) {
            Logger2.warn(e);
        }
    }
}
