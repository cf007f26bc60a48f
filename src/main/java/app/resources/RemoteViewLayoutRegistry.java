package app.resources;

import android.app.Notification;
import android.widget.RemoteViews;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Registry of known remote view layout ids and util functions to help with the detection of the
 * template.
 */
public abstract class RemoteViewLayoutRegistry {

    public static final String TITLE_KEY = "android.title";

    public static final String APP_INFO_KEY = "android.appInfo";

    static final String SYSTEM_UI_PACKAGE = "com.android.systemui";


    /*
     * Layout ids read from the static final fields of the resource class.
     */
    private final List<Integer> layoutIds = new ArrayList<>(10);

    private LayoutHelper layoutHelper;

    static final String NOTIFICATION_COMPAT_TAG;

    static {
        NOTIFICATION_COMPAT_TAG = "NotificationCompat";
    }

    /**
     * The constructor is package-private, so only classes in this package can subclass the
     * registry.
     */
    RemoteViewLayoutRegistry() {
        // Ids are collected before this is handed to LayoutHelper, so the list is already filled
        // when the helper receives it.
        collectLayoutIds();

        this.layoutHelper = new LayoutHelper(this);
    }

    /**
     * Creates the default registry.
     */
    public static RemoteViewLayoutRegistry create() {
        return new DefaultRegistry();
    }

    private void collectLayoutIds() {
        // getFields returns only public fields, including inherited ones.
        for (Field field : ResourceIds.TaskDescription.TYPE.getFields()) {
            final int modifiers = field.getModifiers();
            // Only static fields are read, because getInt(null) needs no instance.
            if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)) {
                try {
                    // Fields that cannot be read as int throw here. The catch drops them, so only
                    // int-compatible constants end up in the list.
                    final int layoutId = field.getInt(null);
                    layoutIds.add(layoutId);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Checks if the layout id of the remote views is one of the collected layout ids.
     *
     * @param view the remote views to check, may be null.
     * @return true if the layout id of the remote views is registered.
     */
    boolean isLayoutRegistered(RemoteViews view) {
        // The list is searched linearly, and a duplicate id matches like any other id.
        return view != null && layoutIds.contains(view.getLayoutId());
    }

    /**
     * Checks whether the given notification is matched by this registry.
     *
     * @param userId       the user id.
     * @param notification the notification to check.
     * @param callingPkg   the package name.
     * @return true if the notification matches.
     */
    public abstract boolean matchesNotification(int userId, Notification notification, String callingPkg);
}
