/*
 * Pushes RemoteViews to app widgets through the app widget service binder, always sending the host
 * package name as the caller.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.android.internal.appwidget.IAppWidgetService;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

public class HostAppWidgetManager extends SystemServiceWrapper<IAppWidgetService> {

    /**
     * Filled lazily by get(); init() replaces it.
     */
    public static HostAppWidgetManager instance;

    public static HostAppWidgetManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static void init() {
        instance = new HostAppWidgetManager();
    }

    public HostAppWidgetManager() {
        // Binds to the binder registered under APPWIDGET_SERVICE.
        super(Context.APPWIDGET_SERVICE);
    }

    @Override
    public IAppWidgetService newStubInterface(IBinder binder) {
        return IAppWidgetService.Stub.asInterface(binder);
    }

    /**
     * Applies the same views to every id in appWidgetIds; a RemoteException reaches the caller.
     */
    public void updateAppWidget(int[] appWidgetIds, RemoteViews views) throws RemoteException {
        getService().updateAppWidgetIds(HostContext.getPackageName(), appWidgetIds, views);
    }

    /**
     * Catches and logs any Throwable, so the caller never learns that an update failed.
     */
    public void updateAppWidgetNotThrow(int[] appWidgetIds, RemoteViews views) {
        try {
            updateAppWidget(appWidgetIds, views);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }
}
