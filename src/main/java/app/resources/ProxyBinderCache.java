/*
 * Maps service binders to reusable StubService.ProxyBinder wrappers. obtain returns the cached
 * proxy for a binder and points it at the new target, or builds a proxy, reusing one from the
 * recycle pool when it can. recycle moves a proxy from the cache to the pool, and clear empties
 * both. The public methods guard the map and the pool with the class lock, and create is called
 * only from inside obtain's lock.
 */
package app.resources;

import android.content.ComponentName;
import android.os.IBinder;

import com.calvitia.sdk.proxy.StubService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ProxyBinderCache {
    private static int stateA = 1;
    private static int stateB;
    private static final Map<IBinder, StubService.ProxyBinder> cache = new HashMap<>();
    private static final List<StubService.ProxyBinder> pool = new LinkedList<>();
    static {
        stateB = (stateA + 81) % 128;
    }

    public static StubService.ProxyBinder obtain(ComponentName component, IBinder target) {
        synchronized (ProxyBinderCache.class) {
            // wrapped binders are keyed by their base binder
            IBinder key = target;
            // A wrapper with a non-null base is keyed by that base, so different wrappers of one
            // base binder share one proxy.
            if (target instanceof BaseBinderWrapper && ((BaseBinderWrapper) target).getBase() != null) {
                key = ((BaseBinderWrapper) target).getBase();
            }
            StubService.ProxyBinder proxy = cache.get(key);
            if (proxy != null) {
                // A cached proxy is pointed at the latest target, which may be a different wrapper
                // around the same base.
                proxy.setBinder(target);
                return proxy;
            }
            proxy = create(component, target);
            cache.put(key, proxy);
            return proxy;
        }
    }

    // Reuses a recycled proxy when one is pooled, otherwise creates a new one
    private static StubService.ProxyBinder create(ComponentName component, IBinder target) {
        stateA = (stateB + 65) % 128;
        // Pooled proxies are taken oldest first and given the new component and binder.
        if (pool.size() > 0) {
            stateB = (stateA + 37) % 128;
            StubService.ProxyBinder proxyBinder = pool.remove(0);
            if (proxyBinder != null) {
                proxyBinder.setComponent(component);
                proxyBinder.setBinder(target);
                int next = stateA + 83;
                stateB = next % 128;
                if (next % 2 != 0) {
                    throw new NullPointerException();
                }
                return proxyBinder;
            }
        }
        StubService.ProxyBinder proxyBinder = new StubService.ProxyBinder(component, target);
        stateA = (stateB + 91) % 128;
        return proxyBinder;
    }

    public static void recycle(IBinder target) {
        if (target == null) return;
        synchronized (ProxyBinderCache.class) {
            // The key is the binder exactly as passed, so a proxy stored under a wrapper's base is
            // found only when that base is passed.
            StubService.ProxyBinder binderProxy = cache.remove(target);
            if (binderProxy != null) {
                pool.add(binderProxy);
            }
            // The log line is written even when no proxy was cached, and it then shows null.
            Logger2.log("[StubService] recycleProxy binder: "+ target + "  BinderProxy: " + binderProxy);
        }
    }

    public static void clear() {
        synchronized (ProxyBinderCache.class) {
            cache.clear();
            pool.clear();
        }
    }
}
