/*
 * Owns one lazily created private EventBus and hands out subscribers and a single Publisher that
 * all share it, so messages reach only subscribers obtained from the same instance. Each lazy
 * field has its own lock. getPublisher takes publishLock and then eventBusLock, while getEventBus
 * never takes publishLock, so the two cannot deadlock.
 */
package com.britenia.ability.foundation.message.eventbus;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseEventBus
{
    public EventBus mEventBus;
    public Publisher mPublisher;
    public Object eventBusLock = new Object();
    public Object publishLock = new Object();

    /**
     * Each call builds a new subscriber on the shared bus; the four factories differ only in the
     * Subscriber class they construct.
     */
    public Subscriber getSubscriberMain(IEventMessageReceiver listener)
    {
        return new SubscriberMain(getEventBus(), listener);
    }

    public Subscriber getSubscriberBackground(IEventMessageReceiver listener)
    {
        return new SubscriberBackground(getEventBus(), listener);
    }

    public Subscriber getSubscriberPosting(IEventMessageReceiver listener)
    {
        return new SubscriberPosting(getEventBus(), listener);
    }

    public Subscriber getSubscriberAsync(IEventMessageReceiver listener)
    {
        return new SubscriberAsync(getEventBus(), listener);
    }

    public Publisher getPublisher()
    {
        synchronized (publishLock)
        {
            if (mPublisher == null)
            {
                mPublisher = new Publisher(getEventBus());
            }

            return mPublisher;
        }
    }

    public EventBus getEventBus()
    {
        synchronized (eventBusLock)
        {
            if (mEventBus == null)
            {
                mEventBus = new EventBus();
            }

            return mEventBus;
        }
    }

}
