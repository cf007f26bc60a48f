/*
 * Deprecated Service that answers binds with its own IJobService stub and routes the platform's
 * job calls onward. startJob and stopJob pass this service and the parameters to the static
 * JobWorkServiceProxyStub methods, and onNetworkChanged only logs. The two transferred-byte
 * queries are answered on the AppContext2 handler with a count of zero. Each reply looks up the
 * job's IJobCallback through CustomJobService.getCallback and reports the job id with the work
 * item's id, or -1 when no item is given.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.proxy.JobWorkServiceProxyStub;

import app.resources.AppContext2;
import app.resources.JobWorkItemHolder;
import app.resources.Logger2;

@Deprecated
public class JobServiceProxyStub extends Service {
    private static int sIndexA = 1;
    private static int sIndex;

    /**
     * One stub per service instance, created with the object and returned from every onBind.
     * Remote calls arrive on binder threads, and the byte queries move their replies onto the
     * AppContext2 handler instead of answering there.
     */
    private final IJobService binder = new IJobService.Stub() {

        private static int sIndexA = 1;
        private static int sIndexB = 0;

        @Override
        public void startJob(JobParameters jobParameters) {
            sIndexB = (sIndexA + 21) % 128;
            // The outer service instance, not the stub, is handed over together with the
            // parameters.
            JobWorkServiceProxyStub.startJob(JobServiceProxyStub.this, jobParameters);
            int tick = sIndexB + 5;
            sIndexA = tick % 128;
            if (tick % 2 == 0) {
                int i = 86 / 0;
            }
        }

        @Override
        public void stopJob(JobParameters jobParameters) {
            sIndexB = (sIndexA + 119) % 128;
            JobWorkServiceProxyStub.stopJob(JobServiceProxyStub.this, jobParameters);
            int tick2 = sIndexA + 79;
            sIndexB = tick2 % 128;
            if (tick2 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public void onNetworkChanged(JobParameters jobParameters) throws RemoteException {
            int tick = sIndexB + 125;
            sIndexA = tick % 128;
            // Network changes are not forwarded anywhere; the call returns once the message is
            // logged.
            Logger2.log("onNetworkChanged() not implemented. Must override in a subclass.");
            sIndexA = (sIndexB + 7) % 128;
        }

        @Override
        public void getTransferredDownloadBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) throws RemoteException {
            sIndexB = (sIndexA + 71) % 128;
            // The reply is posted instead of sent inline, so this binder call returns before the
            // acknowledgement goes out. The lambda captures the parameters and the work item.
            AppContext2.getHandler().post(() -> acknowledgeDownloadBytes(jobParameters, jobWorkItem));
            int i2 = sIndexA + 125;
            sIndexB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public void getTransferredUploadBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) throws RemoteException {
            int tick = sIndexA + 65;
            sIndexB = tick % 128;
            // Posted the same way as the download query; the reply comes later from the handler.
            AppContext2.getHandler().post(() -> acknowledgeUploadBytes(jobParameters, jobWorkItem));
            if (tick % 2 != 0) {
                int i = 53 / 0;
            }
            int tick2 = sIndexB + 125;
            sIndexA = tick2 % 128;
            if (tick2 % 2 == 0) {
                int i = 72 / 0;
            }
        }

        // Replies to a download-bytes query with a count of 0. Any Throwable, such as one from a
        // null callback or a failing field read, is logged and swallowed, so nothing escapes into
        // the handler.
        private void acknowledgeDownloadBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
            int k = sIndexA + 31;
            sIndexB = k % 128;
            if (k % 2 != 0) {
                try {
                    CustomJobService.getCallback(jobParameters);
                    jobParameters.getJobId();
                } catch (Throwable th) {
                    Logger2.logException(th);
                    sIndexB = (sIndexA + 45) % 128;
                    return;
                }
                throw null;
            }
            try {
                IJobCallback callback = CustomJobService.getCallback(jobParameters);
                int jobId = jobParameters.getJobId();
                // -1 stands for the job as a whole when no work item is given; otherwise the id is
                // read through JobWorkItemHolder.mWorkId.
                int i = -1;
                if (jobWorkItem != null) {
                    i = JobWorkItemHolder.mWorkId.get(jobWorkItem);
                    sIndexA = (sIndexB + 111) % 128;
                }

                // Example: job 7 with no work item sends (7, -1, 0). With an item whose work id is
                // 3, it sends (7, 3, 0).
                callback.acknowledgeGetTransferredDownloadBytesMessage(jobId, i, 0L);
                sIndexA = (sIndexB + 41) % 128;
            } catch (Throwable th) {
                Logger2.logException(th);
            }
            sIndexB = (sIndexA + 45) % 128;
        }

        // Follows the same steps as the download reply, but acknowledges upload bytes. The two
        // branches of the item check differ only in how they update the counters.
        private void acknowledgeUploadBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
            sIndexA = (sIndexB + 107) % 128;
            try {
                IJobCallback callback = CustomJobService.getCallback(jobParameters);
                int jobId = jobParameters.getJobId();
                int i = -1;
                if (jobWorkItem != null) {
                    i = JobWorkItemHolder.mWorkId.get(jobWorkItem);
                    sIndexB = (sIndexA + 91) % 128;
                } else {
                    int i2 = sIndexA;
                    sIndexB = (i2 + 63) % 128;
                    sIndexB = (i2 + 31) % 128;
                }

                callback.acknowledgeGetTransferredUploadBytesMessage(jobId, i, 0L);
                sIndexB = (sIndexA + 105) % 128;
            } catch (Throwable th) {
                Logger2.logException(th);
            }
            sIndexB = (sIndexA + 95) % 128;
        }
    };

    @Override
    public void onCreate() {
        sIndexA = (sIndex + 99) % 128;
        super.onCreate();
        int tick = sIndex + 25;
        sIndexA = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        sIndex = (sIndexA + 1) % 128;
        // Returns the same stub on every bind, so all clients of this service instance talk to one
        // IJobService object.
        IBinder asBinder = this.binder.asBinder();
        sIndexA = (sIndex + 65) % 128;
        return asBinder;
    }
}
