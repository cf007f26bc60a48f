/*
 * Exposes a speech recognition binder whose calls are forwarded to a fixed external recognition
 * service. onCreate binds that service. onServiceConnected stores its interface and opens a latch,
 * and every forwarded call waits on that latch through getRecognitionService. startListening first
 * rewrites the caller's attribution, and onDestroy detaches the binder and unbinds.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.IRecognitionListener;
import android.speech.IRecognitionService;
import android.speech.IRecognitionSupportCallback;
import android.speech.RecognitionService;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import app.resources.ActivityManagerProxy;
import app.resources.AppContext2;
import app.resources.ArgUtils;
import app.resources.AttributionSetter;
import app.resources.Logger2;
import app.resources.VirtualCore;

public class ProxyRecognitionService extends Service implements ServiceConnection {

    /**
     * Count of one, released only in onServiceConnected. It is never reset, so only calls made
     * before the first connection block.
     */
    private CountDownLatch connected = new CountDownLatch(1);
    /**
     * The binder reaches this service only through a weak reference.
     */
    private RecognitionBinder recognitionBinder = new RecognitionBinder(this);
    private IRecognitionService recognitionService;

    @Override
    public void onCreate() {
        super.onCreate();

        bindRecognitionService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the binder's weak reference before unbinding, so the binder no longer resolves to
        // this service.
        recognitionBinder.release();
        Logger2.debug("ProxyRecognitionService onDestroy ");
        try {
            ActivityManagerProxy.getInstance().unbindService(AppContext2.getContext(), this);
        } catch (Exception e) {
            Logger2.printException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        String action = intent.getAction();
        Logger2.debug("ProxyRecognitionService onBind " + " action: " + action);
        return recognitionBinder;
    }

    IRecognitionService getRecognitionService() {
        try {
            // If the wait is interrupted, the exception is logged and the current field value is
            // returned, which is null before any connection.
            connected.await();
        } catch (InterruptedException e) {
            Logger2.printException(e);
        }
        return recognitionService;
    }

    /**
     * Returns bindService's result, or false if building the intent or binding throws. In that
     * case the latch is never opened by this attempt.
     */
    public boolean bindRecognitionService() {
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName("com.google.android.tts", "com.google.android.apps.speech.tts.googletts.service.GoogleTTSRecognitionService");
            intent.setAction(RecognitionService.SERVICE_INTERFACE);
            intent.setComponent(componentName);
            return bindService(intent, this, BIND_AUTO_CREATE);
        } catch (Throwable e) {
            Logger2.printError(e);
        }
        return false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A later reconnection replaces this reference. onServiceDisconnected leaves the old one
        // in place.
        recognitionService = IRecognitionService.Stub.asInterface(service);
        connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    static final class RecognitionBinder extends IRecognitionService.Stub {

        /**
         * A weak reference, so that the binder held by clients does not keep the service instance
         * reachable.
         */
        private final WeakReference<ProxyRecognitionService> service;

        public RecognitionBinder(ProxyRecognitionService service) {
            this.service = new WeakReference<>(service);
        }

        @Override
        public void startListening(Intent intent, IRecognitionListener listener, final AttributionSource attributionSource) throws RemoteException {
            // The uid and package setters below act on the object obtained here, and the same
            // attributionSource is then forwarded unchanged as an argument.
            final Object mAttributionSourceState = ArgUtils.mAttributionSourceState(attributionSource);
            Logger2.debug("ProxyRecognitionService "
                    + "startListening "
                    + " uid: " + AttributionSetter.getUid(mAttributionSourceState)
                    + "  packageName: " + AttributionSetter.getPackageName(mAttributionSourceState));

            //将归属信息改为虚拟客户端的 uid 和包名
            AttributionSetter.setUid(mAttributionSourceState, VirtualCore.getInst().getVirtualClientUid());
            AttributionSetter.setPackageName(mAttributionSourceState, VirtualCore.getInst().getVirtualClientPkgName());

            // Blocks on the connection latch before forwarding, as do the other methods below.
            service.get().getRecognitionService().startListening(intent, listener, attributionSource);
            Logger2.debug("ProxyRecognitionService startListening suc ");
        }

        @Override
        public void stopListening(IRecognitionListener listener) throws RemoteException {
            Logger2.debug("ProxyRecognitionService stopListening ");
            service.get().getRecognitionService().stopListening(listener);
        }

        @Override
        public void cancel(IRecognitionListener listener, boolean isShutdown) throws RemoteException {
            Logger2.debug("ProxyRecognitionService cancel ");
            service.get().getRecognitionService().cancel(listener, isShutdown);
        }

        @Override
        public void checkRecognitionSupport(Intent intent, IRecognitionSupportCallback callback) throws RemoteException {
            service.get().getRecognitionService().checkRecognitionSupport(intent, callback);
        }

        @Override
        public void triggerModelDownload(Intent intent) throws RemoteException {
            service.get().getRecognitionService().triggerModelDownload(intent);
        }

        /**
         * Called from onDestroy. After this, service.get() returns null.
         */
        public void release() {
            service.clear();
        }
    }

}
