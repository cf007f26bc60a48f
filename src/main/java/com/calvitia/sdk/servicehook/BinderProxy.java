/*
 * A Binder that stands in for a real service binder. Transactions, dumps, liveness checks and
 * death links are all forwarded to the wrapped delegate. queryLocalInterface returns the given
 * local interface whatever descriptor is asked for, so in-process code that resolves this binder
 * gets the proxy interface rather than a stub for the real service.
 */
package com.calvitia.sdk.servicehook;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.FileDescriptor;

/**
 * 用于替代各种服务对象的，本身也可以作为服务对象的Binder
 *
 * 调用转发给真实的Binder，queryLocalInterface返回代理接口
 */
@SuppressWarnings({"ALL", "unused"})
public class BinderProxy extends Binder {
    // Every forwarding method dereferences this, so it must be non-null.
    public IBinder delegate;
    public IInterface localInterface;

    public BinderProxy(IBinder orig, IInterface iface) {
        delegate = orig;
        localInterface = iface;
    }

    public IBinder getDelegate() {
        return delegate;
    }

    @Override
    public void dump(FileDescriptor fd, String[] args) {
        // Binder.dump does not declare RemoteException, so a failure in the delegate is printed
        // and swallowed.
        try {
            delegate.dump(fd, args);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) {
        try {
            delegate.dumpAsync(fd, args);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getInterfaceDescriptor() {
        try {
            return delegate.getInterfaceDescriptor();
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        // Returned only when the delegate threw while reporting its descriptor.
        return null;
    }

    @Override
    public boolean isBinderAlive() {
        return delegate.isBinderAlive();
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        try {
            delegate.linkToDeath(recipient, flags);
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean pingBinder() {
        return delegate.pingBinder();
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        // The descriptor argument is ignored; the same interface comes back for any descriptor,
        // including null.
        return localInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Raw parcels go to the real service unchanged, so callers that transact through the
        // binder bypass the interface-level hooks.
        return delegate.transact(code, data, reply, flags);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return delegate.unlinkToDeath(recipient, flags);
    }

}
