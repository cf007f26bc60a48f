/*
 * Lets a presenter talk to its view without keeping the view alive. attachView holds the real view
 * only through a WeakReference and builds a java.lang.reflect.Proxy for the view's interface, with
 * this presenter as the proxy's handler. getView hands out that proxy. Every call on it, including
 * equals, hashCode and toString, arrives at invoke, which forwards it to the real view while the
 * view still exists. Once the view has been collected, or the forwarded call fails, the caller
 * gets ReflectionUtils' default for the method's return type instead of an exception.
 */
package com.britenia.ability.base;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britenia.ability.utils.ArrayListUtils;
import com.britenia.ability.utils.CastUtils;
import com.britenia.ability.utils.ReflectionUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class BasePresenter<V extends IViewBase> implements InvocationHandler
{
    public static final String TAG = "BasePresenter";

    /**
     * Read on every proxied call; being weak, it never stops the garbage collector from reclaiming
     * the view.
     */
    public WeakReference<V> mWrapView;
    public V mProxyView;

    public BasePresenter(V view)
    {
        attachView(view);
    }

    @NonNull
    public V getView()
    {
        return mProxyView;
    }

    /**
     * Final, so no subclass code can run when the constructor calls it. When no IViewBase
     * interface is found, this call returns without assigning mProxyView.
     */
    public final void attachView(V view)
    {
        mWrapView = new WeakReference<>(view);

        Class<V> cls = recursiveFindInterfaceOfV(view);
        if (cls == null)
        {
            Log.w(TAG, "attachView, no view interface found.");
            return;
        }

        mProxyView = (V) CastUtils.cast(Proxy.newProxyInstance(view.getClass().getClassLoader()
                , new Class<?>[]{cls}
                , BasePresenter.this)
                , cls);
    }

    /**
     * Walks from the view's runtime class up through each superclass and returns the first hit of
     * findInterfaceOfV. For example, a view class that declares no interfaces but whose parent
     * implements an IViewBase sub-interface is matched on the loop's second pass.
     */
    @Nullable
    public final Class<V> recursiveFindInterfaceOfV(V view)
    {
        if (view == null)
        {
            Log.w(TAG, "recursiveFindInterfaceOfV, input view is null.");

            return null;
        }

        Class<V> cls;
        for (Class<?> tem = view.getClass(); tem != null; tem = tem.getSuperclass())
        {
            cls = findInterfaceOfV(tem);
            if (cls != null)
            {
                return cls;
            }
        }

        Log.w(TAG, "recursiveFindInterfaceOfV, no wanted V.");

        return null;
    }

    /**
     * Only the interfaces declared directly on clsImpl are checked, not their super-interfaces.
     * The first one in declaration order that is assignable to IViewBase wins, even if it is
     * IViewBase itself.
     */
    @Nullable
    public final Class<V> findInterfaceOfV(Class<?> clsImpl)
    {
        Class<?>[] interfaces = clsImpl.getInterfaces();
        if (ArrayListUtils.isEmpty(interfaces))
        {
            // 当前类没有实现接口
            Log.w(TAG, "findInterfaceOfV, input view has no interface.");

            return null;
        }

        Class<?> _cls;
        for (int i = 0, length = interfaces.length; i < length; i++)
        {
            if (IViewBase.class.isAssignableFrom((_cls = interfaces[i])))
            {
                return (Class<V>) _cls;
            }
        }

        return null;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
    {
        if (method == null)
        {
            Log.w(TAG, "invoke method failed, method is null.");
            return null;
        }

        if (mWrapView == null)
        {
            Log.w(TAG, "invoke method failed, wrap view is null.");

            return ReflectionUtils.getDefaultValue(method.getReturnType());
        }

        IViewBase view = mWrapView.get();
        if (view == null)
        {
            Log.w(TAG, "invoke method failed, real view is null.");

            return ReflectionUtils.getDefaultValue(method.getReturnType());
        }

        // args is null for no-argument methods, which Method.invoke accepts as an empty argument
        // list. Passing proxy as the target would re-enter this method without end.
        try
        {
            // 调用转发到真实的view对象，而不是proxy
            Object object = method.invoke(view, args);

            return object;
        }
        catch (IllegalAccessException e)
        {
            Log.e(TAG, "invoke method failed, can not access.");

            return ReflectionUtils.getDefaultValue(method.getReturnType());
        }
        catch (InvocationTargetException e)
        {
            // Wraps any exception thrown by the view method itself; it is swallowed here, so
            // callers of the proxy never see it.
            Log.e(TAG, "invoke method failed, invalid target.");

            return ReflectionUtils.getDefaultValue(method.getReturnType());
        }
    }

}
