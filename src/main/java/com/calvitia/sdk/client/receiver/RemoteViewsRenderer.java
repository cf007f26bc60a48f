/*
 * Turns a RemoteViews into an offscreen View or Bitmap of a given pixel size. inflateView inflates
 * the layout from the resources of the package the views name, replays the views' actions on it,
 * and then measures and lays it out at exactly width by height. renderBitmap draws that laid-out
 * view onto an ARGB_8888 bitmap. Any failure while inflating makes both methods return null.
 */
package com.calvitia.sdk.client.receiver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

public class RemoteViewsRenderer {
    public static View inflateView(Context context, RemoteViews views, int width, int height) {
        // Acts only as the parent for inflating with attachToRoot false; the inflated view is
        // never added to it.
        final FrameLayout layout = new FrameLayout(context);
        try {
            final PackageManager pm = context.getPackageManager();
            final Resources res = pm.getResourcesForApplication(views.getPackage());
            final int layoutId = views.getLayoutId();
            final XmlResourceParser parser = res.getLayout(layoutId);
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View inflate = inflater.inflate(parser, layout, false);
            // Applies the RemoteViews actions to the fresh tree before measuring, so the applied
            // content is what gets laid out.
            views.reapply(context, inflate);
            inflate.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            // EXACTLY pins the size: passing 1000 and 200 gives a measured view of 1000 by 200,
            // whatever its content wants.
            inflate.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            // Positions the view and its children at the origin, which the draw in renderBitmap
            // depends on.
            inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
            return inflate;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap renderBitmap(Context context, RemoteViews views, int width, int height) {
        final View inflateView = inflateView(context, views, width, height);
        if (inflateView != null) {
            // Width and height must be positive, since createBitmap rejects zero sizes. At 4 bytes
            // per pixel, 1000 by 200 takes 800,000 bytes.
            final Bitmap bitmap = Bitmap.createBitmap(inflateView.getMeasuredWidth(),
                    inflateView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            inflateView.draw(new Canvas(bitmap));
            return bitmap;
        }
        return null;
    }
}
