/*
 * Posts EventMessage objects to the EventBus it was given, logging and reporting any Exception
 * from posting instead of letting it reach the caller.
 */
package com.britenia.ability.foundation.message.eventbus;

import android.util.Log;

import com.britenia.ability.base.ExceptionHandlerRepository;

import org.greenrobot.eventbus.EventBus;

public class Publisher
{
    public static final String TAG = "Publisher";

    /**
     * When built through BaseEventBus, this is the same bus its subscribers register on.
     */
    public final EventBus mEventBus;

    public Publisher(EventBus eventBus)
    {
        mEventBus = eventBus;
    }

    public void post(EventMessage event)
    {
        try
        {
            mEventBus.post(event);
        }
        catch (Exception e)
        {
            Log.e(TAG, "post failed. this is " + this, e);
            ExceptionHandlerRepository.INSTANCE.reportException(e);
        }
    }
}
