package com.calvitia.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.Iterator;
import java.util.List;

/**
 * Listens for package broadcasts; when a package is fully removed,
 * the virtual packages it referred are uninstalled.
 */
public class PackageChangeReceiver extends BroadcastReceiver {
    public static int flowSeed = 1;
    public static int flowState;
    public Handler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null) {
            return;
        }
        AppLogger.d("package change receive -> " + intent + ", calling = " + Binder.getCallingPid());
        try {
            String action = intent.getAction();
            Uri data = intent.getData();
            if(data != null && "package".equals(data.getScheme())) {
                int next = flowSeed + 123;
                flowState = next % 128;
                if(next % 2 == 0) {
                    String schemeSpecificPart = data.getSchemeSpecificPart();
                    if(!TextUtils.isEmpty(schemeSpecificPart)) {
                        if("android.intent.action.PACKAGE_ADDED".equals(action)) {
                            int added = flowSeed + 91;
                            flowState = added % 128;
                            int addedParity = added % 2;
                            onPackageAdded(schemeSpecificPart);
                        } else if(!"android.intent.action.PACKAGE_REMOVED".equals(action)
                                && !"android.intent.action.PACKAGE_REPLACED".equals(action)
                                && "android.intent.action.PACKAGE_FULLY_REMOVED".equals(action)) {
                            int removed = flowState + 35;
                            flowSeed = removed % 128;
                            int removedParity = removed % 2;
                            onPackageRemoved(schemeSpecificPart);
                        }
                    }
                } else {
                    TextUtils.isEmpty(data.getSchemeSpecificPart());
                    throw null;
                }
            }
        } catch (Exception e) {
            AppLogger.e("package change receive failed", e);
        }
        int next = flowSeed + 25;
        flowState = next % 128;
        if(next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Handler getHandler() {
        int next = flowState + 95;
        flowSeed = next % 128;
        if(next % 2 != 0) {
            if(this.handler == null) {
                HandlerThread handlerThread = new HandlerThread("lite-package-removed-thread");
                handlerThread.start();
                this.handler = new Handler(handlerThread.getLooper());
            }
            Handler handler = this.handler;
            int i = flowState + 67;
            flowSeed = i % 128;
            int i2 = i % 2;
            return handler;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void onPackageRemoved(String packageName) {
        int next = flowState + 91;
        flowSeed = next % 128;
        int parity = next % 2;
        getHandler().post(() -> {
            int step = flowState + 73;
            flowSeed = step % 128;
            int stepParity = step % 2;
            long uptimeMillis = SystemClock.uptimeMillis();
            List<String> namesForReferrer = VirtualPackageManagerService.getDefault().getNamesForReferrer(packageName);
            Iterator<String> it = namesForReferrer.iterator();
            while(it.hasNext()) {
                int loopStep = flowSeed + 79;
                flowState = loopStep % 128;
                String name = it.next();
                VirtualPackageManagerService.getDefault().uninstallPackage(name, true);
                int loopNext = flowState + 121;
                flowSeed = loopNext % 128;
                int loopParity = loopNext % 2;
            }
            AppLogger.d("package change receive removed -> referrer = " + packageName + ", uninstall = " + namesForReferrer + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "");
        });
        int after = flowSeed + 29;
        flowState = after % 128;
        if(after % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void onPackageAdded(String packageName) {
        int next = flowState + 115;
        flowSeed = next % 128;
        int parity = next % 2;
    }
}
