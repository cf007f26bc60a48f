/*
 * Rebuilds a JobWorkItem so that its intent is replaced by a proxy intent that ComponentUtils
 * builds for the given user and package. The work id, grants and delivery count are copied from
 * the original through reflection.
 */
package com.calvitia.sdk.hook;

import android.app.job.JobWorkItem;

import com.calvitia.sdk.reflect.android.app.job.Ref_JobWorkItem;
import com.calvitia.sdk.utils.ComponentUtils;

public class WorkItemProxy {
    /**
     * Null gives null. Work whose intent already carries "_calvitia_intent_" is returned as is, so it
     * is never wrapped twice.
     */
    public static JobWorkItem proxyWorkItem(int userId, JobWorkItem work, String packageName) {
        if (work != null) {
            android.content.Intent intent = Ref_JobWorkItem.getIntent.invoke(work);
            // Returns work that already carries the marker extra unchanged, so it is never wrapped
            // twice.
            if (intent.hasExtra("_calvitia_intent_")) {
                return work;
            }
            JobWorkItem jobWorkItem = (JobWorkItem) Ref_JobWorkItem.ctor.newInstance(ComponentUtils.getProxyIntentSenderIntent(userId, 4, packageName, intent, 0));
            // Copying these three fields gives the new item the same work id, grants and delivery
            // count as the one it replaces.
            Ref_JobWorkItem.mWorkId.set(jobWorkItem, Ref_JobWorkItem.mWorkId.get(work));
            Ref_JobWorkItem.mGrants.set(jobWorkItem, Ref_JobWorkItem.mGrants.get(work));
            Ref_JobWorkItem.mDeliveryCount.set(jobWorkItem, Ref_JobWorkItem.mDeliveryCount.get(work));
            return jobWorkItem;
        }
        return null;
    }
}
