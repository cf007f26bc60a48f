/*
 * Prepares intents so that a host package can stand in for a virtual app's components.
 * putProxyExtras nests extras under "_calvitia_" keys, and restoreExtras merges the nested bundles
 * back into the intent's extras. wrapPendingIntent points a pending intent at a host stub and
 * keeps the original intent in its selector. resolveUri and resolveIntentUris rewrite file and
 * content Uris, the latter covering data, clip data and Uri extras, into proxy Uris from
 * ProxyUriBuilder. buildProxyIntent swaps an explicit component for a key action from getKey and
 * records the original intent with ProxyIntentData.
 */
package app.resources;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.jni.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IntentProxyHelper {

  /**
   * Nests the current extras and attaches the options and the caller token.
   */
  public static void putProxyExtras(Intent intent, IBinder token, int requestCode, Bundle options) {
    // The existing extras are nested under "_calvitia_fill_in_", the key restoreExtras later reads
    // back.
    Bundle extras = intent.getExtras();
    if (extras != null) {
      intent.getExtras().clear();
      intent.putExtra("_calvitia_fill_in_", extras);
    }
    if (options != null) {
      intent.putExtra("_calvitia_options_", options);
    }

    if (token != null) {
      // The caller token goes in through ExtraAccess.putExtra, and the request code is stored only
      // alongside it, so a null token writes neither key.
      ExtraAccess.putExtra.invoke(intent, "_calvitia_caller_act_", token);
      intent.putExtra("_calvitia_request_code_", requestCode);
    }
  }

  public static String getKey(ActivityInfo info) {
    return buildKey(info.packageName, info.name);
  }

  public static String getKey(ComponentName cn) {
    return buildKey(cn.getPackageName(), cn.getClassName());
  }

  /**
   * Builds "_calvitia_<prefix>_<pkg>_<name>", where the prefix comes from getKeyPrefix. For pkg "a.b"
   * and name "a.b.Main", the key is "_calvitia_<prefix>_a.b_a.b.Main".
   */
  public static String buildKey(String pkg, String name) {
    String prefix = PackageManagerClient.getInstance().getKeyPrefix(pkg);
    // Produces "_vlite_<prefix>_<pkg>_<name>": with prefix p, pkg "a.b" and name "a.b.Main" the
    // result is "_vlite_p_a.b_a.b.Main". buildProxyIntent uses this string as the proxy intent's
    // action.
    return String.format("_vlite_%s_%s_%s", prefix, pkg, name);
  }

  public static void restoreExtras(Intent intent, ClassLoader loader) {
    // The class loader is set before the extras are read, so Parcelable values inside them can be
    // rebuilt with the given loader.
    intent.setExtrasClassLoader(loader);
    try {
      Bundle extras = intent.getExtras();
      if (extras == null) {
        return;
      }
      Bundle fill_in = extras.getBundle("_calvitia_fill_in_");
      Bundle oldExtras = extras.getBundle("_calvitia_base_");
      if (fill_in != null || oldExtras != null) {
        if (fill_in != null) {
          fill_in.setClassLoader(loader);
        }
        if (oldExtras != null) {
          oldExtras.setClassLoader(loader);
        }
        // putAll runs after the fill-in values, so a key in "_calvitia_base_" overwrites the same key
        // in "_calvitia_fill_in_".
        if (fill_in != null && oldExtras != null) {
          fill_in.putAll(oldExtras);
        }
        // If only "_calvitia_base_" exists it becomes the extras. If neither key is present, the
        // extras are left as they are.
        intent.replaceExtras(fill_in != null ? fill_in : oldExtras);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  // type: 2 activity, 3 activity result, 4 service, 5 foreground service, otherwise broadcast
  public static Intent wrapPendingIntent(int vuid, int type, String pkg, Intent intent, int flags) {
    // Type 3 is not wrapped, and callers get null.
    if (type == 3) {
      Logger2.log("not supported type ->3");
      return null;
    }

    // cloneFilter keeps the action, data, type, package, component and categories but not extras,
    // flags or clip data. Source bounds and clip data are therefore copied back by hand, and of
    // the flags only the URI-grant ones are carried over.
    final Intent proxyIntent = intent.cloneFilter();
    proxyIntent.setSourceBounds(intent.getSourceBounds());
    proxyIntent.setClipData(intent.getClipData());
    proxyIntent.addFlags(intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    proxyIntent.addFlags(intent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
    proxyIntent.addFlags(intent.getFlags() & Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
    String originalType = proxyIntent.getType();
    ComponentName origCompCN = proxyIntent.getComponent();
    // The MIME type carries the target. With type null, pkg "a.b" and component a.b/a.b.Main it is
    // "a.b:a.b/a.b.Main"; with type "image/png" it becomes "image/png:a.b:a.b/a.b.Main". Because
    // filterEquals compares the type, intents for different targets stay distinct.
    String proxyType = (originalType == null) ? pkg : originalType + ":" + pkg;
    if (origCompCN != null) {
      proxyType += ":" + origCompCN.flattenToString();
    }
    proxyIntent.setDataAndType(proxyIntent.getData(), proxyType);
    // Type 2 targets the activity stub, types 4 and 5 the service stub, and any other value the
    // receiver stub, all in the host package.
    if (type == 2) {
      proxyIntent.setComponent(new ComponentName(StorageDirs.getHostPackageName(), "com.calvitia.sdk.proxy.PendingActivityProxyStub"));
    } else if (type == 4 || type == 5) {
      proxyIntent.setComponent(new ComponentName(StorageDirs.getHostPackageName(), "com.calvitia.sdk.proxy.PendingServiceProxyStub"));
    } else {
      proxyIntent.setComponent(new ComponentName(StorageDirs.getHostPackageName(), "com.calvitia.sdk.proxy.PendingReceiverProxyStub"));
    }
    // The selector carries the original intent, target package, user id and flags for the stub to
    // read.
    Intent selector = new Intent();
    selector.putExtra("_calvitia_type_", proxyType);
    selector.putExtra("_calvitia_original_type_", originalType);

    selector.putExtra("_calvitia_intent_", intent);
    selector.putExtra("_calvitia_target_pkg_", pkg);
    selector.putExtra("_calvitia_user_id_", vuid);
    selector.putExtra("_calvitia_original_flags_", flags);
    // Intent.setSelector throws when the intent has a package set, so the package is cleared
    // first.
    proxyIntent.setPackage(null);
    proxyIntent.setSelector(selector);
    return proxyIntent;
  }


  public static Uri resolveUri(int vuid, Uri uri, ComponentName callerCompCN) {
    if (TextUtils.equals(uri.getScheme(), ContentResolver.SCHEME_FILE)) {
      // A file Uri's path is passed through Native.setDefaultImpl, and the result is rebuilt as a
      // file Uri.
      return Uri.fromFile(new File(Native.setDefaultImpl(uri.getPath())));
    }

    if (!TextUtils.equals(uri.getScheme(), ContentResolver.SCHEME_CONTENT)) {
      return uri;
    }

    String authority = uri.getAuthority();

    if (authority == null) {
      return uri;
    }

    // These authorities, including the host's own proxy authority, are returned unchanged.
    if (authority.equals("media")
            || authority.equals("telephony")
            || authority.equals("com.android.providers.media.documents")
            || authority.equals(AppContext2.getPackageName() + ".cp_proxy")
            || authority.equals("com.android.contacts")
    ) {
      return uri;
    }

    // Only authorities that PackageManagerClient resolves go on to be proxied. An authority found
    // only by PackageManagerProxy, or by neither, keeps the original Uri.
    ProviderInfo info = PackageManagerClient.getInstance().resolveContentProvider(authority, 0);
    if (info == null) {
      info = PackageManagerProxy.getInstance().resolveContentProvider(authority, 0);
      if (info != null) {
        return uri;
      }
    }

    if (info == null) {
      return uri;
    }

    // A caller from the virtual client package keeps the raw Uri. Any other caller, or a null one,
    // gets buildProxyUri's content Uri.
    if (callerCompCN != null) {
      if (callerCompCN.getPackageName() == null || !callerCompCN.getPackageName().equals(VirtualCore.getInst().getVirtualClientPkgName())) {
        uri = ProxyUriBuilder.buildProxyUri(vuid, authority, uri);
      }
    } else {
      uri = ProxyUriBuilder.buildProxyUri(vuid, authority, uri);
    }
    return uri;
  }

  public static Intent resolveIntentUris(int userId, Intent intent, ComponentName callerCompCN) {
    final Uri data = intent.getData();
    // The instanceof test also rules out a null data Uri. The type is passed back in so that
    // setting the data leaves it in place.
    if (data instanceof Uri) {
      intent.setDataAndType(resolveUri(userId, data, callerCompCN), intent.getType());
    }

    if (intent.getClipData() != null) {
      final ClipData clipData = intent.getClipData();
      if (clipData.getItemCount() >= 0) {
        final ClipData.Item item = clipData.getItemAt(0);
        // Nested intents are resolved recursively, except one that is the intent itself, which
        // would otherwise recurse without end.
        if (item.getIntent() != null && item.getIntent() != intent) {
          resolveIntentUris(userId, item.getIntent(), callerCompCN);
        }
        Uri uri = item.getUri();
        if (uri != null) {
          final Uri newUri = resolveUri(userId, uri, callerCompCN);
          // A new ClipData is built only when the first item's Uri changes, and then every later
          // item is resolved as well. If the first Uri is null or unchanged, the later items are
          // left alone.
          if (newUri != uri) {
            ClipData newClipData = new ClipData(
              clipData.getDescription(),
              new ClipData.Item(item.getText(), item.getHtmlText(), item.getIntent(), newUri)
            );
            // The first item has been processed
            for (int i = 1; i < clipData.getItemCount(); ++i) {
              ClipData.Item item2 = clipData.getItemAt(i);
              if (item2.getIntent() != null && item2.getIntent() != intent) {
                resolveIntentUris(userId, item2.getIntent(), callerCompCN);
              }
              uri = item2.getUri();
              if (uri != null) {
                uri = resolveUri(userId, uri, callerCompCN);
              }
              ClipData.Item newItem = new ClipData.Item(item2.getText(), item2.getHtmlText(), item2.getIntent(), uri);
              newClipData.addItem(newItem);
            }
            intent.setClipData(newClipData);
          }
        }
      }
    }

    // The "output" extra may hold one Uri or a list. A list is replaced only if its first element
    // is a Uri, and resolving stops at the first element that is not a Uri, so only the Uris
    // before it are kept.
    if (intent.hasExtra("output")) {
      Intent extraIntent = intent;
      Object object = extraIntent.getExtras().get("output");
      if (object instanceof Uri) {
        extraIntent.putExtra("output", resolveUri(userId, (Uri) object, callerCompCN));
      } else if (object instanceof ArrayList) {
        ArrayList data2 = (ArrayList) object;
        List<Uri> uris = new ArrayList<>();
        for (Object o : data2) {
          if (!(o instanceof Uri)) {
            break;
          }
          uris.add(resolveUri(userId, (Uri) o, callerCompCN));
        }
        if (!uris.isEmpty()) {
          extraIntent.putParcelableArrayListExtra("output", (ArrayList<Uri>) uris);
        }
      }
    }

    // EXTRA_STREAM is handled the same way as "output".
    if (intent.hasExtra(Intent.EXTRA_STREAM)) {
      Intent extraIntent = intent;
      Object object = extraIntent.getExtras().get(Intent.EXTRA_STREAM);
      if (object instanceof Uri) {
        extraIntent.putExtra(Intent.EXTRA_STREAM, resolveUri(userId, (Uri) object, callerCompCN));
      } else if (object instanceof ArrayList) {
        ArrayList data2 = (ArrayList) object;
        List<Uri> uris = new ArrayList<>();
        for (Object o : data2) {
          if (!(o instanceof Uri)) {
            break;
          }
          uris.add(resolveUri(userId, (Uri) o, callerCompCN));
        }
        if (!uris.isEmpty()) {
          extraIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<Uri>) uris);
        }
      }
    }
    return intent;
  }

  public static Intent buildProxyIntent(Intent intent, int userId) {

    // Pass-through actions, and actions that already carry the proxy prefix, come back as the same
    // unmodified intent.
    if (intent.getAction() != null && IntentActionMapper.isPassThrough(intent.getAction())) {
      return intent;
    }

    if (intent.getAction() != null && intent.getAction().startsWith(IntentActionMapper.getProxyActionPrefix())) {
      return intent;
    }

    Intent proxyIntent = new Intent();
    proxyIntent.setDataAndType(intent.getData(), intent.getType());
    Set<String> categories = intent.getCategories();
    if (categories != null) {
      for (String category : categories) {
        proxyIntent.addCategory(category);
      }
    }

    final ComponentName componentName = intent.getComponent();
    String pkg = intent.getPackage();

    // An explicit intent gets its component key as the action, loses its data, and takes the
    // component's package when it has none. An implicit intent gets its mapped action and keeps
    // its data and type.
    if (componentName != null) {
      proxyIntent.setAction(getKey(componentName));
      if (pkg == null) {
        pkg = componentName.getPackageName();
      }
      proxyIntent.setData(null);
    } else {
      proxyIntent.setAction(IntentActionMapper.mapAction(intent.getAction()));
    }
    // ProxyIntentData stores the user id, the original intent and the package into the proxy
    // intent.
    ProxyIntentData data = new ProxyIntentData(userId, intent, pkg);
    data.writeTo(proxyIntent);

    return proxyIntent;
  }
}
