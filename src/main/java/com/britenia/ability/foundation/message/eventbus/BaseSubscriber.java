/*
 * Connects an IEventMessageReceiver to an EventBus with action filtering. addAction fills an
 * IntentFilter, register attaches this object to the bus, and handlerMessage, fed by subclasses,
 * passes on to the listener only messages whose action is in the filter. A failure in any of these
 * steps is logged and reported to ExceptionHandlerRepository rather than thrown.
 */
package com.britenia.ability.foundation.message.eventbus;

import android.content.IntentFilter;
import android.util.Log;

import com.britenia.ability.base.ExceptionHandlerRepository;
import com.britenia.ability.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSubscriber implements Subscriber
{
    public static final String TAG = "Subscriber";

    /**
     * Used only for its action list. With no actions added, matchAction matches nothing, so the
     * listener receives no messages.
     */
    public IntentFilter mIntentFilter;
    public EventBus mEventBus;
    public IEventMessageReceiver mEventListener;

    public BaseSubscriber(EventBus eventBus, IEventMessageReceiver listener)
    {
        mIntentFilter = new IntentFilter();

        mEventBus = eventBus;
        mEventListener = listener;
    }

    @Override
    public Subscriber addAction(String action)
    {
        try
        {
            mIntentFilter.addAction(action);
        }
        catch (Exception e)
        {
            Log.e(TAG, "add action failed.", e);
            ExceptionHandlerRepository.INSTANCE.reportException(e);
        }

        return this;
    }

    @Override
    public Subscriber register()
    {
        try
        {
            // EventBus throws on a second registration of the same object, so this check makes
            // repeated register calls harmless.
            if (mEventBus.isRegistered(this))
            {
                Log.i(TAG, "register ignore, already registered.");

                return this;
            }

            mEventBus.register(this);

            return this;
        }
        catch (Throwable t)
        {
            // A throw from EventBus, for instance when the concrete class declares no subscriber
            // method, ends as a null return instead of this.
            Log.e(TAG, "register failed. this is " + this, t);
            ExceptionHandlerRepository.INSTANCE.reportException(t);

            return null;
        }
    }

    @Override
    public void unregister()
    {
        try
        {
            mEventBus.unregister(this);
        }
        catch (Exception e)
        {
            Log.e(TAG, "unregister failed. this is " + this, e);
            ExceptionHandlerRepository.INSTANCE.reportException(e);
        }
    }

    public void handlerMessage(EventMessage event)
    {
        if (mEventListener == null)
        {
            Log.w(TAG, "onEventMessage, no event listener, ignore.");

            return;
        }

        if (!filterMessage(event))
        {
            // 不是感兴趣的，直接忽略
            return;
        }

        try
        {
            // Checked before delivery, so the message that triggers the unregister is dropped
            // rather than passed to the listener.
            if (mEventListener instanceof IAutoUnRegisterReceiver
                    && ((IAutoUnRegisterReceiver) mEventListener).shouldUnRegister())
            {
                Log.i(TAG, "IAutoUnRegisterReceiver shouldUnRegister!");
                unregister();

                return;
            }

            mEventListener.onEventMessageReceive(event);
        }
        catch (Exception e)
        {
            Log.e(TAG, "onEventMessage, process event message failed. ", e);
            ExceptionHandlerRepository.INSTANCE.reportException(e);
        }
    }

    public final boolean filterMessage(EventMessage event)
    {
        if (event == null || StringUtils.isEmpty(event.getAction()))
        {
            // 不是正确的event
            return false;
        }

        // Exact string match against the actions given to addAction; wildcards are not supported
        // by this call.
        boolean match = mIntentFilter.matchAction(event.getAction());

        return match;
    }

}
