/*
 * Rewrites notifications so their icons, remote views and extras stop depending on the resources
 * or content uris of the app that posted them. Resource icons become bitmaps, and uri icons and
 * uris stored in extras are passed through ContentProviderProxyUtils. RemoteViews action lists are
 * edited in place by reflection. Most methods change the given Notification, Icon or RemoteViews
 * directly instead of returning a copy. The RemoteViewsChecker from the constructor is used only
 * by applyLargeIconFallback.
 */
package com.calvitia.sdk.notification;

import android.app.Notification;
import android.app.Notification.BubbleMetadata;
import android.app.Person;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Notification;
import com.calvitia.sdk.reflect.android.app.Ref_Person;
import com.calvitia.sdk.reflect.android.graphics.drawable.Ref_Icon;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.utils.BitmapUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationFixer {
    public static final String URI_KEY = "uri";
    public static final String TASK_KEY = RemoteViewsChecker.KEY;
    public RemoteViewsChecker structure;

    public NotificationFixer(RemoteViewsChecker structure2) {
        this.structure = structure2;
    }

    /**
     * Loads each icon with outContext and sets a bitmap copy on the builder. An icon that is
     * absent, or cannot be turned into a bitmap, leaves the builder's matching icon untouched.
     */
    public static void copyIcons(Context outContext, Notification n, Notification.Builder builder) {
        Icon icon = n.getSmallIcon();
        if (icon != null) {
            Drawable drawable = icon.loadDrawable(outContext);
            Bitmap bitmap = BitmapUtils.toBitmap(drawable);
            if (bitmap != null) {
                builder.setSmallIcon(Icon.createWithBitmap(bitmap));
            }
        }
        Icon ic = n.getLargeIcon();
        if (ic != null) {
            Drawable drawable2 = ic.loadDrawable(outContext);
            Bitmap bitmap2 = BitmapUtils.toBitmap(drawable2);
            if (bitmap2 != null) {
                builder.setLargeIcon(Icon.createWithBitmap(bitmap2));
            }
        }
    }

    /**
     * Changes the Icon object itself through reflection, so every holder of this instance sees the
     * result. Null input is ignored and reflection errors are only logged.
     */
    public void fixIconUri(Icon largeIcon, Context outContext) {
        if (largeIcon == null) {
            return;
        }
        try {
            int mType = Ref_Icon.mType.get(largeIcon).intValue();
            if (mType == 2) {
                // Resource icon: replace it with a bitmap icon
                Drawable dr = largeIcon.loadDrawable(outContext);
                Bitmap bitmap = BitmapUtils.toBitmap(dr);
                // If the drawable cannot be converted, the icon keeps its resource form.
                if (bitmap == null) {
                    return;
                }
                Ref_Icon.mObj1.set(largeIcon, bitmap);
                // The resource string is cleared and the type is set to 1, the platform's bitmap
                // type, after the bitmap is stored, so the icon no longer refers to a package.
                Ref_Icon.mString1.set(largeIcon, null);
                Ref_Icon.mType.set(largeIcon, 1);
            } else if (mType == 4) {
                // Uri icon: route the uri through the proxy provider
                String uri = Ref_Icon.mString1.get(largeIcon);
                // A null or empty uri string is left alone.
                if (!TextUtils.isEmpty(uri)) {
                    Uri iconUri = Uri.parse(uri);
                    Uri newUri = ContentProviderProxyUtils.getDefaultProxyUri(iconUri);
                    Ref_Icon.mString1.set(largeIcon, newUri.toString());
                }
            }
        } catch (Throwable t) {
            AppLogger.w(t);
        }
    }

    /**
     * Builds from the Notification.Builder constructor that takes a context and an existing
     * notification, found by reflection, to regenerate the standard views. If that fails, the
     * error is discarded and a clone of n is used. Only view fields that are null on n are filled.
     */
    public void rebuildMissingViews(Context outContext, Notification n) {
        Notification afersymcopy;
        Notification.Builder builder = null;
        try {
            Constructor constructor = RefHelper.findConstructorBestMatch(Notification.Builder.class, outContext, n);
            builder = (Notification.Builder) constructor.newInstance(outContext, n);
        } catch (Throwable th) {
        }
        if (builder != null) {
            afersymcopy = builder.build();
        } else {
            afersymcopy = n.clone();
        }
        if (n.tickerView == null) {
            n.tickerView = afersymcopy.tickerView;
        }
        if (n.contentView == null) {
            n.contentView = afersymcopy.contentView;
        }
        if (n.bigContentView == null) {
            n.bigContentView = afersymcopy.bigContentView;
        }
        if (n.headsUpContentView == null) {
            n.headsUpContentView = afersymcopy.headsUpContentView;
        }
    }

    /**
     * Returns false when view or its mActions list is null; otherwise edits that list in place.
     * Actions are visited from last to first, so removing the current one never shifts those still
     * to visit. Example: two int actions on the internal icon id, the last with value 0 and an
     * earlier one with a resource. The last leaves found false, the earlier sets it true, and the
     * method returns true.
     */
    public boolean processRemoteViews(Context outContext, RemoteViews view) {
        if (view == null) {
            return false;
        }
        int helperImageId = Ref_R.id.icon.get();
        List<BitmapAction> toAdd = new ArrayList();
        ArrayList actions = (ArrayList) RefHelper.getObjectField(view, "mActions");
        if (actions == null) {
            return false;
        }
        int len = actions.size();
        int i = len - 1;
        boolean found = false;
        while (i >= 0) {
            Object action = actions.get(i);
            if (action != null) {
                Class<?> actionClass = action.getClass();
                String actionClassName = actionClass.getSimpleName();
                // Drawable actions on text views are dropped instead of converted.
                if (actionClassName.endsWith("TextViewDrawableAction")) {
                    actions.remove(action);
                } else if (RemoteViewsActions.isReflectionAction(action)) {
                    boolean z;
                    int viewId = RefHelper.getIntField(action, "viewId");
                    String methodName = (String) RefHelper.getObjectField(action, "methodName");
                    int type = RefHelper.getIntField(action, "type");
                    Object value = RefHelper.getObjectField(action, "value");
                    // found is rechecked at each reflection action until it becomes true; after
                    // that it stays true.
                    if (!found) {
                        if (viewId == helperImageId) {
                            z = true;
                        } else {
                            z = false;
                        }
                        found = z;
                        // An int value of 0 on the icon view does not count. The cast relies on
                        // type 4 carrying an Integer.
                        if (found && type == 4 && ((Integer) value).intValue() == 0) {
                            found = false;
                        }
                    }
                    if (methodName.equals("setImageResource")) {
                        // The resource is resolved against outContext and queued as a bitmap
                        // action, which is applied after the loop so the list does not grow while
                        // it is walked.
                        toAdd.add(new BitmapAction(viewId, "setImageBitmap", BitmapUtils.toBitmap(outContext.getResources().getDrawable(((Integer) value).intValue()))));
                        actions.remove(action);
                    } else if (methodName.equals("setText") && type == 4) {
                        // Resolve the string resource and store it as a char sequence value
                        RefHelper.setObjectField(action, "type", 9);
                        RefHelper.setObjectField(action, "value", outContext.getResources().getString(((Integer) value).intValue()));
                    } else if (methodName.equals("setLabelFor")) {
                        actions.remove(action);
                    } else if (methodName.equals("setBackgroundResource")) {
                        actions.remove(action);
                    } else if (methodName.equals("setImageURI")) {
                        // Schemes starting with http, including https, are kept; every other
                        // scheme is dropped.
                        if (!((Uri) value).getScheme().startsWith("http")) {
                            actions.remove(action);
                        }
                    } else if (value instanceof Icon) {
                        // The Icon is fixed in place, so the action keeps the same object.
                        fixIconUri((Icon) value, outContext);
                    }
                }
            }
            i--;
        }
        // setBitmap appends new actions, so each replacement comes after all surviving original
        // actions.
        for (BitmapAction a : toAdd) {
            view.setBitmap(a.viewId, a.methodName, a.bitmap);
        }
        return found;
    }

    /**
     * Acts only when bigContentView exists, n.icon is nonzero, the checker asks for the fix, isRes
     * is false and n has no large icon. The small icon, drawn at n.iconLevel, becomes the internal
     * icon view's bitmap; if loading fails, null is set. On EMUI the bitmap also becomes
     * n.largeIcon.
     */
    public void applyLargeIconFallback(Resources res, RemoteViews bigContentView, boolean isRes, Notification n) {
        if (bigContentView != null && n.icon != 0 && this.structure.needsIconFix(bigContentView)) {
            try {
                int helperImageId = Ref_R.id.icon.get();
                if (!isRes && n.largeIcon == null) {
                    Bitmap bitmap = null;
                    try {
                        Drawable dr = res.getDrawable(n.icon);
                        dr.setLevel(n.iconLevel);
                        bitmap = BitmapUtils.toBitmap(dr);
                    } catch (Throwable th) {
                    }
                    bigContentView.setImageViewBitmap(helperImageId, bitmap);
                    if (AndroidVersionCompat.isEMUI() && n.largeIcon == null) {
                        n.largeIcon = bitmap;
                    }
                }
            } catch (Throwable t) {
                AppLogger.w(t);
            }
        }
    }

    public void fixNotificationUris(Context ctx, Notification n) {
        try {
            fixExtras(ctx, n);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Returns when n or its extras are null. Each later section runs only at or above the SDK
     * level it checks, and rewrites either the extras value or the referenced Icon in place.
     */
    public final void fixExtras(Context ctx, Notification n) {
        int version = Build.VERSION.SDK_INT;
        if (n == null) {
            return;
        }
        Bundle bundle = n.extras;
        if (bundle == null) {
            return;
        }
        fixBundleArray(n, "android.messages");
        if (version >= 26) {
            fixBundleArray(n, "android.messages.historic");
        }
        Icon largeIcon = (Icon) bundle.getParcelable("android.largeIcon.big");
        fixIconUri(largeIcon, ctx);
        if (version >= 31) {
            Icon picIcon = (Icon) bundle.getParcelable(Notification.EXTRA_PICTURE_ICON);
            fixIconUri(picIcon, ctx);
        }
        if (version >= 26) {
            // The audio extra may hold a Uri or its string form. Each is proxied and written back
            // with the same type.
            Object messsageAudioUri = bundle.get("android.audioContents");
            if (messsageAudioUri instanceof Uri) {
                bundle.putParcelable("android.audioContents", ContentProviderProxyUtils.getDefaultProxyUri((Uri) messsageAudioUri));
            } else if (messsageAudioUri instanceof String) {
                bundle.putString("android.audioContents", ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse((String) messsageAudioUri)).toString());
            }
        }
        if (bundle.containsKey(Notification.EXTRA_BACKGROUND_IMAGE_URI)) {
            bundle.putString(Notification.EXTRA_BACKGROUND_IMAGE_URI, ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse(bundle.getString(Notification.EXTRA_BACKGROUND_IMAGE_URI))).toString());
        }
        ArrayList<Person> people;
        Person messagingUser;
        if (version >= 28) {
            // Only the Icon inside each Person is fixed, through its private icon field; the list
            // and the Person objects stay the same.
            people = bundle.getParcelableArrayList("android.people.list");
            if (people != null && !people.isEmpty()) {
                Iterator it = people.iterator();
                while (it.hasNext()) {
                    Icon personIcon = (Icon) Ref_Person.mIcon.get((Person) it.next());
                    fixIconUri(personIcon, ctx);
                }
            }
            messagingUser = (Person) bundle.getParcelable("android.messagingUser");
            if (messagingUser != null) {
                Icon sbnIcon = (Icon) Ref_Person.mIcon.get(messagingUser);
                fixIconUri(sbnIcon, ctx);
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            // The bubble metadata comes from the notification's field, not from the extras.
            BubbleMetadata bm = (BubbleMetadata) Ref_Notification.mBubbleMetadata.get(n);
            if (bm != null) {
                fixIconUri(bm.getIcon(), ctx);
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            Person caller = (Person) bundle.getParcelable("android.callPerson");
            if (caller != null) {
                fixIconUri((Icon) Ref_Person.mIcon.get(caller), ctx);
            }
        }
    }

    /**
     * Runs only for MessagingStyle notifications whose value under key is a Bundle array. It
     * replaces each message bundle's uri entry with its proxied form and skips bundles without
     * one. An exception ends the loop; bundles already rewritten stay rewritten and the error is
     * logged.
     */
    public final void fixBundleArray(Notification n, String key) {
        Bundle extras = n.extras;
        if (extras != null) {
            if (isMessagingStyle(n)) {
                Object arrayOrBundle = extras.get(key);
                try {
                    if (arrayOrBundle instanceof Bundle[]) {
                        Bundle[] array = (Bundle[]) arrayOrBundle;
                        int length = array.length;
                        int i = 0;
                        while (true) {
                            int i2 = i;
                            if (i2 < length) {
                                Bundle bundle = array[i2];
                                if (bundle.containsKey(URI_KEY)) {
                                    bundle.putParcelable(URI_KEY, ContentProviderProxyUtils.getDefaultProxyUri((Uri) bundle.get(URI_KEY)));
                                }
                                i = i2 + 1;
                            } else {
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.e("error fixNotificationExtraUri !", e);
                }
            }
        }
    }

    /**
     * Both checks need the scheme to be exactly content; null input, empty input or any other
     * scheme gives false.
     */
    public final boolean isContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme());
    }

    public final boolean isContentUriString(String uriString) {
        return !TextUtils.isEmpty(uriString) && "content".equals(Uri.parse(uriString).getScheme());
    }

    /**
     * Needs non-null extras, which fixBundleArray checks first; compares the template extra with
     * the full class name of Notification.MessagingStyle.
     */
    public final boolean isMessagingStyle(Notification n) {
        String nextType = n.extras.getString("android.template");
        if (!TextUtils.isEmpty(nextType)) {
            return Notification.MessagingStyle.class.getName().equals(nextType);
        }
        return false;
    }

    /**
     * A queued setImageBitmap replacement, applied only after processRemoteViews finishes walking
     * the action list.
     */
    public static class BitmapAction {
        public int viewId;
        public String methodName;
        public Bitmap bitmap;

        public BitmapAction(int viewId, String methodName, Bitmap bitmap) {
            this.viewId = viewId;
            this.methodName = methodName;
            this.bitmap = bitmap;
        }
    }
}
