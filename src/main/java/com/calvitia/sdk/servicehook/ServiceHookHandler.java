/*
 * Invocation handler behind a dynamic proxy that implements every interface of the wrapped target.
 * Subclasses register a HookInterceptor per method name in init, plus an optional default that
 * findHandler falls back to. createBinderProxy wraps the target's real binder in a BinderProxy
 * whose local interface is this proxy. It also installs an asBinder interceptor returning that
 * wrapper, so both routes to the service lead back to the hooks. The before/after/exception
 * helpers time and log calls only when debugEnabled is set.
 */
package com.calvitia.sdk.servicehook;

import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 挂钩的处理类
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public abstract class ServiceHookHandler implements InvocationHandler {

    // 忽略的类，无需记录日志
    public static final List<String> IGNORED_CLASSES = Arrays.asList(
            "libcore.io.BlockGuardOs"
    );

    // 忽略的方法，无需记录日志
    public static final List<String> IGNORED_METHODS = Arrays.asList(
            "getuid",
            "getpid",
            "refContentProvider",
            "serviceDoneExecuting",
            "startService",
            "checkPermissionWithToken",
            "asBinder"
    );

    // 是否进行Binder的详细调试
    public static boolean debugEnabled = false;
    // Built lazily by getProxy from the target's class loader and interfaces, so target must be
    // set first.
    public Object proxy;
    public Object target;
    public IBinder binder;
    public String serviceName;
    public HookInterceptor defaultHandler;
    // Keyed by method name only, so all overloads of a name share one interceptor.
    public Map<String, HookInterceptor> methodHandlers = new HashMap<>();


    /**
     * 设置服务的真实名字
     */
    public void setServiceName(String name) {
        if (!TextUtils.isEmpty(name)) {
            this.serviceName = name;
        }
    }

    public String getServiceName() {
        return serviceName;
    }

    private ServiceHookHandler() {
        // init runs inside the constructor, before setTarget and before any subclass field
        // initializers, so an init override cannot rely on target or on its own initialized
        // fields.
        init();
    }

    public ServiceHookHandler(Object target) {
        this();
        setTarget(target);
    }


    /*
    将要拦截的方法都添加进去，然后就可以实现对整个服务的拦截
     */
    public void init() {
    }


    /**
     * 设置默认拦截器，在没有指定特定方法的情况下触发
     *
     * @param handler 拦截器
     */
    public void setDefault(HookInterceptor handler) {
        if (handler == null) {
            return;
        }
        // A second non-null default throws; a null handler is silently ignored.
        if (defaultHandler != null) {
            AppLogger.e("call twice");
            throw new IllegalArgumentException("call twice");
        }
        defaultHandler = handler;
    }

    /**
     * 设置特定方法的拦截器
     *
     * @param methodName 方法名
     * @param handler    拦截器
     */
    public void addHandler(String methodName, HookInterceptor handler) {
        // The first registration for a name wins, and later ones only log. createBinderProxy uses
        // put directly, so its asBinder handler replaces any registered earlier.
        if (methodHandlers.containsKey(methodName)) {
            AppLogger.w("method already exist: " + methodName);
            return;
        }
        methodHandlers.put(methodName, handler);
    }

    public void createBinderProxy() {
        if (target == null) {
            throw new IllegalArgumentException("binder not set");
        }
        // The target must implement IInterface, or this cast throws; calling getProxy here also
        // builds the proxy if it does not exist yet.
        binder = new BinderProxy(((IInterface) target).asBinder(), (IInterface) getProxy());
        methodHandlers.put("asBinder", new BinderHandler());
    }

    /**
     * 要挂钩的类必须实现一个接口
     *
     * @param iface 接口，如ITestManager
     */
    public void setInterface(IInterface iface) {
        this.target = iface;
        createBinderProxy();
    }

    /**
     * 某些无法获取接口的，可用此方法，但需要小心类型
     */
    public void setTarget(Object target) {
        this.target = target;
        if (target == null) {
            throw new IllegalArgumentException("object not set");
        }
        Class<?>[] allInterfaceClass = RefHelper.getAllInterface(target.getClass());
        // The check is needed because a dynamic proxy needs at least one interface to implement.
        if (allInterfaceClass == null || allInterfaceClass.length == 0) {
            throw new IllegalArgumentException("object not implement any interface");
        }
    }


    /**
     * 供外部调用获取Binder的接口
     *
     * @return Binder
     */
    public IBinder getBinder() {
        return binder;
    }

    // 获取代理接口
    public Object getProxy() {
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(target.getClass().getClassLoader(),
                    RefHelper.getAllInterface(target.getClass()), this);
        }
        return proxy;
    }


    // 找到合适的拦截器
    public HookInterceptor findHandler(Method method) {
        // Lookup order is the exact method name first, then the default, else null.
        HookInterceptor h = methodHandlers.get(method.getName());
        if (h != null) {
            return h;
        }
        if (defaultHandler != null) {
            return defaultHandler;
        }
        return null;
    }


    public final String describe(Object result) {
        if (result == null) {
            return null;
        }
        String c = null;
        if (result instanceof Object[]) {
            c = Arrays.toString((Object[]) result);
        } else if (result instanceof ParceledListSlice) {
            // For a ParceledListSlice, the wrapped list is fetched reflectively so its elements
            // are printed.
            c = Ref_ParceledListSlice.getList.invoke(result).toString();
        } else {
            c = result.toString();
        }
        return c;
    }

    public long beforeInvoke(String className, String methodName, Object[] args, boolean isActive) {
        long startTime = SystemClock.uptimeMillis();
        if (ServiceHookHandler.debugEnabled) {
            try {
                if (!IGNORED_CLASSES.contains(className) && !IGNORED_METHODS.contains(methodName)) {
                    AppLogger.d(className + "." + methodName + "(" + Arrays.toString(args) + ") | beforeInvokeMethod isActive = " + isActive);
                }
            } catch (Throwable e) {
                AppLogger.w(className + "." + methodName + " -> beforeInvokeMethod -> " + e.getMessage());
            }
        }
        return startTime;
    }

    public void afterInvoke(String className, String methodName, Object[] args, Object result, boolean isActive, long startTime) {
        if (ServiceHookHandler.debugEnabled) {
            try {
                if (!IGNORED_CLASSES.contains(className) && !IGNORED_METHODS.contains(methodName)) {
                    long cost = SystemClock.uptimeMillis() - startTime;
                    String thread = Thread.currentThread().getName();
                    // A call is tagged slow only on the thread named "main" and only above 20 ms:
                    // 25 ms on "main" gets [slow], but 25 ms on another thread or 20 ms on "main"
                    // does not.
                    boolean isMainThreadSlow = "main".equals(thread) && cost > 20L;
                    AppLogger.d(className + "." + methodName + "(" + Arrays.toString(args) + ") = " + describe(result)
                            + " | afterInvokeMethod isActive = " + isActive + " | cost = " + cost + "ms" + (isMainThreadSlow ? " [slow]" : "") + " | thread = " + thread);
                }
            } catch (Throwable e) {
                AppLogger.w(className + "." + methodName + " -> afterInvokeMethod -> " + e.getMessage());
            }
        }
    }


    public void exceptionInvoke(String className, String methodName, Object[] args, Exception exception) {
        if (ServiceHookHandler.debugEnabled) {
            try {
                if (!IGNORED_CLASSES.contains(className) && !IGNORED_METHODS.contains(methodName)) {
                    AppLogger.w(className + "." + methodName + "(" + Arrays.toString(args) + ") | exceptionInvokeMethod = " + Log.getStackTraceString(exception));
                }
            } catch (Throwable e) {
                AppLogger.w(className + "." + methodName + " -> exceptionInvokeMethod -> " + e.getMessage());
            }
        }
    }


    // 默认的BinderHandler，替代原有的asBinder方法
    public class BinderHandler extends HookInterceptor {
        @Override
        public boolean intercept(Object proxy, Method method, Object[] args, InvokeResult result) {
            // binder is null until createBinderProxy runs; until then this returns false and the
            // original asBinder is used.
            if (binder != null) {
                result.setResult(binder);
                return true;
            }
            return false;
        }
    }
}
