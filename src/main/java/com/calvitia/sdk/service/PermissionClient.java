/*
 * Forwards permission checks and results for virtual packages to the remote service registered as
 * "user_service_permission", returning fixed fallbacks when a call fails. A shared
 * PermissionDelegate is re-attached to the current service proxy each time it is fetched, and it
 * builds the result intents.
 */
package com.calvitia.sdk.service;

import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.permission.IPermissionManager;

public class PermissionClient extends VirtualServiceClient {

    @Override
    public IPermissionManager asInterface(IBinder vsService) {
        return IPermissionManager.Stub.asInterface(vsService);
    }

    public static PermissionClient getInstance() {
        synchronized (PermissionClient.class) {
            if (instance == null) {
                instance = new PermissionClient();
            }
        }
        return instance;
    }

    public static PermissionClient instance;

    public final PermissionDelegate permissionWriter = new PermissionDelegate();

    public PermissionClient() {
        super("user_service_permission");
    }

    /**
     * Attaches the current service proxy on every call, so the delegate uses whatever proxy
     * getService() returns at that moment.
     */
    public PermissionDelegate getPermissionWriter() {
        permissionWriter.attach((IPermissionManager) this.getService());
        return permissionWriter;
    }

    /**
     * Returns -1 when the service call fails, which is the value Android uses for
     * PERMISSION_DENIED.
     */
    public int checkPermission(String permName, String pkgName) {
        try {
            return ((IPermissionManager) this.getService()).checkPermission(permName, pkgName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    /**
     * On failure, every requested permission is reported as -1, with the same order and length as
     * the input; a null array yields an empty result.
     */
    public int[] checkPermissions(String pkgName, String[] permissions) {
        try {
            return ((IPermissionManager) this.getService()).checkPermissions(pkgName, permissions);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        if (permissions == null) {
            return new int[0];
        }
        int[] out = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            out[i] = -1;
        }
        return out;
    }

    public void setPermissionResult(String pkgName, String permissionName, int result) {
        // Wraps the single pair in one-element arrays and uses the batch call.
        setPermissionResults(pkgName, new String[]{permissionName}, new int[]{result});
    }

    public void setPermissionResults(String pkgName, String[] permissions, int[] results) {
        try {
            ((IPermissionManager) this.getService()).setPermissionResults(pkgName, permissions, results);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public Intent createPermissionIntent(String[] permissions, int[] results) {
        return getPermissionWriter().buildResultIntent(permissions, results);
    }

    public void dispatchRequestPermissionsResult(String[] permissions, int[] results) {
        // Mismatched or null arrays are dropped silently, because each result must pair with the
        // permission at the same index.
        if (permissions == null || results == null || permissions.length != results.length) {
            return;
        }
        try {
            ((IPermissionManager) this.getService()).onRequestPermissionsResult(permissions, results);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }
}
