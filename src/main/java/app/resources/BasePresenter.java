/*
 * Gives a presenter access to its view only through a dynamic proxy that holds the real view
 * weakly. The constructor calls attachView, which finds the first interface extending Marker on
 * the view's class or its superclasses. attachView then builds a Proxy for that interface with
 * this presenter as handler. Each call made on getView() lands in invoke, which forwards it to the
 * live view. Once the view has been collected, invoke returns a default from ProxyDefaults
 * instead.
 */
package app.resources;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 使用接口 {@link Marker} 实现的MVP模式，
 * 只需继承对应接口通过{@link #getView()}访问View.
 * View层引用为弱引用WeakReference，通过动态代理转发调用。
 */
public abstract class BasePresenter<V extends Marker> implements InvocationHandler {

    private static final String TAG = "BasePresenter";

    /**
     * Holds the proxy rather than the real view, so keeping the presenter alive does not keep the
     * view alive.
     */
    private V view;
    private WeakReference<V> viewRef;

    public BasePresenter(V view) {
        attachView(view);
    }

    @NonNull
    public V getView() {
        return view;
    }

    /**
     * 防止内存泄露
     */
    @SuppressWarnings("unchecked")
    private void attachView(V view) {
        viewRef = new WeakReference<>(view);
        Class<V> viewContract = findViewInterface(view);
        // A null view, or one with no Marker interface, leaves view unassigned and returns before
        // view.getClass() is reached.
        if (viewContract == null) {
            Log.w(TAG, "attachView, no view interface found.");
            return;
        }
        // The proxy implements only the one interface found, so only that interface's methods are
        // reachable through getView().
        Object proxy = Proxy.newProxyInstance(view.getClass().getClassLoader(),
                new Class<?>[] { viewContract }, this);
        this.view = CastUtils.cast(proxy, viewContract);
    }

    @Nullable
    private Class<V> findViewInterface(V view) {
        if (view == null) {
            Log.w(TAG, "recursiveFindInterfaceOfV, input view is null.");
            return null;
        }

        // 基于多层继承的View接口可以兼容处理。
        // e.g. interface X extend V, interface Y extend X, class T implement Y
        Class<?> clazz = view.getClass();
        // Walks from the concrete class up through its superclasses, because getInterfaces lists
        // only the interfaces a class declares itself, not those a parent class implements.
        while (clazz != null) {
            Class<V> result = findInterface(clazz);
            if (null == result) {
                clazz = clazz.getSuperclass();
            } else {
                return result;
            }
        }
        Log.w(TAG, "recursiveFindInterfaceOfV, no wanted V.");
        return null;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private Class<V> findInterface(Class<?> clazz) {
        Class<?>[] cs = clazz.getInterfaces();
        if (ListUtils2.isEmpty(cs)) {
            Log.w(TAG, "findInterfaceOfV, input view has no interface.");
            return null;
        }
        for (int i = 0, s = cs.length; i < s; i++) {
            // isAssignableFrom accepts an interface that extends Marker at any depth; the first
            // match in declaration order wins.
            if (Marker.class.isAssignableFrom(cs[i])) {
                return (Class<V>) cs[i];
            }
        }
        return null;
    }

    /**
     * invoke.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        Object result = null;
        do {
            // A null method leaves the result null rather than a type default, since there is no
            // return type to consult.
            if (null == method) {
                Log.w(TAG, "invoke method failed, method is null.");
                break;
            }

            if (null == viewRef) {
                Log.w(TAG, "invoke method failed, wrap view is null.");
                result = ProxyDefaults.defaultValue(method.getReturnType());
                break;
            }

            // After the view is collected get() returns null, so calls through the proxy become
            // no-ops returning a default for the method's return type.
            V realView = viewRef.get();
            if (null == realView) {
                Log.w(TAG, "invoke method failed, real view is null.");
                result = ProxyDefaults.defaultValue(method.getReturnType());
                break;
            }
            try {
                // An exception thrown by the view method arrives wrapped in
                // InvocationTargetException and is swallowed below, the caller receiving a default
                // value instead.
                result = method.invoke(realView, args);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "invoke method failed, can not access.");
                result = ProxyDefaults.defaultValue(method.getReturnType());
            } catch (InvocationTargetException e) {
                Log.e(TAG, "invoke method failed, invalid target.");
                result = ProxyDefaults.defaultValue(method.getReturnType());
            }
        } while (false);
        return result;
    }
}
