/*
 * Registers service hooks by name and installs them in two places: the ServiceManager binder cache
 * reached through Ref_ServiceManager, and the service field of the manager object returned by
 * getSystemService. hookService first checks isHookActive. registerHook then builds a
 * ServiceHookHandler for the current binder, creates its BinderProxy, and stores it in both the
 * cache and HANDLERS. replaceSystemServiceField then points the manager's sService or mService
 * field at the handler's proxy. HANDLERS is a plain static HashMap shared by all these methods,
 * with no locking.
 */
package com.calvitia.sdk.servicehook;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.StaticMethodDef;
import com.calvitia.sdk.reflect.android.os.Ref_ServiceManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 挂钩管理类
 */
@SuppressWarnings({"UnusedReturnValue", "unused"})
public class ServiceHook {

    // Keyed by service name. An entry stays after the cache is changed by others, so isHooked can
    // be true while isHookActive is false.
    public static final Map<String, ServiceHookHandler> HANDLERS = new HashMap<>();

    // Both names are tried, and each one that exists with an IInterface type is replaced.
    public static final String[] SERVICE_FIELDS = {"sService", "mService"};


    // 获取IInterface，可以强转为IXxx
    public static IInterface getInterface(String name) {
        return isHooked(name) ? (IInterface) HANDLERS.get(name).getProxy() : null;
    }

    // 获取IBinder，可用于addService
    public static IBinder getBinder(String name) {
        return isHooked(name) ? HANDLERS.get(name).getBinder() : null;
    }

    /**
     * 挂钩指定名字的Binder代理，每个名字只能挂钩一次
     *
     * @param serviceName 挂钩的服务名字
     * @param handler     处理类
     * @param method      接口
     */
    public static void hookService(String serviceName, Class<? extends ServiceHookHandler> handler, StaticMethodDef<IInterface> method) {
        try {
            if (isHookActive(serviceName)) {
                return;
            }
            if (method == null) {
                AppLogger.w("hook service [" + serviceName + "], interface is null, skip hook service");
                return;
            }
            // With ignoreNotFound true, a hook is only made over an existing, unwrapped original
            // binder. method turns that binder into the interface passed to the handler
            // constructor.
            registerHook(serviceName, binder -> {
                final Object[] args = {method.invoke(binder)};
                return (ServiceHookHandler) RefHelper.newInstance(handler, args);
            }, true);
            replaceSystemServiceField(serviceName);
        } catch (Exception e) {
            AppLogger.e("hook service [" + serviceName + "] failed, class = " + handler + ", " + e.getMessage());
        }
    }


    // 直接替换某个服务
    public static void hookService(String serviceName, Class<? extends ServiceHookHandler> handler, IInterface service) {
        try {
            if (isHookActive(serviceName)) {
                return;
            }
            if (service == null) {
                AppLogger.w("service is null, skip hook service: " + serviceName);
                return;
            }
            // ignoreNotFound is false here, so the hook is registered even when no original binder
            // exists; the binder argument is unused and the handler wraps the given service.
            registerHook(serviceName, binder -> (ServiceHookHandler) RefHelper.newInstance(handler, service), false);
            replaceSystemServiceField(serviceName);
        } catch (Exception e) {
            AppLogger.e("hook service failed: " + serviceName + " class = " + handler + ", " + e.getMessage());
        }
    }


    // 替换系统服务字段
    public static void replaceSystemServiceField(String serviceName) {
        try {
            Object service = null;
            try {
                service = HostContext.getContext().getSystemService(serviceName);
            } catch (Exception e) {
                // ignored
            }
            if (service != null && isHooked(serviceName)) {
                Object proxy = HANDLERS.get(serviceName).getProxy();
                for (String field : SERVICE_FIELDS) {
                    if (RefHelper.hasField(service.getClass(), field)) {
                        final Field f = RefHelper.getField(service.getClass(), field);
                        if (IInterface.class.isAssignableFrom(f.getType())) {
                            // The field is written only when it does not already hold this proxy.
                            if (proxy != f.get(service)) {
                                f.set(service, proxy);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    // 是否处于挂钩状态：未挂钩时返回false，挂钩后判断缓存中的Binder是否仍为代理Binder
    public static boolean isHookActive(String name) {
        if (HANDLERS.containsKey(name)) {
            // Compares by identity: if something else has replaced the cache entry since hooking,
            // this returns false, and hookService hooks again, overwriting the HANDLERS entry.
            return Ref_ServiceManager.sCache.get().get(name) == HANDLERS.get(name).getBinder();
        }
        return false;
    }


    public static boolean isHooked(String name) {
        return HANDLERS.containsKey(name);
    }


    public static void registerHook(String name, StateListAnimator sk, boolean ignoreNotFound) {
        IBinder original = null;
        try {
            original = (IBinder) Ref_ServiceManager.checkService.invoke(name);
        } catch (Throwable e) {
            // ignored
        }
        // 需要原服务时，服务不存在或已被代理则跳过
        if (ignoreNotFound && (original == null || original instanceof BinderProxy)) {
            return;
        }
        // createBinderProxy must run before getBinder, or a null binder would be cached. The
        // handler's constructor must already have set its target for that call to succeed.
        ServiceHookHandler handler = sk.makeHookStub(original);
        handler.createBinderProxy();
        handler.setServiceName(name);
        putCachedBinder(name, handler.getBinder());
        HANDLERS.put(name, handler);
    }

    // 更新BinderCache
    public static void putCachedBinder(String name, IBinder binder) {
        try {
            // A failure here is only printed, and registerHook still adds the HANDLERS entry, so
            // the name counts as hooked but not as active.
            Ref_ServiceManager.sCache.get().put(name, binder);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
