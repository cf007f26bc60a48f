/*
 * Rebuilds a JobWorkItem so that its intent is the one packed by IntentPacker, copying the work
 * id, grants and delivery count from the old item onto the new one; a null item gives null.
 */
package com.calvitia.sdk.compat;

import android.app.job.JobWorkItem;
import android.content.Intent;

import com.calvitia.sdk.reflect.android.app.job.Ref_JobWorkItem;
import com.calvitia.sdk.intent.IntentPacker;
import com.calvitia.sdk.intent.IntentUnpacker;

public class JobWorkItemCompat {

    public static JobWorkItem wrapWorkItem(JobWorkItem workItem) {
        if (workItem != null) {
            Intent intent = (Intent) Ref_JobWorkItem.getIntent.invoke(workItem);
            // An intent that already carries the _calvitia_intent_ extra counts as packed, and the
            // item is returned unchanged, so a second call does not pack twice.
            if (intent.hasExtra("_calvitia_intent_")) {
                return workItem;
            }
            Intent left = IntentPacker.pack(workItem.getIntent(), false).intent;
            IntentUnpacker.prepare(left, JobWorkItemCompat.class.getClassLoader());
            // The new item is built by reflection from the packed intent alone, so the fields the
            // constructor does not take are copied below.
            JobWorkItem newItem = (JobWorkItem) Ref_JobWorkItem.ctor.newInstance(left);
            {
                int workId = Ref_JobWorkItem.mWorkId.get(workItem);
                Ref_JobWorkItem.mWorkId.set(newItem, workId);

                Object grants = Ref_JobWorkItem.mGrants.get(workItem);
                Ref_JobWorkItem.mGrants.set(newItem, grants);

                int deliveryCount = Ref_JobWorkItem.mDeliveryCount.get(workItem);
                Ref_JobWorkItem.mDeliveryCount.set(newItem, deliveryCount);
            }
            return newItem;
        }
        return null;
    }
}
