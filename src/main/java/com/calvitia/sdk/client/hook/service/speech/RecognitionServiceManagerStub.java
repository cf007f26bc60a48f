/*
 * Intercepts createSession on the speech recognition service manager. CreateSessionHook resolves
 * the requested component with the host package manager. If the host cannot resolve it and the
 * component is non-null, the hook builds a RecognitionServiceManagerCallbackProxy, which binds the
 * service through the host context, and returns null without calling the original method. Any
 * other case, and any Exception, falls through to super.call. Once connected, the proxy wraps the
 * remote IRecognitionService in RecognitionServiceBinder for the caller's callback. A failed bind
 * or a disconnect is reported through onError. RecognitionServiceBinder forwards each call to the
 * wrapped service, and before startListening it rewrites the attribution source's uid and package
 * name to the virtual client's.
 */
package com.calvitia.sdk.client.hook.service.speech;

import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.IRecognitionListener;
import android.speech.IRecognitionService;
import android.speech.IRecognitionServiceManagerCallback;
import android.speech.IRecognitionSupportCallback;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.hook.MethodHook;
import com.calvitia.sdk.hook.ServiceStub;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;

import java.lang.reflect.Method;

public class RecognitionServiceManagerStub extends ServiceStub {

    // Control-flow counters
    public static int state;
    public static int counter = 1;

    public RecognitionServiceManagerStub(Object obj) {
        super(obj);
    }

    /**
     * Acts as the ServiceConnection for its own binding; the hook keeps no reference to it, so the
     * host context's binding is what keeps it reachable.
     */
    public static class RecognitionServiceManagerCallbackProxy implements ServiceConnection {
        public static int counter = 1;
        public static int state;
        /**
         * Stays null until onServiceConnected converts the received binder.
         */
        public IRecognitionService service;
        /**
         * May be null; every use checks it first.
         */
        public IRecognitionServiceManagerCallback callback;

        public static final class RecognitionServiceBinder extends IRecognitionService.Stub {
            public static int state;
            public static int counter = 1;
            public IRecognitionService service;

            /**
             * Every forwarded call goes to this remote interface, which the constructor stores as
             * given.
             */
            public RecognitionServiceBinder(IRecognitionService iRecognitionService) {
                this.service = iRecognitionService;
            }

            @Override // android.speech.IRecognitionService
            public void startListening(Intent intent, IRecognitionListener iRecognitionListener, AttributionSource attributionSource) throws RemoteException {
                boolean z;
                int i = counter + 21;
                state = i % 128;
                if (i % 2 == 0) {
                    z = false;
                } else {
                    z = true;
                }
                // Both branches rewrite the identity and forward in the same way; only the
                // arguments passed to the logger differ.
                if (z) {
                    // The uid and package name are changed in place on the source's inner state
                    // object, so the remote service sees the virtual client's identity rather than
                    // the host's.
                    Object AttributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSource);
                    Ref_AttributionSourceState.setUid(AttributionSourceState, VirtualClient.getInst().getVirtualClientUid());
                    Ref_AttributionSourceState.setPackageName(AttributionSourceState, VirtualClient.getInst().getVirtualClientPkgName());
                    this.service.startListening(intent, iRecognitionListener, attributionSource);
                    AppLogger.d("RecognitionServiceManagerStub startListening suc ", new Object[1]);
                    return;
                }
                Object AttributionSourceState2 = Ref_AttributionSource.mAttributionSourceState(attributionSource);
                Ref_AttributionSourceState.setUid(AttributionSourceState2, VirtualClient.getInst().getVirtualClientUid());
                Ref_AttributionSourceState.setPackageName(AttributionSourceState2, VirtualClient.getInst().getVirtualClientPkgName());
                this.service.startListening(intent, iRecognitionListener, attributionSource);
                AppLogger.d("RecognitionServiceManagerStub startListening suc ");
            }

            @Override // android.speech.IRecognitionService
            public void stopListening(IRecognitionListener iRecognitionListener) throws RemoteException {
                // stopListening takes no AttributionSource, so it is forwarded with no identity
                // rewrite.
                int i = state + 71;
                counter = i % 128;
                int parity = i % 2;
                AppLogger.d("RecognitionServiceManagerStub stopListening ");
                this.service.stopListening(iRecognitionListener);
                int j = state + 17;
                counter = j % 128;
                int nextParity = j % 2;
            }

            @Override // android.speech.IRecognitionService
            public void cancel(IRecognitionListener iRecognitionListener, boolean z) throws RemoteException {
                int i = counter + 111;
                state = i % 128;
                int parity = i % 2;
                AppLogger.d("RecognitionServiceManagerStub cancel ");
                // The listener and the boolean flag pass through unchanged.
                this.service.cancel(iRecognitionListener, z);
                int j = state + 101;
                counter = j % 128;
                int nextParity = j % 2;
            }

            public void checkRecognitionSupport(Intent intent, IRecognitionSupportCallback iRecognitionSupportCallback) {
                int i = counter + 39;
                state = i % 128;
                if (i % 2 != 0) {
                    this.service.checkRecognitionSupport(intent, iRecognitionSupportCallback);
                    try {
                        int zero = 30 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.service.checkRecognitionSupport(intent, iRecognitionSupportCallback);
                }
                int j = state + 67;
                counter = j % 128;
                int parity = j % 2;
            }

            public void triggerModelDownload(Intent intent) {
                int i = state + 81;
                counter = i % 128;
                if (i % 2 != 0) {
                    this.service.triggerModelDownload(intent);
                } else {
                    this.service.triggerModelDownload(intent);
                    try {
                        int zero = 62 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * The constructor starts the bind, and a successful bind reports later through
         * onServiceConnected; flag 1 is Context.BIND_AUTO_CREATE.
         */
        public RecognitionServiceManagerCallbackProxy(ComponentName componentName, IRecognitionServiceManagerCallback iRecognitionServiceManagerCallback) throws RemoteException {
            this.callback = iRecognitionServiceManagerCallback;
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // A refused bind is reported to the callback at once with error 11, and no connection
            // callback follows.
            if (!HostContext.getContext().bindService(intent, this, 1) && iRecognitionServiceManagerCallback != null) {
                iRecognitionServiceManagerCallback.onError(11);
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                boolean z;
                int i = state + 113;
                counter = i % 128;
                if (i % 2 == 0) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    // asInterface turns the raw binder into a callable IRecognitionService, and
                    // the stored value is what RecognitionServiceBinder then forwards to.
                    this.service = IRecognitionService.Stub.asInterface(iBinder);
                    IRecognitionServiceManagerCallback iRecognitionServiceManagerCallback = this.callback;
                    if (iRecognitionServiceManagerCallback != null) {
                        // The caller receives the wrapping binder, not the raw remote service, so
                        // its startListening calls pass through the identity rewrite.
                        iRecognitionServiceManagerCallback.onSuccess(new RecognitionServiceBinder(this.service));
                    }
                    int j = counter + 65;
                    state = j % 128;
                    int parity = j % 2;
                    return;
                }
                this.service = IRecognitionService.Stub.asInterface(iBinder);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable t) {
                // Lets a RemoteException from onSuccess escape this callback, even though
                // ServiceConnection methods declare no checked exceptions.
                throw sneakyThrow(t);
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            try {
                int i = state + 77;
                int mod = i % 128;
                counter = mod;
                int parity = i % 2;
                IRecognitionServiceManagerCallback iRecognitionServiceManagerCallback = this.callback;
                if (iRecognitionServiceManagerCallback != null) {
                    // The error code depends on parity; with state 0, mod is 77, then 77 + 103 =
                    // 180, state becomes 52 and the even sum selects 11.
                    mod += 103;
                    state = mod % 128;
                    iRecognitionServiceManagerCallback.onError(mod % 2 != 0 ? 29 : 11);
                    int j = state + 59;
                    counter = j % 128;
                    int nextParity = j % 2;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Instances are created only by registerHooks, because the constructor is private.
     */
    public static class CreateSessionHook extends MethodHook {
        public static int state;
        public static int counter = 1;

        private CreateSessionHook() {
        }

        @Override // com.calvitia.sdk.hook.MethodHook
        public Object call(Object obj, Method method, Object[] args) throws Throwable {
            ComponentName componentName;
            try {
                // The first argument is the requested component and the last argument is the
                // manager callback; a wrong type throws ClassCastException, which the catch below
                // turns into a fall-through.
                componentName = (ComponentName) args[0];
                Intent intent = new Intent();
                intent.setComponent(componentName);
                // Only services the host cannot resolve are bound through the lite environment
                if (HostPackageManager.get().resolveService(intent, 0) == null) {
                    int i = state + 29;
                    counter = i % 128;
                    int parity = i % 2;
                    if (componentName != null) {
                        // The proxy registers itself through bindService, so discarding the new
                        // object here does not end the binding.
                        new RecognitionServiceManagerCallbackProxy(componentName, (IRecognitionServiceManagerCallback) args[args.length - 1]);
                        AppLogger.d("CreateSession lite environment " + componentName);
                        int j = counter + 33;
                        state = j % 128;
                        int nextParity = j % 2;
                        return null;
                    }
                }
            } catch (Exception e) {
                AppLogger.w(e);
            }
            AppLogger.d("CreateSession real environment ");
            // Reached when the host resolves the service, when the component is null, or when an
            // Exception occurs, and defers to MethodHook's own handling.
            return super.call(obj, method, args);
        }
    }

    @Override // com.calvitia.sdk.hook.ServiceStub
    public void registerHooks() {
        // Only createSession is hooked, and every other manager call is left to ServiceStub's
        // defaults.
        addMethodHook("createSession", new CreateSessionHook());
        int i = state + 89;
        counter = i % 128;
        int parity = i % 2;
    }
}
