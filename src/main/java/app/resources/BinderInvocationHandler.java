/*
 * Wraps a binder stub object in a dynamic proxy whose calls can be routed to per-method
 * interceptors, with an optional default interceptor as the fallback, and logs each call's
 * arguments, result, exceptions and timing when debug logging is on. The stub is set through the
 * constructor or attachTarget. getProxy builds the proxy lazily from all interfaces the stub
 * implements. buildProxyBinder wraps the stub's binder together with that proxy, and registers an
 * interceptor so asBinder on the proxy returns the wrapping binder. The before, after and
 * exception hooks share the same ignore lists and the debugLog switch.
 */
package app.resources;

import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BinderInvocationHandler implements InvocationHandler {
    /**
     * Global switch read by beforeInvoke, afterInvoke and exceptionInvoke; while false, those
     * hooks write nothing.
     */
    public static boolean debugLog = false;
    /**
     * 日志中忽略的类和方法
     */
    static final List<String> ignoredClasses = Arrays.asList("libcore.io.BlockGuardOs");
    /**
     * Calls to these method names are never logged, even with debugLog on.
     */
    static final List<String> ignoredMethods = Arrays.asList(
            "getuid", "getpid", "refContentProvider",
            "serviceDoneExecuting", "startService",
            "checkPermissionWithToken", "asBinder");
    /**
     * Keyed by method name alone, so every overload of a name shares one interceptor.
     */
    public Map<String, app.resources.MethodInterceptor> interceptors = new HashMap<>();
    /**
     * The real stub; its class supplies the class loader and interface list for the proxy.
     */
    protected Object target;
    /**
     * handler建起来的Binder
     */
    protected IBinder proxyBinder;
    /**
     * 代理的实例(单例)
     */
    protected Object proxy;
    /**
     * Never cleared: null or empty values passed to setDescriptor are ignored.
     */
    private String descriptor;
    private app.resources.MethodInterceptor defaultInterceptor;

    /**
     * onInit runs from this constructor, before setTarget and before any subclass field
     * initializers, so an override must not rely on the target or on subclass fields.
     */
    private BinderInvocationHandler() {
        onInit();
    }

    public BinderInvocationHandler(Object stub) {
        this();
        setTarget(stub);
    }

    public void setDescriptor(String descriptor) {
        if (!TextUtils.isEmpty(descriptor)) {
            this.descriptor = descriptor;
        }
    }

    public String getDescriptor() {
        return descriptor;
    }

    /**
     * A null argument is ignored; a second non-null default interceptor throws, so the default can
     * be set only once.
     */
    public void setDefaultInterceptor(app.resources.MethodInterceptor defaultInterceptor) {
        if (defaultInterceptor == null) {
            return;
        }
        if (this.defaultInterceptor != null) {
            LogUtils.error("call twice");
            throw new IllegalArgumentException("call twice");
        }
        this.defaultInterceptor = defaultInterceptor;
    }

    /**
     * The first interceptor registered for a name wins; later ones are logged and dropped.
     */
    public void addInterceptor(String methodName, app.resources.MethodInterceptor interceptor) {
        if (interceptors.containsKey(methodName)) {
            LogUtils.warn("method already exist: " + methodName);
        } else {
            interceptors.put(methodName, interceptor);
        }
    }

    /**
     * 构建proxyBinder，并拦截asBinder
     */
    public void buildProxyBinder() {
        // The target must also be an IInterface, or the cast below throws.
        if (target == null) {
            throw new IllegalArgumentException("binder not set");
        }
        // getProxy here creates the cached proxy if it does not exist yet.
        proxyBinder = new DelegatingBinder(((IInterface) target).asBinder(), (IInterface) getProxy());
        // Uses put rather than addInterceptor, so this replaces any asBinder interceptor
        // registered earlier.
        interceptors.put("asBinder", new BinderInterceptor());
    }

    /**
     * Skips the interface check in setTarget. The cached proxy is not rebuilt, so it keeps the
     * interface list of the target it was first created from.
     */
    public void attachTarget(IInterface stub) {
        target = stub;
        buildProxyBinder();
    }

    public void setTarget(Object target) {
        this.target = target;
        if (target == null) {
            throw new IllegalArgumentException("object not set");
        }
        // The proxy needs at least one interface, so a target implementing none is rejected here.
        Class<?>[] allInterface = ReflectUtils.getAllInterface(target.getClass());
        if (allInterface == null || allInterface.length == 0) {
            throw new IllegalArgumentException("object not implement any interface");
        }
    }

    public IBinder getProxyBinder() {
        return proxyBinder;
    }

    /**
     * Created once and then reused for every later call, including after the target changes.
     */
    public Object getProxy() {
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(target.getClass().getClassLoader(), ReflectUtils.getAllInterface(target.getClass()), this);
        }
        return proxy;
    }

    /**
     * Lookup order: the exact method-name entry, then the default interceptor, otherwise null.
     */
    protected app.resources.MethodInterceptor findInterceptor(Method method) {
        MethodInterceptor interceptor = interceptors.get(method.getName());
        if (interceptor != null) {
            return interceptor;
        }
        if (defaultInterceptor != null) {
            return defaultInterceptor;
        }
        return null;
    }

    private String stringify(Object object) {
        if (object == null) {
            return null;
        }
        // Arrays and ParceledListSlice are expanded so the log shows their contents rather than an
        // identity string.
        if (object instanceof Object[]) {
            return Arrays.toString((Object[]) object);
        } else if (object instanceof ParceledListSlice) {
            return ReflectHelper.getList.invoke(object).toString();
        }
        return object.toString();
    }

    /**
     * 代理方法开始前，记录调用信息
     */
    protected long beforeInvoke(String className, String method, Object[] args, boolean isActive) {
        // The start time is taken even when logging is off, so callers can always pass it on to
        // afterInvoke.
        long startTime = SystemClock.uptimeMillis();
        if (debugLog) {
            try {
                // Ignored names return right away, before any string building.
                if (ignoredClasses.contains(className)) {
                    return startTime;
                }
                if (ignoredMethods.contains(method)) {
                    return startTime;
                }
                LogUtils.info(className + "." + method + "(" + Arrays.toString(args) + ") | beforeInvokeMethod isActive = " + isActive);
            } catch (Throwable e) {
                LogUtils.warn(className + "." + method + " -> beforeInvokeMethod -> " + e.getMessage());
            }
        }
        return startTime;
    }

    /**
     * 代理方法结束后，记录调用信息
     *
     * @param className 类名
     * @param method    方法名
     * @param args      参数
     * @param result    返回值
     */
    protected void afterInvoke(String className, String method, Object[] args, Object result, boolean isActive, long startTime) {
        if (debugLog) {
            try {
                if (ignoredClasses.contains(className)) {
                    return;
                }
                if (ignoredMethods.contains(method)) {
                    return;
                }
                // Example: started at 1000 ms and now at 1025 ms gives cost 25; on the main thread
                // 25 > 20, so the line is marked slow.
                long cost = SystemClock.uptimeMillis() - startTime;
                String threadName = Thread.currentThread().getName();
                String slow = "";
                if ("main".equals(threadName) && cost > 20) {
                    //主线程方法执行超过20ms
                    slow = " [slow]";
                }
                LogUtils.info(className + "." + method + "(" + Arrays.toString(args) + ") = " + stringify(result) + " | afterInvokeMethod isActive = " + isActive + " | cost = " + cost + "ms" + slow + " | thread = " + threadName);
            } catch (Throwable e) {
                LogUtils.warn(className + "." + method + " -> afterInvokeMethod -> " + e.getMessage());
            }
        }
    }

    /**
     * 代理方法异常后，记录调用信息
     *
     * @param className 类名
     * @param method    方法名
     * @param args      参数
     */
    protected void exceptionInvoke(String className, String method, Object[] args, Exception exception) {

        if (debugLog) {
            try {
                if (ignoredClasses.contains(className)) {
                    return;
                }
                if (ignoredMethods.contains(method)) {
                    return;
                }
                // Logs the full stack trace of the exception rather than only its message.
                LogUtils.warn(className + "." + method + "(" + Arrays.toString(args) + ") | exceptionInvokeMethod = " + Log.getStackTraceString(exception));
            } catch (Throwable e) {
                LogUtils.warn(className + "." + method + " -> exceptionInvokeMethod -> " + e.getMessage());
            }
        }
    }

    /**
     * Subclass hook for registering interceptors; it runs before the target is set.
     */
    public void onInit() {
        //override me
    }

    class BinderInterceptor extends app.resources.MethodInterceptor {
        @Override
        public boolean intercept(Object that, Method method, Object[] args, InvocationResult callback) {
            // Returns false while buildProxyBinder has not run, since there is no binder to hand
            // back yet.
            if (proxyBinder != null) {
                callback.setResult(proxyBinder);
                return true;
            } else {
                return false;
            }
        }
    }
}
