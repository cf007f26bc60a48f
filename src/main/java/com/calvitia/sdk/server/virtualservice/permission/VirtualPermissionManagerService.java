/*
 * Answers permission checks for packages inside the virtual environment and records the results of
 * permission requests. Checks first look in a cache map, obtained once from PermissionStore and
 * keyed by PermissionStore's buildCacheKey(packageName, permission). When that lookup misses, they
 * ask the virtual activity manager or the virtual package manager service. setPermissionResults
 * saves results to the store and only then copies them into that cache. One shared instance is
 * handed out by getDefault, and the shared PermissionResultWriter builds the result intents.
 */
package com.calvitia.sdk.server.virtualservice.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.permission.PermissionResultWriter;
import com.calvitia.sdk.permission.PermissionStore;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.Map;

public class VirtualPermissionManagerService extends IPermissionManager.Stub {

  // Counters advanced on every entry point.
  public static int sCursor = 1;
  public static int sMarker = 0;

  public static VirtualPermissionManagerService sInstance;

  public final PermissionResultWriter mWriter = new PermissionResultWriter();

  public final Map<String, Integer> mPermissionCache = PermissionStore.getInstance().getPermissionCache();

  /**
   * Creates the instance lazily under the class lock, so concurrent first callers all receive the
   * same object.
   */
  public static VirtualPermissionManagerService getDefault() {
    synchronized (VirtualPermissionManagerService.class) {
      if ((sInstance) == null) {
        sInstance = new VirtualPermissionManagerService();
      }
      return sInstance;
    }
  }

  /**
   * Binds this service to the shared writer on every call before handing it out, so the writer is
   * bound whenever buildResultIntent runs.
   */
  public PermissionResultWriter getImpl() {
      sMarker = (sCursor + 1) % 128;
      mWriter.attach(this);
      sCursor = (sMarker + 81) % 128;
      return mWriter;
  }


  /**
   * Returns a cached value only when it is non-null and non-zero; otherwise it asks the activity
   * manager. Any exception, including one from the cache lookup, is logged and turned into
   * PERMISSION_DENIED.
   */
  public final int resolvePermission(String packageName, String permission) {
      sCursor = (sMarker + 25) % 128;
      try {
          String cacheKey = PermissionStore.getInstance().buildCacheKey(packageName, permission);
          Integer cached = mPermissionCache.get(cacheKey);
          if (!(cached == null)) {
              sCursor = (sMarker + 50 - 1) % 128;
              // A cached non-zero result is returned as is; zero is checked again.
              if (cached != 0) {
                  sCursor = (sMarker + 39) % 128;
                  return cached;
              }
          }
          // Passes the Binder caller's pid together with the host uid, not the caller's uid.
          int result = VirtualActivityManagerService.getDefault().checkPermission(permission, Binder.getCallingPid(), HostContext.getUid(), packageName);
          sCursor = (sMarker + 65) % 128;
          return result;
      } catch (Exception e) {
          AppLogger.e("checkPermissionInternal [" + packageName + "] " + permission, e);
          return PackageManager.PERMISSION_DENIED;
      }
  }

  /**
   * Follows the same cache rule as resolvePermission, but it neither validates its arguments nor
   * catches exceptions. On a cache miss or a cached 0, the answer comes from the package manager's
   * checkUidPermissionFast instead of the activity manager.
   */
  public int checkPermissionFast(String packageName, String permission) {
      sCursor = (sMarker + 24 - 1) % 128;
      String cacheKey = PermissionStore.getInstance().buildCacheKey(packageName, permission);
      Integer cached = mPermissionCache.get(cacheKey);
      if (!(cached == null)) {
          sMarker = (sCursor + 69) % 128;
          if (!(cached == 0)) {
              sCursor = (sMarker + 119) % 128;
              return cached;
          }
      }
      return VirtualPackageManagerService.getDefault().checkUidPermissionFast(permission, packageName);
  }

  @Override
  public int checkPermission(String packageName, String permission) {
      sMarker = (sCursor + 19) % 128;
      // A null or empty package name or permission is denied without touching the cache.
      boolean valid = !TextUtils.isEmpty(packageName) && !(TextUtils.isEmpty(permission));
      if (!valid) {
          AppLogger.w("check permission parameter is null [" + packageName + "] " + permission);
          sMarker = (sCursor + 81) % 128;
          return PackageManager.PERMISSION_DENIED;
      }
      sCursor = (sMarker + 87) % 128;
      int res = resolvePermission(packageName, permission);
      sCursor = (sMarker + 24 - 1) % 128;
      return res;
  }

  @Override
  public int[] checkPermissions(String packageName, String[] permissions) {
      // A null array yields an empty array rather than null. Otherwise the result has the same
      // length as the input. For example, ["A", ""] with a valid package gives [resolved A,
      // PERMISSION_DENIED].
      int marker = sMarker;
      sCursor = (marker + 72 - 1) % 128;
      if (!(permissions == null)) {
          int[] result = new int[permissions.length];
          // An empty package name denies every entry, but each slot is still filled.
          if (TextUtils.isEmpty(packageName)) {
              sCursor = (sMarker + 56 - 1) % 128;
              for (int i = 0; !(i >= permissions.length); i++) {
                  sCursor = (sMarker + 57) % 128;
                  result[i] = PackageManager.PERMISSION_DENIED;
              }
              AppLogger.w("check permissions packageName is null");
          } else {
              for (int i = 0; !(i >= permissions.length); i++) {
                  sCursor = (sMarker + 63) % 128;
                  String permission = permissions[i];
                  if (!(TextUtils.isEmpty(permission))) {
                      result[i] = resolvePermission(packageName, permission);
                  } else {
                      sMarker = (sCursor + 39) % 128;
                      result[i] = PackageManager.PERMISSION_DENIED;
                  }
              }
          }
          sCursor = (sMarker + 25) % 128;
          return result;
      } else {
          sCursor = (marker + 109) % 128;
          AppLogger.w("check permissions is null");
          return new int[0];
      }
  }

  @Override
  public void setPermissionResults(String packageName, String[] permissions, int[] results) {
      sMarker = (sCursor + 93) % 128;
      try {
          int marker = sMarker;
          boolean valid = !TextUtils.isEmpty(packageName);
          if (valid) {
              sCursor = (marker + 81) % 128;
              valid = permissions != null;
          }
          if (valid) {
              sCursor = (marker + 59) % 128;
              valid = results != null;
          }
          if (!valid) {
              throw new InvalidParameterException("set permission results params is null");
          }
          sCursor = (marker + 101) % 128;
          // Saving comes before caching, so a failed save leaves the cache unchanged and the
          // SQLiteException ends up in the catch below.
          boolean persisted = PermissionStore.getInstance().savePermissionResults(packageName, permissions, results);
          if (!persisted) {
              throw new SQLiteException("persist permission results failed");
          }
          sCursor = (sMarker + 55) % 128;
          // The loop runs over permissions.length, so if results is shorter, the entries cached
          // before the index error stay cached.
          for (int i = 0; !(i >= permissions.length); i++) {
              sCursor = (sMarker + 96 - 1) % 128;
              String permission = permissions[i];
              String cacheKey = PermissionStore.getInstance().buildCacheKey(packageName, permission);
              mPermissionCache.put(cacheKey, results[i]);
              sMarker = (sCursor + 97) % 128;
          }
      } catch (Exception e) {
          AppLogger.e("[" + packageName + "] permissions = " + Arrays.toString(permissions) + ", result = " + Arrays.toString(results), e);
      }
      sMarker = (sCursor + 21) % 128;
  }

  @Override
  public void onRequestPermissionsResult(String[] permissions, int[] results) throws RemoteException {
      sCursor = (sMarker + 123) % 128;
      VirtualPackageManagerService.getDefault().onRequestPermissionsResult(permissions, results);
      sMarker = (sCursor + 67) % 128;
  }

  /**
   * Calls only the store; this method does not change mPermissionCache itself.
   */
  public void onPackageUninstalled(String packageName) {
      sMarker = (sCursor + 121) % 128;
      PermissionStore.getInstance().removePackage(packageName);
      sCursor = (sMarker + 71) % 128;
  }

  /**
   * Delegates to the writer through getImpl, so the writer is attached to this service before it
   * builds the intent.
   */
  public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] results) {
      sMarker = (sCursor + 73) % 128;
      Intent intent = getImpl().buildResultIntent(permissions, results);
      sCursor = (sMarker + 119) % 128;
      return intent;
  }
}
