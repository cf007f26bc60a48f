/*
 * Runs one job of a hosted app's job service: it binds to that service through
 * VirtualActivityManager, forwards start, stop, network and transfer queries to the bound
 * IJobService, and relays the service's callbacks to the host IJobCallback. Control flows from
 * bindJobService to onServiceConnected, which stores the IJobService and calls onServiceBound;
 * that either starts the job or reports an immediate finish through callbackEmpty. The stopped and
 * unbound flags and the service reference are shared by every path. Most ending paths
 * (jobFinished, finishJob, callbackEmpty, a bound stopJob, an empty dequeueWork) go through
 * unbindOnce, which releases the binding and tells proxyCallback once.
 */
package app.resources;

import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Serves as both the IJobCallback given to the client service and the ServiceConnection used to
 * bind it, so client callbacks and connection events arrive on the same object that holds the
 * job's state.
 */
public class JobServiceContext extends IJobCallback.Stub
        implements android.content.ServiceConnection {
    /**
     * Host-side callback that every relayed result goes to; setHostRunningCallback can replace it.
     */
    private IJobCallback callback;
    /**
     * Told onJobDone with the host job id when the job ends; may be null, which
     * notifyProxyCallback checks.
     */
    private final ProxyJobCallback proxyCallback;
    /**
     * Passed as-is to the client service's startJob and stopJob.
     */
    private android.app.job.JobParameters params;
    /**
     * Binder proxy set in onServiceConnected and cleared in onServiceDisconnected; null means not
     * yet connected or connection lost, and each forwarding method checks it before calling.
     */
    private IJobService service;
    /**
     * Supplies the host job id used in relayed calls and the component that bindJobService
     * targets.
     */
    private final JobProxyInfo jobInfo;
    private boolean acked;
    /**
     * Lets unbindOnce unbind and notify only once; it is read and written only under this object's
     * lock.
     */
    private boolean unbound = false;
    /**
     * Set once by stopJob under this object's lock; onServiceBound, onNetworkChanged and the
     * transfer queries stop forwarding once it is true.
     */
    private boolean stopped = false;
    /**
     * Static counters shared by all instances and updated on most calls; each update adds a
     * positive constant to a value in 0..127 and reduces it modulo 128, so both stay in 0..127.
     */
    private static int sCounterA;
    private static int sCounterB = 1;

    /**
     * Only stores its arguments; no binding happens until bindJobService is called.
     */
    public JobServiceContext(android.app.job.JobParameters jobParameters,
                          JobProxyInfo info, IJobCallback c,
                          ProxyJobCallback proxyCallback) {
        params = jobParameters;
        jobInfo = info;
        callback = c;
        this.proxyCallback = proxyCallback;
    }

    /**
     * Replaces the parameters that later startJob and stopJob calls send to the client service.
     */
    public void setParams(android.app.job.JobParameters params) {
        sCounterA = ((sCounterB + 120) - 1) % 128;
        int i = sCounterA % 2;
        boolean z = i == 0;
        int i2 = 17;
        if (!z) {
            i2 = 2;
        }
        this.params = params;
        if (i2 == 17) {
            return;
        }
        throw null;
    }

    /**
     * Swaps the host callback that all later relays go to.
     */
    public void setHostRunningCallback(IJobCallback callback) {
        int i = sCounterA;
        // (i & 33) + (i | 33) equals i + 33, so with sCounterA = 1 this stores 34.
        sCounterB = ((i & 33) + (i | 33)) % 128;
        this.callback = callback;
        int i2 = sCounterB;
        // ((i2 | 41) << 1) - (i2 ^ 41) equals i2 + 41; with i2 = 34 this gives 75.
        sCounterA = (((i2 | 41) << 1) - (i2 ^ 41)) % 128;
        int i3 = sCounterA % 2;
        boolean z = i3 == 0;
        int i4 = 42;
        if (!z) {
            i4 = 12;
        }
        if (i4 == 42) {
            return;
        }
        throw null;
    }

    /**
     * Runs right after the connection arrives: it starts the job on the client service unless
     * stopJob already ran or the binder is null, and in those cases it reports an immediate finish
     * through callbackEmpty, so the host is not left waiting on a job that never started.
     */
    private void onServiceBound() {
        int i = sCounterA + 25;
        sCounterB = i % 128;
        int i2 = i % 2;
        boolean z = i2 == 0;
        if (!z) {
            // i3 stays 44 only when stopped is true, so the start branch runs only for a job that
            // was not stopped.
            boolean z3 = stopped;
            int i3 = 44;
            if (!z3) {
                i3 = 89;
            }
            if (i3 != 44) {
                sCounterB = (sCounterA + 71) % 128;
                if (service != null) {
                    startJobOnService();
                    return;
                }
            }
            callbackEmpty();
            sCounterB = (sCounterA + 73) % 128;
            return;
        }
        throw null;
    }

    /**
     * If the service is not connected yet, this returns without starting; onServiceBound starts
     * the job once the connection arrives.
     */
    public void startJob() {
        int i = sCounterA + 69;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            if (service == null) {
                int i3 = sCounterA;
                sCounterB = (((i3 | 43) << 1) - (i3 ^ 43)) % 128;
                if ((sCounterB % 2 == 0 ? (char) 1 : 'I') != 1) {
                    return;
                }
                throw null;
            }
            startJobOnService();
            sCounterA = (sCounterB + 111) % 128;
            return;
        }
        throw null;
    }

    /**
     * A remote failure such as a dead binder is logged and turned into finishJob, so the host
     * hears that the job ended without reschedule and the binding is released.
     */
    private void startJobOnService() {
        int i = sCounterB;
        sCounterA = (((i & 33) << 1) + (i ^ 33)) % 128;
        try {
            service.startJob(params);
        } catch (Exception e) {
            Logger.logError(e);
            finishJob();
            return;
        }
        sCounterB = (sCounterA + 91) % 128;
    }

    public void onNetworkChanged(android.app.job.JobParameters params_) {
        sCounterB = (sCounterA + 105) % 128;
        if ((sCounterB % 2 == 0 ? 'Y' : '0') == 'Y') {
            throw null;
        }
        // Forwards only while the job is not stopped and is bound; a remote failure is only logged
        // because there is nothing to report back.
        if (!stopped) {
            int i = sCounterB;
            sCounterA = (((i & 65) << 1) + (i ^ 65)) % 128;
            if ((sCounterA % 2 != 0 ? '\r' : '\\') != '\\') {
                throw null;
            }
            if (this.service != null) {
                try {
                    this.service.onNetworkChanged(params_);
                } catch (Throwable t) {
                    Logger.logWarning(t);
                }
                return;
            }
        }
        int i2 = sCounterB;
        sCounterA = (((i2 & 119) << 1) + (i2 ^ 119)) % 128;
        if ((sCounterA % 2 == 0 ? '\b' : 15) == '\b') {
            return;
        }
        throw null;
    }

    public void getTransferredDownloadBytes(android.app.job.JobParameters params_,
                                         android.app.job.JobWorkItem item) {
        int i = (sCounterA + 7) % 128;
        sCounterB = i;
        if ((i % 2 == 0 ? (char) 3 : 2) != 2) {
            boolean z = stopped;
            // always throws ArithmeticException
            int trap = 56 / 0;
            int i2 = 84;
            if (z) {
                i2 = 2;
            }
            if (i2 != 84) {
                int i3 = sCounterB;
                sCounterA = ((i3 & 87) + (i3 | 87)) % 128;
                return;
            }
        } else if (stopped) {
            int i4 = sCounterB;
            sCounterA = ((i4 & 87) + (i4 | 87)) % 128;
            return;
        }
        int i5 = sCounterB;
        sCounterA = (((i5 | 91) << 1) - (i5 ^ 91)) % 128;
        if (sCounterA % 2 != 0) {
            throw null;
        }
        // When unbound, the query is dropped with no reply to the host.
        if (this.service != null) {
            try {
                this.service.getTransferredDownloadBytes(params_, item);
            } catch (Throwable e) {
                Logger.logWarning(e);
                int i6 = (sCounterB + 79) % 128;
                sCounterA = i6;
                return;
            }
            sCounterB = (sCounterA + 5) % 128;
            sCounterA = (sCounterB + 79) % 128;
            return;
        }
        int i7 = sCounterB;
        sCounterA = ((i7 & 87) + (i7 | 87)) % 128;
    }

    public void getTransferredUploadBytes(android.app.job.JobParameters params_,
                                       android.app.job.JobWorkItem item) {
        int i = sCounterA;
        sCounterB = ((i & 49) + (i | 49)) % 128;
        // Same rule as the download query: only a running, bound job is asked, and a remote
        // failure is logged rather than rethrown.
        if (!stopped) {
            int i2 = (sCounterB + 67) % 128;
            sCounterA = i2;
            int i3 = i2 % 2;
            boolean z = i3 == 0;
            if (!z) {
                throw null;
            }
            if (this.service != null) {
                try {
                    this.service.getTransferredUploadBytes(params_, item);
                    int i5 = sCounterB;
                    sCounterA = ((i5 & 87) + (i5 | 87)) % 128;
                } catch (Throwable e) {
                    Logger.logWarning(e);
                }
                int i4 = sCounterB + 53;
                sCounterA = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return;
            }
            int i6 = (sCounterA + 123) % 128;
            sCounterB = i6;
        }
    }

    /**
     * Checking and setting stopped under the lock means concurrent stop requests deliver only one
     * stopJob to the client.
     */
    public void stopJob() {
        try {
            synchronized (this) {
                if (stopped) {
                    return;
                }
                stopped = true;
            }
            IJobService service = this.service;
            // Never bound: the done listener is told directly and the method returns before
            // unbindOnce, since there is no binding to release.
            if (service == null) {
                notifyProxyCallback();
                return;
            }
            // An exception here is logged and control still falls through to unbindOnce, so a
            // failed remote stop still releases the binding.
            service.stopJob(params);
        } catch (Exception e) {
            Logger.logError(e);
        }
        unbindOnce();
    }

    /**
     * Uses the same lock as stopJob; unbound is set only after unbinding and notifying, so if
     * unbindService throws, unbound stays false and a later call tries again.
     */
    private void unbindOnce() {
        synchronized (this) {
            if (!unbound) {
                VirtualActivityManager.getDefault().unbindService(AppContext2.getContext(), this);
                notifyProxyCallback();
                unbound = true;
            }
        }
    }

    /**
     * Reports the host job id, not the client's id; a null proxyCallback means nothing is told.
     */
    private void notifyProxyCallback() {
        sCounterA = (sCounterB + 31) % 128;
        boolean z = proxyCallback == null;
        if (!z) {
            int i2 = sCounterB;
            int i3 = (i2 ^ 9) + ((i2 & 9) << 1);
            sCounterA = i3 % 128;
            if (i3 % 2 != 0) {
                proxyCallback.onJobDone(jobInfo.getHostJobId());
                throw null;
            }
            proxyCallback.onJobDone(jobInfo.getHostJobId());
        }
    }

    @Override
    public void onServiceConnected(android.content.ComponentName name, android.os.IBinder binder) {
        sCounterB = (sCounterA + 59) % 128;
        if (sCounterB % 2 == 0) {
            this.service = IJobService.Stub.asInterface(binder);
            onServiceBound();
            throw null;
        }
        this.service = IJobService.Stub.asInterface(binder);
        onServiceBound();
        sCounterB = (sCounterA + 81) % 128;
        if (sCounterB % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onServiceDisconnected(android.content.ComponentName name) {
        sCounterA = ((sCounterB + 42) + -1) % 128;
        try {
            boolean z = sCounterA % 2 == 0;
            Context context = AppContext2.getContext();
            if (z) {
                context.unbindService(this);
            } else {
                context.unbindService(this);
                throw null;
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        service = null;
        int i = sCounterA;
        sCounterB = (((i & 5) << 1) + (i ^ 5)) % 128;
    }

    @Override
    public void acknowledgeStartMessage(int jobId, boolean ongoing) throws android.os.RemoteException {
        sCounterA = (sCounterB + 17) % 128;
        if ((sCounterA % 2 != 0 ? '\'' : 'V') != 'V') {
            acked = false;
        } else {
            acked = true;
        }
        callback.acknowledgeStartMessage(jobInfo.getHostJobId(), ongoing);
    }

    @Override
    public void acknowledgeStopMessage(int jobId, boolean reschedule) throws android.os.RemoteException {
        int i = sCounterA;
        sCounterB = (((i | 95) << 1) - (i ^ 95)) % 128;
        acked = false;
        callback.acknowledgeStopMessage(jobInfo.getHostJobId(), reschedule);
        int i2 = sCounterA;
        sCounterB = (((i2 | 45) << 1) - (i2 ^ 45)) % 128;
        if ((sCounterB % 2 != 0 ? '(' : 29) != '(') {
            throw null;
        }
    }

    @Override
    public android.app.job.JobWorkItem dequeueWork(int jobId) throws android.os.RemoteException {
        int i = sCounterA;
        int i1 = ((i | 73) << 1) - (i ^ 73);
        sCounterB = i1 % 128;
        boolean odd = i1 % 2 != 0;
        android.app.job.JobWorkItem item;
        android.app.job.JobWorkItem result = null;
        try {
            item = callback.dequeueWork(jobInfo.getHostJobId());
            if (odd) {
                if (item == null) {
                    acked = false;
                    unbindOnce();
                } else {
                    // The host item is converted before it goes back to the client; the raw item
                    // is used only for the null check.
                    result = JobWorkItemConverter.convert(item);
                }
            }
        } catch (Exception e) {
            Logger.logWarning(e);
            stopJob();
            return null;
        }
        if (!odd) {
            throw null;
        }
        if (item == null) {
            sCounterB = (sCounterA + 63) % 128;
            return null;
        }
        int i2 = sCounterB;
        int i3 = (i2 ^ 113) + ((i2 & 113) << 1);
        sCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            // always throws ArithmeticException
            int trap = 84 / 0;
        }
        return result;
    }

    @Override
    public boolean completeWork(int jobId, int workId) throws android.os.RemoteException {
        int i = sCounterA;
        sCounterB = (((i | 3) << 1) - (i ^ 3)) % 128;
        callback.completeWork(jobInfo.getHostJobId(), workId);
        return true;
    }

    @Override
    public void jobFinished(int jobId, boolean reschedule) throws android.os.RemoteException {
        acked = false;
        callback.jobFinished(jobInfo.getHostJobId(), reschedule);
        unbindOnce();
        int i = sCounterB;
        sCounterA = ((i & 111) + (i | 111)) % 128;
        Logger.log("JobServiceContext.jobFinished" + " -> jobId = " + jobId + ", hostJobId = "
                + jobInfo.getHostJobId() + ", reschedule = " + reschedule + ", "
                + this.jobInfo.getComponentName());
    }

    @Override
    public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int workId, long transferBytes) throws android.os.RemoteException {
        int i = sCounterA;
        sCounterB = (((i | 25) << 1) - (i ^ 25)) % 128;
        if (sCounterB % 2 == 0) {
            callback.acknowledgeGetTransferredDownloadBytesMessage(jobId, workId, transferBytes);
            // always throws ArithmeticException
            int trap = 60 / 0;
        } else {
            callback.acknowledgeGetTransferredDownloadBytesMessage(jobId, workId, transferBytes);
        }
    }

    @Override
    public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int workId, long transferredBytes) throws android.os.RemoteException {
        int i = sCounterB;
        sCounterA = ((i & 47) + (i | 47)) % 128;
        callback.acknowledgeGetTransferredUploadBytesMessage(jobId, workId, transferredBytes);
        int i2 = sCounterA;
        sCounterB = (((i2 | 95) << 1) - (i2 ^ 95)) % 128;
    }

    @Override
    public void updateEstimatedNetworkBytes(int jobId, android.app.job.JobWorkItem item, long uploadBytes, long downloadBytes) throws android.os.RemoteException {
        int i = sCounterB;
        sCounterA = (((i | 95) << 1) - (i ^ 95)) % 128;
        callback.updateEstimatedNetworkBytes(jobId, item, uploadBytes, downloadBytes);
        int i2 = sCounterA;
        sCounterB = ((i2 & 117) + (i2 | 117)) % 128;
    }

    @Override
    public void updateTransferredNetworkBytes(int jobId, android.app.job.JobWorkItem item, long uploadBytes, long downloadBytes) throws android.os.RemoteException {
        sCounterB = (sCounterA + 3) % 128;
        callback.updateTransferredNetworkBytes(jobId, item, uploadBytes, downloadBytes);
        int i = sCounterB;
        sCounterA = (((i & 83) << 1) + (i ^ 83)) % 128;
        if ((sCounterA % 2 != 0 ? 'Z' : 'T') != 'T') {
            throw null;
        }
    }

    @Override
    public void setNotification(int jobId, int startId, android.app.Notification notification,
                                int notificationStartIdFlag) throws android.os.RemoteException {
        sCounterB = (sCounterA + 119) % 128;
        callback.setNotification(jobId, startId, notification, notificationStartIdFlag);
        int i = sCounterA;
        sCounterB = ((i & 75) + (i | 75)) % 128;
    }

    /**
     * Used when the job cannot start: it tells the host not to reschedule, and the finally block
     * releases the binding even if the host callback throws.
     */
    private void finishJob() {
        sCounterB = (sCounterA + 81) % 128;
        boolean failed = false;
        try {
            callback.jobFinished(jobInfo.getHostJobId(), false);
        } catch (Exception e) {
            Logger.logWarning(e);
            failed = true;
        } finally {
            unbindOnce();
        }
        if (!failed) {
            int i = sCounterB;
            sCounterA = (((i | 11) << 1) - (i ^ 11)) % 128;
        }
        sCounterA = ((sCounterB & 117) + (sCounterB | 117)) % 128;
        if ((sCounterA % 2 != 0 ? (char) 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Sends the start acknowledgement and then the finish, so the host sees a job that started and
     * ended, both without reschedule; if the acknowledgement throws, jobFinished is skipped but
     * unbindOnce still runs.
     */
    public void callbackEmpty() {
        sCounterB = ((sCounterA + 104) - 1) % 128;
        try {
            callback.acknowledgeStartMessage(jobInfo.getHostJobId(), false);
            callback.jobFinished(jobInfo.getHostJobId(), false);
        } catch (Exception e) {
            Logger.logWarning(e);
        } finally {
            unbindOnce();
        }
        sCounterA = (sCounterB + 13) % 128;
    }

    /**
     * Builds an explicit intent from the component's package and class. BIND_AUTO_CREATE creates
     * the service if it is not running, and BIND_NOT_FOREGROUND keeps its priority from being
     * raised to foreground. A throw returns false; otherwise the binder's result is returned and
     * the connection arrives later through onServiceConnected.
     */
    public boolean bindJobService() {
        boolean bound = false;
        try {
            Intent intent = new Intent();
            ComponentName serviceInfo = jobInfo.getComponentName();
            intent.setComponent(new ComponentName(serviceInfo.getPackageName(), serviceInfo.getClassName()));
            bound = VirtualActivityManager.getDefault().bindService(AppContext2.getContext(), intent, this,
                    Context.BIND_AUTO_CREATE | Context.BIND_NOT_FOREGROUND);
        } catch (Throwable e) {
            Logger.logError(e);
            return false;
        }
        int i = sCounterA;
        // (i | 29) + (i & 29) equals i + 29; with i = 100 this gives 129 % 128 = 1.
        sCounterB = ((i | 29) + (i & 29)) % 128;
        return bound;
    }

    public void handleAbandonedJob(int hostJobId) {
        throw new AbstractMethodError();
    }
}
