/*
 * Wraps the job scheduler system service. For scheduling, enqueuing, cancelling and single-job
 * lookup it chooses between the namespace-aware signatures and the older ones using
 * FeatureFlags2.supportsJobNamespaces, and the overloads without a namespace pass null. Error
 * handling differs by method. schedule, enqueue and the namespaced cancel rethrow the original
 * Throwable through rethrow. scheduleAsPackage and getPendingJob log and return 0 or null, and the
 * single-argument cancel, cancelAll and getAllPendingJobs log the failure and carry on.
 * getAllPendingJobs is called reflectively because its return type varies between platforms.
 */
package app.resources;

import android.app.job.IJobScheduler;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JobSchedulerWrapper extends ServiceWrapper2 {

    /**
     * The value is 150 when FeatureFlags.isLatestApi() is true and 100 otherwise, and it is fixed
     * once the class initializes.
     */
    public static final int MAX_PENDING_JOBS = FeatureFlags.isLatestApi() ? 150 : 100;

    private static JobSchedulerWrapper instance = null;

    public static JobSchedulerWrapper getInstance() {
        if( instance == null ){
            createInstance();
        }
        return instance;
    }

    static void createInstance(){
        instance = new JobSchedulerWrapper();
    }


    protected JobSchedulerWrapper() {
        super( Context.JOB_SCHEDULER_SERVICE );
    }

    @Override
    public IInterface asInterface(IBinder obj) {
        return asJobScheduler(obj);
    }

    public IJobScheduler asJobScheduler(IBinder obj){
        return IJobScheduler.Stub.asInterface(obj);
    }

    public int schedule(JobInfo job) {
        // On platforms without namespace support the null namespace is simply not passed.
        return schedule(null, job);
    }

    public int schedule(String namespace, JobInfo job) {
        try {
            if( FeatureFlags2.supportsJobNamespaces() ){
                return ((IJobScheduler)getService()).schedule(namespace,job);
            } else {
                return ((IJobScheduler)getService()).schedule(job);
            }
        } catch (Throwable tr) {
            // rethrow throws the same Throwable object, so callers see the original
            // RemoteException or error unwrapped. The leading throw only tells the compiler that
            // the statement ends the method.
            throw rethrow(tr);
        }
    }

    public int enqueue(JobInfo job, JobWorkItem work) {
        return enqueue(null, job, work);
    }

    public int enqueue(String namespace, JobInfo job, JobWorkItem work) {
        try {
            if( FeatureFlags2.supportsJobNamespaces() ){
                return ((IJobScheduler)getService()).enqueue(namespace,job,work);
            } else {
                return ((IJobScheduler)getService()).enqueue(job,work);
            }
        } catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    public int scheduleAsPackage(JobInfo job, String packageName, int userId, String namespace){
        return scheduleAsPackage(null, job, packageName, userId, namespace);
    }

    public int scheduleAsPackage(String namespace, JobInfo job, String packageName, int userId, String namespace2) {
        try {
            if( FeatureFlags2.supportsJobNamespaces() ){
                return ((IJobScheduler)getService()).scheduleAsPackage(namespace ,job, packageName, userId, namespace2);
            } else {
                return ((IJobScheduler)getService()).scheduleAsPackage(job, packageName, userId, namespace2);
            }
        } catch (Throwable t) {
            Logger2.logWarning(t);
            // Failure yields 0 instead of an exception, after a warning is logged.
            return 0;
        }
    }

    public void cancel(int jobId) {
        try {
            // The namespaced overload rethrows, and this catch turns that into a logged error, so
            // this variant does not pass failures on.
            cancel(null, jobId);
        } catch (Throwable tr) {
            Logger2.logError(tr);
        }
    }

    public void cancel(String namespace, int jobId) {
        try {
            if( FeatureFlags2.supportsJobNamespaces() ){
                ((IJobScheduler)getService()).cancel(namespace, jobId);
            } else {
                ((IJobScheduler)getService()).cancel(jobId);
            }
        } catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    public void cancelAll() {
        try {
            ((IJobScheduler)getService()).cancelAll();
        } catch (Throwable tr) {
            Logger2.logError(tr);
        }
    }

    public List<JobInfo> getAllPendingJobs(){
        try {
            IJobScheduler jobScheduler = ((IJobScheduler)getService());
            // The return type of getAllPendingJobs differs between platform versions.
            Method method = IJobScheduler.class.getMethod("getAllPendingJobs");
            Object resust = method.invoke(jobScheduler);
            if( resust != null ){
                // The declared return type of the method picks the branch, not the runtime class
                // of the result. A result declared as List matches only the List branch, whatever
                // its actual class.
                Class classType = method.getReturnType();
                if ( ParceledListSlice.class == classType ) {
                    return ((ParceledListSlice<JobInfo>) resust).getList();
                } else if( Map.class == classType ) {
                    List<JobInfo> infos = new ArrayList<>();
                    // Keys are discarded and the slices are merged in the map's iteration order,
                    // skipping null ones. For example, slices of 2 and 3 jobs give one list of 5.
                    Map<Integer, ParceledListSlice<JobInfo>> map = ((Map<Integer, ParceledListSlice<JobInfo>>) resust);
                    for ( ParceledListSlice<JobInfo> listSlice : map.values() ) {
                        if( listSlice != null ){
                            infos.addAll( listSlice.getList() );
                        }
                    }
                    return infos;
                } else if( List.class == classType ){
                    // The service's own list object is returned without copying.
                    return ((List<JobInfo>) resust);
                } else {
                    Logger2.logMessage("getAllPendingJobs result is unsupported type");
                }
            } else {
                Logger2.logMessage("getAllPendingJobs result is null");
            }
        } catch ( Throwable t ) {
            Logger2.logError(t);
        }
        // A null result, an unrecognized type and a thrown error all end here with a new empty
        // list rather than null.
        return new ArrayList<>();
    }

    public JobInfo getPendingJob(int jobId) {
        return getPendingJob(null, jobId);
    }

    public JobInfo getPendingJob(String namespace, int jobId) {
        try {
            if( FeatureFlags2.supportsJobNamespaces() ){
                return ((IJobScheduler)getService()).getPendingJob(namespace, jobId);
            } else {
                return ((IJobScheduler)getService()).getPendingJob(jobId);
            }

        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable tr) throws T {
        // At call sites T is inferred as RuntimeException, so no throws clause is needed. The cast
        // is erased, and the original object is thrown unchanged.
        throw (T) tr;
    }

}
