package com.calvitia.sdk.hooks;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.appwidget.Ref_AppWidgetProviderInfo;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;

import org.xmlpull.v1.XmlPullParser;

public class AppWidgetInfoParser {

    public static final String TAG = "AppWidgetManager";
    public static final String APP_WIDGET_PREVIEW = "appWidgetPreview";

    /**
     * Builds an AppWidgetProviderInfo from the provider's meta-data XML named by appWidget.
     * Returns null when that meta-data is absent, the root tag is not appwidget-provider, or
     * parsing throws.
     */
    public static AppWidgetProviderInfo parse(Context context, ActivityInfo activityInfo, String appWidget) {
        ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
        PackageManager packageManager = context.getPackageManager();
        try (XmlResourceParser parser = activityInfo.loadXmlMetaData(packageManager, appWidget)) {
            if (parser == null) {
                AppLogger.wt(TAG,"No " + appWidget + " meta-data for AppWidget provider '" + componentName + "'");
                return null;
            }
            AttributeSet attributeSet = Xml.asAttributeSet(parser);
            int type;
            // Skips the prolog and any other non-element events so the parser sits on the root
            // element. At END_DOCUMENT there is no tag name, so the check below fails.
            while (((type = parser.next()) != XmlPullParser.END_DOCUMENT) && type != XmlPullParser.START_TAG) { }
            if (!"appwidget-provider".equals(parser.getName())) {
                AppLogger.wt(TAG,"Meta-data does not start with appwidget-provider tag for AppWidget provider " + componentName);
                return null;
            }
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = componentName;
            Ref_AppWidgetProviderInfo.providerInfo.set(info, activityInfo);
            Resources resources = context.getResources();
            // Attributes are resolved through the internal AppWidgetProviderInfo styleable, whose
            // indices are looked up at runtime through Ref_R.
            TypedArray sa = resources.obtainAttributes(attributeSet, Ref_R.styleable.AppWidgetProviderInfo.get());
            // peekValue keeps the raw packed dimension in data instead of converting it to pixels.
            // A missing attribute gives 0.
            TypedValue value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minWidth.get());
            info.minWidth = value != null ? value.data : 0;
            value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minHeight.get());
            info.minHeight = value != null ? value.data : 0;
            value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minResizeWidth.get());
            // A missing resize minimum falls back to the matching minimum size, so minWidth must
            // already be set. For example, minWidth 40dp with no minResizeWidth gives
            // minResizeWidth 40dp.
            info.minResizeWidth = value != null ? value.data : info.minWidth;
            value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minResizeHeight.get());
            info.minResizeHeight = value != null ? value.data : info.minHeight;
            // These fields are read only on Android 12 (S) and later.
            if (AndroidVersionCompat.isS()) {
                value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_maxResizeWidth.get());
                info.maxResizeWidth = value != null ? value.data : 0;
                value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_maxResizeHeight.get());
                info.maxResizeHeight = value != null ? value.data : 0;
                info.targetCellWidth = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_targetCellWidth.get(), 0);
                info.targetCellHeight = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_targetCellHeight.get(), 0);
            }
            info.updatePeriodMillis = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_updatePeriodMillis.get(), 0);
            info.initialLayout = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_initialLayout.get(), 0);
            info.initialKeyguardLayout = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_initialKeyguardLayout.get(), 0);
            String className = sa.getString(Ref_R.styleable.AppWidgetProviderInfo_configure.get());
            if (className != null)
                info.configure = new ComponentName(componentName.getPackageName(), className);
            info.label = activityInfo.loadLabel(packageManager).toString();
            info.icon = activityInfo.getIconResource();
            info.previewImage = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_previewImage.get(), 0);
            if (AndroidVersionCompat.isS())
                info.previewLayout = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_previewLayout.get(), 0);
            // The default here is -1, not the 0 used for other resource ids.
            info.autoAdvanceViewId = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_autoAdvanceViewId.get(), -1);
            info.resizeMode = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_resizeMode.get(), 0);
            // Without a widgetCategory attribute, the category defaults to home screen.
            info.widgetCategory = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_widgetCategory.get(), AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
            // widgetFeatures and descriptionRes are read only from Android 9 (Pie) onward.
            if (AndroidVersionCompat.isPie()) {
                info.widgetFeatures = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_widgetFeatures.get(), 0);
                info.descriptionRes = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_description.get(), 0);
            }
            sa.recycle();
            return info;
        } catch (Exception e) {
            AppLogger.wt(TAG,"XML parsing failed for AppWidget provider " + componentName, e);
        }
        return null;
    }
}
