/*
 * Holds the logic shared by the four thread-mode subscribers: registering with an EventBus,
 * filtering messages and delivering them. A subclass's @Subscribe method calls dispatch. dispatch
 * drops a message whose action is empty or was never added by addAction. It then either
 * unregisters an AutoUnRegisterReceiver that asks for it or passes the message on. Failures are
 * logged and sent to ExceptionDispatcher, not thrown.
 */
package app.resources;

import org.greenrobot.eventbus.EventBus;
import android.content.IntentFilter;
import android.util.Log;

/**
 * base subscriber
 */
public abstract class BaseSubscriber implements Subscriber {

    private static final String TAG = "Subscriber";

    private EventReceiver receiver;
    private EventBus registry;
    /**
     * An empty filter matches no action, so nothing is delivered until addAction has been called
     * at least once.
     */
    private IntentFilter intentFilter = new IntentFilter();

    public BaseSubscriber(EventBus registry, EventReceiver receiver) {
        this.registry = registry;
        this.receiver = receiver;
    }

    @Override
    public Subscriber addAction(String action) {
        try {
            intentFilter.addAction(action);
        } catch (Exception e) {
            Log.e(TAG, "add action failed.", e);
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
        return this;
    }

    @Override
    public Subscriber register() {
        try {
            // EventBus rejects registering the same object twice, hence the check; EventBus finds
            // the @Subscribe method on the subclass, since this class declares none.
            if (!registry.isRegistered(this)) {
                registry.register(this);
            } else {
                Log.i(TAG, "register ignore, already registered.");
            }
            return this;
        } catch (Throwable e) {
            Log.e(TAG, "register failed. this is " + this, e);
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
        // Null signals a failed registration, while an already registered subscriber still gets
        // this.
        return null;
    }

    @Override
    public void unregister() {
        try {
            registry.unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "unregister failed. this is " + this, e);
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
    }

    /**
     * event should be dispatched in any inheriting subscriber's onEventMessage().
     * @param eventMessage event message
     */
    public void dispatch(EventMessage eventMessage) {
        if (null == receiver) {
            Log.w(TAG, "onEventMessage, no event listener, ignore.");
            return;
        }
        if (!shouldDispatch(eventMessage)) {
            return;
        }
        // invoke listener
        try {
            // The check runs before each delivery, so when it returns true the current message is
            // dropped and no later ones arrive.
            if (receiver instanceof AutoUnRegisterReceiver
                    && ((AutoUnRegisterReceiver) receiver).shouldUnRegister()) {
                Log.i(TAG, "IAutoUnRegisterReceiver shouldUnRegister!");
                unregister();
            } else {
                receiver.onEventMessageReceive(eventMessage);
            }
        } catch (Exception e) {
            Log.e(TAG, "onEventMessage, process event message failed. ", e);
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
    }

    private boolean shouldDispatch(EventMessage eventMessage) {
        if (eventMessage == null || StringUtils.isEmpty(eventMessage.getAction())) {
            return false;
        }

        // filter action
        return intentFilter.matchAction(eventMessage.getAction());
    }
}
