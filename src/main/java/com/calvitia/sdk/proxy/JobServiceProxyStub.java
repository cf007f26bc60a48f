/*
 * Exposes a bound Android service whose binder implements the platform job-service interface.
 * Start and stop requests go to JobWorkServiceProxyStub along with this service instance, network
 * changes are only logged, and transfer-byte queries are answered later on the AppContext2 handler
 * by acknowledging zero bytes to the job's callback. Static counters in the service and in the
 * stub change on every call and choose between branches.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.job.CustomJobService;

import app.resources.AppContext2;
import app.resources.JobWorkItemHolder;
import app.resources.Logger2;

public class JobServiceProxyStub extends Service {
    private static int seedB =1;
    private static int seedA;
    /**
     * Single binder per service object, returned from onBind, so every client bound to this
     * instance talks to the same stub.
     */
    private final IJobService binderStub = new IJobService.Stub() {

        private static int stubSeedA = 1;
        private static int stubSeedB = 0;
        @Override
        public void startJob(JobParameters parameters) {
            // Trace of a first call from the initial values: stubSeedA becomes 101, stubSeedB
            // becomes (101 + 51) % 128 = 24, which is even, so the check picks 74 and the method
            // returns normally.
            stubSeedA = (stubSeedB + 101) % 128;
            // Passes the outer service instance so the forwarding code gets a Context tied to this
            // service.
            JobWorkServiceProxyStub.startJob(JobServiceProxyStub.this, parameters);
            stubSeedB = (stubSeedA + 51) % 128;
            if ((stubSeedB % 2 != 0 ? 47 : 74) != 74) {
                throw null;
            }
        }

        @Override
        public void stopJob(JobParameters parameters) {
            stubSeedB = (stubSeedA + 53) % 128;
            JobWorkServiceProxyStub.stopJob(JobServiceProxyStub.this, parameters);
            stubSeedB = (stubSeedA + 79) % 128;
            if ((stubSeedB % 2 != 0 ? 0 : 1) == 0) {
                int i = 94 / 0;
            }
        }

        @Override
        public void onNetworkChanged(JobParameters parameters) throws RemoteException {
            stubSeedA = (stubSeedB + 65) % 128;
            // Only logs; no acknowledgement is sent to the job callback for network changes.
            Logger2.log("onNetworkChanged() not implemented. Must override in a subclass.");
            stubSeedB = (stubSeedA + 35) % 128;
        }

        @Override
        public void getTransferredDownloadBytes(JobParameters jobParams, JobWorkItem jobWorkItem) throws RemoteException {
            stubSeedA = (stubSeedB + 109) % 128;
            // The reply runs on the handler's thread, so this binder call returns before the
            // callback is acknowledged.
            AppContext2.getHandler().post(() -> {
                stubSeedA = (stubSeedB + 87) % 128;
                try {
                    IJobCallback jobCallback = CustomJobService.getJobCallback(jobParams);
                    int jobId = jobParams.getJobId();
                    // Stays -1 when no work item is given, so the acknowledgement then refers to
                    // the job as a whole.
                    int workId = -1;
                    if ((jobWorkItem != null ? 'B' : '+') != '+') {
                        workId = JobWorkItemHolder.mWorkId.get(jobWorkItem);
                        stubSeedA = (stubSeedB + 49) % 128;
                    }
                    // Always reports 0 transferred bytes for the job or work item.
                    jobCallback.acknowledgeGetTransferredDownloadBytesMessage(jobId, workId, 0);
                } catch (Throwable e) {
                    // Any failure, including a RemoteException from the callback, is logged here
                    // and never reaches the binder caller.
                    Logger2.logError(e);
                }
                stubSeedB = (stubSeedA + 69) % 128;
            });
            stubSeedA = (stubSeedB + 37) % 128;
            if ((stubSeedA % 2 == 0 ? 23 : 20) != 23) {
                return;
            }
            throw null;
        }

        @Override
        public void getTransferredUploadBytes(JobParameters jobParams, JobWorkItem jobWorkItem) throws RemoteException {
            stubSeedB = (stubSeedA + 9) % 128;
            // Both branches post the same acknowledgement task; the counter only decides which
            // path posts it.
            if ((stubSeedB % 2 != 0 ? 'A' : 'S') != 'A') {
                AppContext2.getHandler().post(() -> {
                    stubSeedB = (stubSeedA + 31) % 128;
                    try {
                        IJobCallback jobCallback = CustomJobService.getJobCallback(jobParams);
                        int jobId = jobParams.getJobId();
                        int workId = -1;
                        if ((jobWorkItem != null ? 'Y' : '9') != '9') {
                            workId = JobWorkItemHolder.mWorkId.get(jobWorkItem);
                        } else {
                            stubSeedB = (stubSeedA + 117) % 128;
                        }
                        jobCallback.acknowledgeGetTransferredUploadBytesMessage(jobId, workId, 0);
                        stubSeedA = (stubSeedB + 73) % 128;
                    } catch (Throwable e) {
                        Logger2.logError(e);
                    }
                });
                return;
            }
            AppContext2.getHandler().post(() -> {
                stubSeedB = (stubSeedA + 31) % 128;
                try {
                    IJobCallback jobCallback = CustomJobService.getJobCallback(jobParams);
                    int jobId = jobParams.getJobId();
                    int workId = -1;
                    if ((jobWorkItem != null ? 'Y' : '9') != '9') {
                        workId = JobWorkItemHolder.mWorkId.get(jobWorkItem);
                    } else {
                        stubSeedB = (stubSeedA + 117) % 128;
                    }
                    jobCallback.acknowledgeGetTransferredUploadBytesMessage(jobId, workId, 0);
                    stubSeedA = (stubSeedB + 73) % 128;
                } catch (Throwable e) {
                    Logger2.logError(e);
                }
            });
            throw null;
        }
    };

    @Override
    public void onCreate() {
        // On first creation seedA is 0, so seedB becomes 103 and then 9; 9 is odd, the check picks
        // 30, and onCreate returns.
        seedB = (seedA + 103) % 128;
        super.onCreate();
        seedB = (seedA + 9) % 128;
        if ((seedB % 2 == 0 ? 'N' : 30) != 'N') {
            return;
        }
        throw null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // After that first onCreate seedB is 9, so seedA becomes 74, which is even and takes the
        // binder path.
        seedA = (seedB + 65) % 128;
        if ((seedA % 2 != 0 ? 53 : 82) == 82) {
            IBinder binder = binderStub.asBinder();
            // Continuing the trace, seedB becomes (74 + 125) % 128 = 71, which is odd, so the
            // binder is returned.
            seedB = (seedA + 125) % 128;
            if ((seedB % 2 == 0 ? '.' : 'M') == 'M') {
                return binder;
            }
            throw null;
        }
        binderStub.asBinder();
        throw null;
    }
}
