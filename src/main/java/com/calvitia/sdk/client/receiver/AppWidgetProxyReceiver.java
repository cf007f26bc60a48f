/*
 * Handles widget broadcasts sent to the host. On an update or enable action with a non-empty ID
 * array, it builds the "desktop_appwidget" layout from a hard-coded package's resources and
 * renders it to a bitmap through RemoteViewsRenderer. It then pushes that bitmap, inside a
 * host-owned layout, to those widget IDs. Whatever the action, the intent is then copied and
 * forwarded to VirtualBroadcastManager. Rendering errors are printed and swallowed, so forwarding
 * still happens.
 */
package com.calvitia.sdk.client.receiver;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.lannebex.apps.R;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostAppWidgetManager;
import com.calvitia.sdk.manager.VirtualBroadcastManager;
import com.calvitia.sdk.manager.VirtualPackageManager;
import com.calvitia.sdk.reflect.android.widget.Ref_RemoteViews;
import com.calvitia.sdk.utils.PrintUtils;

public class AppWidgetProxyReceiver extends BroadcastReceiver {
    public static final String LOG_TAG = "AppWidgetProxyProvider";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.d(LOG_TAG, "onReceive intent: "+ PrintUtils.toPrintString(intent));
        final String action = intent.getAction();
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
                || AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                final int[] appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                if (appWidgetIds != null && appWidgetIds.length > 0) {
                    final HostAppWidgetManager manager = HostAppWidgetManager.get();
                    renderWidget(context, manager, appWidgetIds);
                }
            }
        }

        // Runs for every action, including update and enable after rendering, and also when
        // rendering returned early.
        dispatchIntent(context, intent);
    }

    public void renderWidget(Context context,
                             HostAppWidgetManager manager,
                             int[] appWidgetIds) {
        try {
            final ApplicationInfo appInfo = VirtualPackageManager.get()
                    .getApplicationInfo("com.calvitia.unittest", 0);
            // When the package is not found through VirtualPackageManager, no update is sent to
            // the widgets.
            if (appInfo == null) {
                return;
            }
            final PackageManager pm = context.getPackageManager();
            final Resources res = pm.getResourcesForApplication(appInfo);
            // getIdentifier returns 0 when no such layout exists; res.getLayout(0) then throws
            // inside RemoteViewsRenderer, which yields a null bitmap.
            final int layoutId = res.getIdentifier("desktop_appwidget", "layout",
                    appInfo.packageName);
            // The views are built reflectively from the ApplicationInfo and the layout ID rather
            // than from a package name.
            final RemoteViews views = Ref_RemoteViews.ctor.newInstance(appInfo, layoutId);
            // The EXACTLY measure specs force the result to exactly 1000 by 200 pixels, whatever
            // the content asks for.
            final Bitmap bitmap = RemoteViewsRenderer.renderBitmap(context, views, 1000, 200);


            // The outer views use the host package's own layout, with the rendered image set on
            // its widget_content view.
            final RemoteViews proxyViews = new RemoteViews(HostContext.getPackageName(), R.layout.app_widget_content_proxy);
            proxyViews.setImageViewBitmap(R.id.widget_content, bitmap);
            manager.updateAppWidgetNotThrow(appWidgetIds, proxyViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dispatchIntent(Context context, Intent intent) {
        // The copy constructor gives the dispatcher its own Intent instance instead of the one
        // delivered to this receiver.
        Intent intent1 = new Intent(intent);
        Log.d(LOG_TAG, "onReceive temp intent:" + PrintUtils.toPrintString(intent1));
        VirtualBroadcastManager.get().dispatchBroadcast(intent1);
    }
}
