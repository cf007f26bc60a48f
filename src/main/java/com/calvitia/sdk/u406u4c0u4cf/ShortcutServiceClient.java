/*
 * Client for a virtual "shortcut" service that forwards pin, dynamic-add, query and update
 * requests to the host's shortcut manager. Creation requests are first checked against the runtime
 * configuration and are sent under the host user. getDynamicShortcuts and getShortcuts fetch the
 * host package's shortcuts and keep only those whose package matches the requested one.
 * getInstance lazily creates one shared instance under a class lock.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.client.virtualservice.BaseVirtualService;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostShortcutManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.VirtualUserIds;
import com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutServiceClient extends BaseVirtualService {
    public static ShortcutServiceClient INSTANCE;

    public static ShortcutServiceClient getInstance() {
        synchronized (ShortcutServiceClient.class) {
            if (INSTANCE == null) {
                INSTANCE = new ShortcutServiceClient();
            }
        }
        return INSTANCE;
    }

    private ShortcutServiceClient() {
        super("shortcut");
    }

    @Override
    public IInterface asInterface(IBinder service) {
        return asShortcutManager(service);
    }

    public IShortcutManager asShortcutManager(IBinder service) {
        return IShortcutManager.Stub.asInterface(service);
    }

    public boolean requestPinShortcut(String packageName, ShortcutInfo info, IntentSender resultIntent, AndroidFuture<String> ret) {
        try {
            if (!ClientRuntime.getInstance().getConfiguration().isAllowCreateShortcut()) {
                // On Android T the result travels through ret, so ret is completed with null when
                // creation is refused.
                if (AndroidVersionCompat.isT()) {
                    ret.complete(null);
                }
                AppLogger.w("current configuration does not allow the creation of shortcuts");
                return false;
            }
            if (!AndroidVersionCompat.isT()) {
                return HostShortcutManager.get().requestPinShortcut(packageName, info, resultIntent,
                        VirtualUserIds.hostUserId());
            } else {
                // The Android T call reports through ret, so this path falls through to return
                // false.
                HostShortcutManager.get().requestPinShortcutApi33(packageName, info, resultIntent,
                        VirtualUserIds.hostUserId(), ret);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcutInfoList) {
        try {
            if (!ClientRuntime.getInstance().getConfiguration().isAllowCreateDynamicShortcut()) {
                AppLogger.w("current configuration does not allow the creation of dynamic shortcuts");
                return false;
            }
            return HostShortcutManager.get().addDynamicShortcuts(packageName, shortcutInfoList,
                    VirtualUserIds.hostUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public List<ShortcutInfo> getDynamicShortcuts(String packageName) {
        List<ShortcutInfo> result = new ArrayList<>();
        try {
            // Queries the host's own package, not packageName, then keeps only entries whose
            // package equals packageName; a null list or an exception yields an empty list.
            List<ShortcutInfo> shortcutInfoList = HostShortcutManager.get().getDynamicShortcuts(HostContext.getPackageName(),
                    VirtualUserIds.hostUserId());
            if (shortcutInfoList != null) {
                for (ShortcutInfo info : shortcutInfoList) {
                    if (packageName.equals(info.getPackage())) {
                        result.add(info);
                    }
                }
                return result;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return result;
    }

    public ParceledListSlice getShortcuts(String packageName, int flags, int userId) {
        // This host call sits outside the try block, so its exceptions propagate to the caller.
        List<ShortcutInfo> shortcutInfoList = HostShortcutManager.get().getShortcuts(HostContext.getPackageName(),
                flags, userId);
        List<ShortcutInfo> result = new ArrayList<>();
        if (shortcutInfoList != null) {
            try {
                if (shortcutInfoList.size() > 0) {
                    for (ShortcutInfo info : shortcutInfoList) {
                        // ShortcutInfo.getPackage exists from API 25 (N_MR1); below it nothing is
                        // kept and an empty slice is returned.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && packageName.equals(info.getPackage())) {
                            result.add(info);
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }
        return ParceledListSliceCompat.create(result);
    }

    public boolean updateShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        // Forwards under the host package name with the userId the caller gave.
        return HostShortcutManager.get().updateShortcuts(HostContext.getPackageName(), shortcutInfoList, userId);
    }

    // On API 31 and 32 the result is wrapped in a completed AndroidFuture.
    public static <T> Object wrapResult(T result) {
        int version = Build.VERSION.SDK_INT;
        if (version == Build.VERSION_CODES.S || version == Build.VERSION_CODES.S_V2) {
            return AndroidFuture.completedFuture(result);
        }
        // Other API levels get the value back unchanged.
        return result;
    }
}
