package com.calvitia.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_ContextImpl;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.reflect.android.graphics.drawable.Ref_Icon;
import com.calvitia.sdk.utils.BitmapUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

public class ContextFixer {

    // Walks down to the base context (at most 10 wrappers) and makes it report the host package.
    public static void fixContext(Context context, String packageName) {
        if (!HostContext.isAppProcess()) {
            return;
        }
        int count = 0;
        Context iterator = context;
        while(iterator instanceof ContextWrapper) {
            ContextWrapper parent = (ContextWrapper) iterator;
            if(parent.getBaseContext() == null) {
                break;
            }
            iterator = parent.getBaseContext();
            ++count;
            if(count >= 10) {
                return;
            }
        }

        SystemHooks.ensureInstalled();
        SystemHooks.refresh();
        String hostPackageName = HostContext.getPackageName();
        RefHelper.setObjectField(iterator, "mBasePackageName", hostPackageName);
        RefHelper.setObjectField(iterator, "mOpPackageName", hostPackageName);
        RefHelper.setObjectField(iterator.getContentResolver(), "mPackageName", packageName);
        if(AndroidVersionCompat.isS()) {
            Object attributionSource = Ref_AttributionSource.mAttributionSourceState(Ref_ContextImpl.getAttributionSource(iterator));
            if(attributionSource != null) {
                Ref_AttributionSourceState.setPackageName(attributionSource, hostPackageName);
                if(HostContext.getUid() > 0) {
                    Ref_AttributionSourceState.setUid(attributionSource, HostContext.getUid());
                }
            }
        }
    }

    // Turns a resource icon into a bitmap icon, or into a content icon served through the proxy provider.
    public static void fixIcon(Icon icon, Context context, String packageName, boolean recreate) {
        if(icon == null) {
            return;
        }
        if(Ref_Icon.mType.get(icon).intValue() == Icon.TYPE_RESOURCE) {
            if(recreate && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                Bitmap bitmap = BitmapUtils.toBitmap(icon.loadDrawable(context));
                if(bitmap == null) {
                    return;
                }
                Ref_Icon.mObj1.set(icon, bitmap);
                Ref_Icon.mString1.set(icon, null);
                Ref_Icon.mType.set(icon, Icon.TYPE_BITMAP);
                return;
            }
            Uri indexUri = ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + icon.getResId()));
            Ref_Icon.mString1.set(icon, Ref_Icon.mString1.get(Icon.createWithContentUri(indexUri)));
            Ref_Icon.mType.set(icon, Icon.TYPE_URI);
            Ref_Icon.mInt1.set(icon, 0);
        }
    }
}
