/*
 * Client side of a server reached through a content provider whose authority is built from the
 * server host package name. connect calls the provider method connect_provider, takes the binder
 * from the returned Bundle and wraps it as IServerInterface; in the main process it also watches
 * for binder death, forwards server events to EventDispatcher and notifies the lifecycle.
 * getServerInterface connects lazily and then blocks until the server reports prepared, while
 * getPid, isAlive and isPrepared fall back to 0 or false on failure.
 */
package com.calvitia.sdk.client;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.IServerInterface;

import java.util.Objects;

public final class ServerClient {

    public static ServerClient instance;

    public static ServerClient getInstance() {
        synchronized (ServerClient.class) {
            if (instance == null) {
                instance = new ServerClient();
            }
            return instance;
        }
    }

    public IServerInterface serverInterface;

    /**
     * The context argument is not read; the authority depends only on the server host package
     * name.
     */
    public static String getAuthority(Context context) {
        return MainPackageEnvironment.getServerHostPkgName() + ".calvitia.provider";
    }

    public static Uri getProviderUri(Context context) {
        return buildUri(context, "");
    }

    public static Uri buildUri(Context context, String path) {
        return Uri.parse("content://" + getAuthority(context) + "/" + path);
    }


    /**
     * True only while connect runs, including a run that fails; getServerInterface checks it
     * before starting a connect of its own.
     */
    public boolean connecting;

    public void connect() {
        this.connecting = true;
        try {
            long start = SystemClock.uptimeMillis();
            Context context = HostContext.getContext();
            Uri uri = getProviderUri(context);
            // A null Bundle makes the next line throw inside the try, so the failure is only
            // logged.
            Bundle bundle = context.getContentResolver().call(uri, "connect_provider",
                    null, null);
            IBinder binder = bundle.getBinder("server_interface_binder");
            // Only the main process registers for server death; the callback notifies the
            // lifecycle, if one is set, and logs the provider URI and process name.
            if (HostContext.isMainProcess()) {
                binder.linkToDeath(() -> {
                    if (lifecycle != null) {
                        lifecycle.onServerDisconnected();
                    }
                    AppLogger.e(uri + "\n"
                            + "┌---------------------------------\n│["
                            + HostContext.getProcessName() + "] server provider died !\n"
                            + "└---------------------------------");
                }, 0);
            }
            serverInterface = IServerInterface.Stub.asInterface(binder);
            if (HostContext.isMainProcess()) {
                // Server events are forwarded to EventDispatcher listeners only in the main
                // process.
                serverInterface.addBinderEventCallback(new IBinderEventCallback.Stub() {
                    @Override
                    public void onReceivedEvent(int code, Bundle args) throws RemoteException {
                        EventDispatcher.dispatch(code, args);
                    }
                });
            }
            if (HostContext.isMainProcess() && lifecycle != null) {
                lifecycle.onServerConnected();
            }
            AppLogger.d("[" + HostContext.getProcessName() + "] connect provider cost "
                    + (SystemClock.uptimeMillis() - start) + "ms, thread: "
                    + Thread.currentThread().getName());
        } catch (Exception ex) {
            AppLogger.e(ex);
        }
        // Reset after the catch, so a failed attempt lets a later getServerInterface call connect
        // again.
        this.connecting = false;
    }

    public boolean isAlive() {
        try {
            return serverInterface != null && serverInterface.isAlive();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isPrepared() {
        try {
            return serverInterface != null && serverInterface.isPrepared();
        } catch (Exception e) {
            return false;
        }
    }

    public final void waitForPrepared() {
        long start = SystemClock.uptimeMillis();
        // Polls once a millisecond with no timeout; isPrepared turns a missing interface or a
        // remote error into false, so this keeps waiting until the server reports prepared.
        while (!isPrepared()) {
            SystemClock.sleep(1);
        }
        long cost = SystemClock.uptimeMillis() - start;
        AppLogger.d("server client prepared " + cost + "ms");
    }

    public ServerProviderLifecycle lifecycle;

    public void setLifecycle(ServerProviderLifecycle lifecycle) {
        // A null argument is ignored, so a lifecycle once set cannot be cleared through this
        // setter.
        if (lifecycle == null) {
            return;
        }
        this.lifecycle = lifecycle;
    }

    public final IServerInterface getServerInterface() {
        if (!isPrepared()) {
            // If another thread is already connecting, this skips connect and polls until that
            // attempt leaves the server prepared.
            if (!this.connecting) {
                connect();
            }
            waitForPrepared();
        }
        return Objects.requireNonNull(serverInterface);
    }

    public int getPid() {
        try {
            // Returns 0 when not connected or when the remote call fails, and never starts a
            // connect, unlike getService.
            if (serverInterface != null) {
                return serverInterface.getPid();
            }
        } catch (Exception ignored) {

        }
        return 0;
    }

    public IBinder getService(String service) {
        try {
            // Goes through getServerInterface, so this may connect and block until prepared; a
            // remote failure is logged and gives null.
            return getServerInterface().getServiceBinder(service);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public void addEventListener(OnReceivedEventListener listener) {
        EventDispatcher.addListener(listener);
    }

    public void removeEventListener(OnReceivedEventListener listener) {
        EventDispatcher.removeListener(listener);
    }

}
