/*
 * Intercepts createSession so that a recognizer which the proxied package manager cannot resolve
 * is bound through the app's own context. CreateSession checks the requested ComponentName: if it
 * does not resolve and is non-null, a ServiceConnector takes over and the real call is skipped;
 * otherwise the real method runs. ServiceConnector binds on a background thread, falling back to a
 * service found by SERVICE_ACTION. On connection it hands the caller's callback a ListenerStarter
 * proxy around the IRecognitionService, and failures are reported through callback.onError.
 */
package app.resources;

import android.os.IBinder;
import android.speech.IRecognitionService;
import android.speech.IRecognitionServiceManagerCallback;

public class SpeechServiceProxy extends TracingInvocationHandler2 {
    private static int flowState = 1;
    private static int flowCounter = 78;
    /**
     * Intent action used to find a fallback recognizer when the requested component does not
     * resolve.
     */
    public static java.lang.String SERVICE_ACTION = "android.speech.RecognitionService";

    public SpeechServiceProxy(java.lang.Object target) {
        super(target);
    }

    @Override
    protected void onBindMethods() {
        addMethodProxy("createSession", new CreateSession());
        int i = flowCounter + 29;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int trap = 76 / 0;
    }

    static class CreateSession extends ProxyMethodHook {
        private static int flowCounter = 1;
        private static int flowState = 0;

        private CreateSession() {
        }

        @Override
        public java.lang.Object call(java.lang.Object target, java.lang.reflect.Method method, java.lang.Object[] args) throws java.lang.Throwable {
            try {
                // The first argument is the requested recognizer and the last is the callback; a
                // wrong type makes a cast throw, which is logged, and the real call is used
                // instead.
                android.content.ComponentName componentName = (android.content.ComponentName) args[0];
                // The lookup uses PackageManagerProxy with flags 0; a component that resolves
                // keeps the normal system path.
                if (PackageManagerProxy.get().resolveService(new android.content.Intent().setComponent(componentName), 0) == null) {
                    flowState = (flowCounter + 83) % 128;
                    if (componentName != null) {
                        // The connector starts its work from its constructor, so no reference is
                        // kept; the callback is answered asynchronously while this call returns
                        // null at once.
                        new ServiceConnector(componentName, (IRecognitionServiceManagerCallback) args[args.length - 1]);
                        Logger2.info("CreateSession lite environment " + componentName);
                        return null;
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
            Logger2.info("CreateSession real environment ");
            // Reached when the component resolves, when it is null, or when the lite path threw.
            java.lang.Object result = super.call(target, method, args);
            flowCounter = (flowState + 45) % 128;
            return result;
        }
    }

    static class ServiceConnector implements android.content.ServiceConnection {
        private static int flowCounter = 1;
        private static int flowState;
        private IRecognitionServiceManagerCallback callback;
        private IRecognitionService service;

        public ServiceConnector(final android.content.ComponentName componentName, IRecognitionServiceManagerCallback callback) {
            this.callback = callback;
            final IRecognitionServiceManagerCallback callbackRef = callback;
            // Binding runs on the lite_recognition pool, so createSession does not wait for it.
            ThreadPools.execute("lite_recognition", new Runnable() {
                public void run() {
                    ServiceConnector.this.connect(componentName, callbackRef);
                }
            });
        }

        private void connect(android.content.ComponentName componentName, IRecognitionServiceManagerCallback callback) {
            try {
                try {
                    android.content.Intent intent = new android.content.Intent();
                    intent.setComponent(componentName);
                    // The component is resolved again with PackageManagerClient for the current
                    // user. If it is missing, the first match for SERVICE_ACTION replaces it; if
                    // there is none, the original component is still tried.
                    if (PackageManagerClient.get().resolveService(intent, UserIdUtils.getUserId()) == null) {
                        android.content.pm.ServiceInfo serviceInfo = PackageManagerClient.get().resolveService(new android.content.Intent().setAction(SpeechServiceProxy.SERVICE_ACTION), UserIdUtils.getUserId());
                        if (serviceInfo != null) {
                            intent.setComponent(new android.content.ComponentName(serviceInfo.packageName, serviceInfo.name));
                        }
                    }
                    // Flag 1 is Context.BIND_AUTO_CREATE, and this object receives the connection
                    // callbacks. A false return means no connection will follow, so the callback
                    // is told of an error right away.
                    if (!AppContext2.getContext().bindService(intent, this, 1)) {
                        int i = flowCounter;
                        flowState = (i + 47) % 128;
                        if (callback != null) {
                            i += 109;
                            flowState = i % 128;
                            if (i % 2 != 0) {
                                callback.onError(67);
                            } else {
                                callback.onError(11);
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Any exception while resolving or binding is logged and, when a callback
                    // exists, reported as error 11.
                    Logger2.error(th);
                    if (callback != null) {
                        callback.onError(11);
                    }
                }
                int next = flowState + 63;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            } catch (Throwable th) {
                // Rethrows unchanged; sneakyThrow lets checked exceptions from the callback calls
                // leave a method that declares none.
                throw sneakyThrow(th);
            }
        }

        @Override
        public void onServiceConnected(android.content.ComponentName componentName, IBinder binder) {
            try {
                flowCounter = (flowState + 77) % 128;
                // The binder is wrapped as an IRecognitionService and kept in service.
                this.service = IRecognitionService.Stub.asInterface(binder);
                if (this.callback != null) {
                    // The caller never sees the raw service: it gets ListenerStarter's proxy,
                    // built around the service after init().
                    ListenerStarter listenerStarter = new ListenerStarter(this.service);
                    listenerStarter.init();
                    this.callback.onSuccess((IRecognitionService) listenerStarter.getProxy());
                }
                flowCounter = (flowState + 97) % 128;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public void onServiceDisconnected(android.content.ComponentName componentName) {
            try {
                int i = (flowCounter + 81) % 128;
                flowState = i;
                // A lost connection is reported to the callback as an error; no rebind is
                // attempted here.
                if (this.callback != null) {
                    i += 73;
                    flowCounter = i % 128;
                    this.callback.onError(i % 2 != 0 ? 11 : 80);
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
