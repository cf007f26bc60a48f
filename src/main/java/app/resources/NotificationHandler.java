/*
 * Routes notification manager service calls through proxy handlers, each overriding call(proxy,
 * method, args) to rewrite arguments before the real method runs and to adjust what comes back.
 * Several handlers send calls whose package is the host package straight through, while calls for
 * other packages have the package name and uid swapped for the host's. Ids, tags, channel ids and
 * group ids are mapped through the shared NotificationManagerWrapper.get() singleton. The enqueue
 * handlers record each mapped id against the caller's id, and applyIdAndTag uses findRealId and
 * findRealTag to restore those values on StatusBarNotification objects that GetActiveNotifications
 * returns.
 */
package app.resources;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.ContentResolver;
import android.content.pm.ParceledListSlice;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import java.lang.reflect.Method;
import java.util.List;

class NotificationHandler {
  /**
   * Reads the caller's package from args[0] before replacePackageName runs, so the check below
   * still sees the original name. When PackageManagerClient.get() contains that package, the
   * wrapper cancels the notifications and 0 is returned without reaching the system service.
   */
  static class CancelAllNotifications extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object... args) throws Throwable {
      String pkg = (String) args[0];
      ReplaceLastPkgMethodProxy.replacePackageName(args);
      if (PackageManagerClient.get().contains(pkg)) {
        NotificationManagerWrapper.get().cancelAll(pkg);
        return 0;
      }
      ReplaceLastPkgMethodProxy.adjustArgs(args);
      return method.invoke(proxy, args);
    }
  }

  static class CancelNotificationWithTag extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object... args) throws Throwable {
      // argument positions of id and tag depend on the flag
      int idIdx = FeatureFlags.isEnabled() ? 3 : 2;
      // With the flag on, the tag is at index 2 and the id at 3; with it off, the tag is at 1 and
      // the id at 2.
      int tagIdx = !FeatureFlags.isEnabled() ? 1 : 2;

      String pkg = (String) args[0];
      ReplaceLastPkgMethodProxy.replacePackageName(args);
      if (FeatureFlags.isEnabled()) {
        ReplaceLastPkgMethodProxy.adjustArgAt(args, 1);
      }
      ReplaceLastPkgMethodProxy.adjustArgs(args);

      // The host's own cancels still get the argument adjustments above but keep their ids and
      // tags unmapped.
      if (AppContext2.hostPackageName().equals(pkg)) {
        return method.invoke(proxy, args);
      }

      String tag = (String) args[tagIdx];
      int id = (int) args[idIdx];
      int newId = NotificationManagerWrapper.get().mapId(id, pkg, tag);
      args[idIdx] = newId;

      // mapTag takes the already mapped id, so mapId has to run first.
      String newTag = NotificationManagerWrapper.get().mapTag(newId, pkg, tag);
      args[tagIdx] = newTag;

      return method.invoke(proxy, args);
    }
  }

  /**
   * Inherits all behaviour from EnqueueNotificationWithTag unchanged.
   */
  static class EnqueueNotificationWithTagPriority extends EnqueueNotificationWithTag {
  }

  public static class GetChannelGroupForPackage extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      // The package is read from args[1] before that slot is overwritten with the host package;
      // args[0] holds the group id and args[2] the uid.
      String pkg = (String) args[1];
      String groupId = (String) args[0];

      args[0] = NotificationManagerWrapper.get().mapGroupId(groupId, pkg, false);
      args[1] = AppContext2.hostPackageName();
      args[2] = AppContext2.hostUid();

      Object result = super.call(proxy, method, args);

      // Across this file, fixChannel, fixChannelGroup and fixNotification get true for objects
      // coming back from the service and false for objects being sent in.
      if (result instanceof NotificationChannelGroup) {
        NotificationManagerWrapper.get().fixChannelGroup((NotificationChannelGroup) result, pkg, true);
      }

      return result;
    }
  }

  public static class CreateChannelsForPackage extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String packageName = ReplaceLastPkgMethodProxy.replacePackageName(args);
      args[1] = AppContext2.hostUid();

      try {
        // args[2] is expected to be a ParceledListSlice of channels, and each channel is changed
        // in place before the call.
        ParceledListSlice<NotificationChannel> rawList = (ParceledListSlice<NotificationChannel>) args[2];

        for (NotificationChannel channel : rawList.getList()) {
          NotificationManagerWrapper.get().fixChannel(channel, packageName, false);

          // Only sounds with the android.resource scheme are rewritten, and only on API level 26
          // or later, where channels carry a sound.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel.getSound() != null) {
            Uri sound = channel.getSound();
            if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(sound.getScheme())) {
              Uri rewritten = ProxyUriBuilder.rewriteUri(0, sound.getAuthority(), sound);
              AudioAttributes attr = channel.getAudioAttributes();
              channel.setSound(rewritten, attr);
            }
          }
        }

      } catch (Throwable ex) {
        // A failure while fixing the list is logged only, so the call still goes ahead with
        // whatever channels were already changed.
        Logger2.log(ex);
      }

      return super.call(proxy, method, args);
    }
  }

  static class SetNotificationsEnabled extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object... args) throws Throwable {
      String pkg = (String) args[0];
      if (AppContext2.hostPackageName().equals(pkg)) {
        return method.invoke(proxy, args);
      }

      // The flag is taken from the first Boolean found in args. For other packages the value goes
      // to the wrapper, and 0 is returned without calling the service.
      int boolType = ArgumentFinder.indexOfType(args, Boolean.class);
      boolean block = (boolean) args[boolType];
      NotificationManagerWrapper.get().setEnabled(pkg, block);
      return 0;
    }
  }

  public static class FixNotificationArg extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String packageName = ReplaceLastPkgMethodProxy.replacePackageName(args);
      // When checkState(false) returns true, the notification is passed on without being fixed.
      if (!NotificationManagerWrapper.get().checkState(false)) {
        if (args != null && packageName != null) {
          for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj instanceof Notification) {
              NotificationManagerWrapper.get().fixNotification((Notification) obj, packageName, false);
              // Stops after the first Notification, so only one notification per call is fixed.
              break;
            }
          }
        }
      }
      return super.call(proxy, method, args);
    }
  }

  static class IgnoreUnsupported extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      try {
        // Any Throwable from the call is logged and turned into a null return, so callers never
        // see the failure.
        return super.call(proxy, method, args);
      } catch (Throwable ex) {
        Logger2.logMessage("unsupported this api", ex);
        return null;
      }
    }
  }

  public static class GetChannels extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String targetPkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      Object result = super.call(proxy, method, args);
      // The raw service result goes through filterChannels with the package that
      // replacePackageName returned.
      return NotificationManagerWrapper.get().filterChannels(result, targetPkg);
    }
  }

  public static class GetChannelsForPackage extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      // The uid in args[1] is replaced with the host uid, as in the other ForPackage handlers.
      args[1] = AppContext2.hostUid();
      Object result = super.call(proxy, method, args);
      return NotificationManagerWrapper.get().filterChannels(result, pkg);
    }
  }

  public static class GetChannelGroup extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      String id = (String) args[1];
      // The group id in args[1] is mapped before the call, and any group that comes back is fixed
      // with the same package.
      args[1] = NotificationManagerWrapper.get().mapGroupId(id, pkg, false);
      Object data = super.call(proxy, method, args);
      if (data instanceof NotificationChannelGroup) {
        NotificationManagerWrapper.get().fixChannelGroup((NotificationChannelGroup) data, pkg, true);
      }

      return data;
    }
  }

  public static class GetChannelForPackage extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      args[1] = AppContext2.hostUid();
      String tag = (String) args[2];
      // The channel id in args[2] is mapped for the package before the lookup.
      args[2] = NotificationManagerWrapper.get().mapChannelId(tag, pkg, false);

      Object result = super.call(proxy, method, args);
      if (result instanceof NotificationChannel) {
        NotificationManagerWrapper.get().fixChannel((NotificationChannel) result, pkg, true);
      }

      return result;
    }
  }

  public static class GetChannelGroups extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      try {
        String pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
        Object result = super.call(proxy, method, args);
        return NotificationManagerWrapper.get().filterChannelGroups(result, pkg);
      } catch (Throwable e) {
        // The failure is reported and then rethrown, so the caller still receives it.
        AppEventDispatcher.report("Notification", "getNotificationChannelGroups", e);
        throw e;
      }
    }
  }

  static class GetPackageState extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object... args) throws Throwable {
      String pkg = (String) args[0];
      // For any other package, the state comes from the wrapper and the system service is never
      // asked.
      if (AppContext2.hostPackageName().equals(pkg)) return method.invoke(proxy, args);
      return NotificationManagerWrapper.get().getPackageState(pkg);
    }
  }

  public static class UpdateChannelGroupForPackage extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      args[1] = AppContext2.hostUid();
      NotificationChannelGroup result = (NotificationChannelGroup) args[2];
      // The group object in args[2] is fixed in place, so the service receives the changed group.
      NotificationManagerWrapper.get().fixChannelGroup(result, pkg, false);
      Object invoke = super.call(proxy, method, args);
      return invoke;
    }
  }

  public static class GetChannelGroupsForPackage extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      args[1] = AppContext2.hostUid();
      Object result = super.call(proxy, method, args);
      return NotificationManagerWrapper.get().filterChannelGroups(result, pkg);
    }
  }

  public static class DeleteChannel extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      // The channel id is mapped only when checkState(false) returns false; otherwise it goes to
      // the service as given.
      if (!NotificationManagerWrapper.get().checkState(false))
        args[1] = NotificationManagerWrapper.get().mapChannelId((String) args[1], pkg, false);
      Object result = super.call(proxy, method, args);
      return result;
    }
  }

  static class EnqueueNotificationWithTag extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object... args) throws Throwable {
      String pkg = (String) args[0];
      // adjustArgs runs before the host check, so the host's own posts also get the adjusted
      // arguments.
      ReplaceLastPkgMethodProxy.adjustArgs(args);
      if (AppContext2.hostPackageName().equals(pkg)) {
        return method.invoke(proxy, args);
      }
      // The notification and the id are found by type, with the id taken from the first Integer,
      // while the tag is always read from args[2].
      int notificationIndex = ArgumentFinder.indexOfType(args, Notification.class);
      int idIndex = ArgumentFinder.indexOfType(args, Integer.class);
      int intValue = (int) args[idIndex];
      String info = (String) args[2];
      int id = NotificationManagerWrapper.get().mapId(intValue, pkg, info);
      args[idIndex] = id;
      // The tag is mapped with the new id, so for an id of 5 the tag is derived from whatever
      // mapId returned, not from 5.
      String info2 = NotificationManagerWrapper.get().mapTag(id, pkg, info);
      args[2] = info2;
      Notification notification = (Notification) args[notificationIndex];
      NotificationManagerWrapper.get().fixNotification(notification, pkg, false);

      // The notification is fixed before shouldPost sees it. A refusal returns 0, posts nothing
      // and records no mapping.
      if (!NotificationManagerWrapper.get().shouldPost(id, notification, pkg)) {
        return 0;
      }

      // Stores the mapped id, original id, package, mapped tag and original tag in that order, so
      // applyIdAndTag can later reverse them.
      NotificationManagerWrapper.get().recordMapping(id, intValue, pkg, info2, info);
      args[0] = AppContext2.hostPackageName();
      // args[1] is replaced only when it holds a String, since that slot may carry another type.
      if (args[1] instanceof String) {
        args[1] = AppContext2.hostPackageName();
      }

      try {
        // Exceptions from the interceptor are logged, and posting continues. If the interceptor
        // returns true, null is returned and nothing is posted, although the mapping is already
        // recorded.
        NotificationInterceptor systemCallbacks = UserConfigManager.get().getNotificationInterceptor();
        if (systemCallbacks != null && systemCallbacks.intercept(pkg, info, intValue, notification)) {
          return null;
        }
      } catch (Exception ex) {
        Logger2.log(ex);
      }
      return method.invoke(proxy, args);
    }
  }

  public static class UpdateChannelForPackage extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String pkg;
      Object result;
      pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      args[1] = AppContext2.hostUid();
      NotificationChannel channel = (NotificationChannel) args[2];
      // The channel in args[2] is fixed in place before the update reaches the service.
      NotificationManagerWrapper.get().fixChannel(channel, pkg, false);
      result = super.call(proxy, method, args);
      return result;
    }
  }

  public static class CreateChannelGroups extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
      String pkg = ReplaceLastPkgMethodProxy.replacePackageName(args);
      if (!NotificationManagerWrapper.get().checkState(false)) {
        // Prefers args[1] when it has the ReflectHelper.TYPE type, and otherwise takes the first
        // argument of that type.
        Object listSlice = NotificationHandler.findInstance(args, 1, ReflectHelper.TYPE);
        if (listSlice != null && pkg != null) {
          List<NotificationChannelGroup> list = (List<NotificationChannelGroup>) ReflectHelper.getList.invoke(listSlice);
          for (NotificationChannelGroup group : list) NotificationManagerWrapper.get().fixChannelGroup(group, pkg, false);
        }
      }

      return super.call(proxy, method, args);
    }
  }

  static class EnqueueNotification extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object... args) throws Throwable {
      String pkg = (String) args[0];
      ReplaceLastPkgMethodProxy.adjustArgs(args);

      if (AppContext2.hostPackageName().equals(pkg)) {
        return method.invoke(proxy, args);
      }

      int notificationIndex = ArgumentFinder.indexOfType(args, Notification.class);
      int idIndex = ArgumentFinder.indexOfType(args, Integer.class);
      int id = (int) args[idIndex];
      // There is no tag here, so mapId and recordMapping receive null for it.
      int targetId = NotificationManagerWrapper.get().mapId(id, pkg, null);
      args[idIndex] = targetId;
      Notification notification = (Notification) args[notificationIndex];
      if (!NotificationManagerWrapper.get().shouldPost(targetId, notification, pkg)) {
        return 0;
      }

      NotificationManagerWrapper.get().recordMapping(targetId, id, pkg, null, null);
      args[0] = AppContext2.hostPackageName();

      try {
        NotificationInterceptor systemCallbacks = UserConfigManager.get().getNotificationInterceptor();
        if (systemCallbacks != null
            && systemCallbacks.intercept(pkg, null, ((Integer) args[idIndex]).intValue(), notification)) {
          return null;
        }
      } catch (Exception ex) {
        Logger2.log(ex);
      }

      // The notification is fixed only after shouldPost and the interceptor have both let it
      // through.
      NotificationManagerWrapper.get().fixNotification(notification, pkg, false);
      return method.invoke(proxy, args);
    }
  }

  /**
   * Rewrites an sbn in place with the id and tag that were recorded when the notification was
   * posted. Each lookup uses the sbn's current id and tag, and a null result leaves that field as
   * it was.
   */
  public static void applyIdAndTag(StatusBarNotification sbn, String targetPkg) {
    boolean isEmpty;
    Integer id = NotificationManagerWrapper.get().findRealId(sbn.getId(), targetPkg, sbn.getTag());
    if (id == null) {
      isEmpty = true;
    } else {
      isEmpty = false;
    }
    if (!isEmpty) {
      NotificationFields.id.set(sbn, id);
    }
    String tag = NotificationManagerWrapper.get().findRealTag(sbn.getId(), targetPkg, sbn.getTag());
    if (tag != null) {
      NotificationFields.tag.set(sbn, tag);
    }
  }

  // Returns args[index] if it has the given type, else the first argument of that type.
  public static Object findInstance(Object[] args, int index, Class type) {
    // Any exception, such as an index past the end or a null array, is printed and gives null. The
    // scan starts again at 0 and does not skip index.
    try {
      Object candidate = args[index];
      if (type.isInstance(candidate)) {
        return candidate;
      }
      for (int i = 0; i < args.length; i++) {
        if (type.isInstance(args[i])) {
          return args[i];
        }
      }
      return null;
    } catch (Throwable e) {
      e.printStackTrace();
      return null;
    }
  }

  static class GetActiveNotifications extends ReplaceLastPkgMethodProxy {
    @Override
    public Object call(Object proxy, Method method, Object... args) throws Throwable {
      String pkg = (String) args[0];
      // The caller's package is kept in pkg because args[0] is overwritten before the service is
      // queried.
      args[0] = AppContext2.hostPackageName();
      ReplaceLastPkgMethodProxy.adjustArgs(args);
      Object result = method.invoke(proxy, args);
      // The list is fixed only when the method returns a ParceledListSlice; otherwise the result
      // is returned untouched.
      if (ParceledListSliceUtils.returnsParceledListSlice(method)) {
        List<StatusBarNotification> list = (List<StatusBarNotification>) ReflectHelper.getList.invoke(result);
        if (list != null && list.size() > 0) {
          for (StatusBarNotification sbn : list) {
            NotificationManagerWrapper.get().fixNotification(sbn.getNotification(), pkg, true);
            // Each entry has its notification fixed and then its id and tag restored for the
            // caller's package.
            NotificationHandler.applyIdAndTag(sbn, pkg);
          }
        }
      }
      return result;
    }
  }
}
