/*
 * Rewrites content and android.resource Uris into content Uris on the host package's ".cp_proxy"
 * or ".cp_resource" authority. The new path is the virtual user id, then the original authority,
 * then the whole original Uri as URL-safe Base64 in the last segment.
 */
package app.resources;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class ProxyUriBuilder {

  public static Uri wrapUri(Uri uri) {
    if (uri == null) {
      return uri;
    }
    if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
      // wrapUri takes the current user from UserIdUtils. Other schemes and null pass through
      // unchanged.
      return buildResourceUri(UserIdUtils.getUserId(), uri.getAuthority(), uri);
    }
    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      return buildProxyUri(UserIdUtils.getUserId(), uri.getAuthority(), uri);
    }
    return uri;
  }

  public static String getProxyAuthority() {
    return StorageDirs.getHostPackageName() + ".cp_proxy";
  }

  public static Uri buildProxyUri(int vuid, String authority, Uri raw) {
    String proxyAuth = getProxyAuthority();
    return Uri.withAppendedPath(Uri.parse(String.format(Locale.US, "content://%1$s/%2$d/%3$s", proxyAuth, vuid, authority)),
        Base64.encodeToString(raw.toString().getBytes(StandardCharsets.UTF_8), 8));
  }

  public static String getResourceAuthority() {
    return StorageDirs.getHostPackageName() + ".cp_resource";
  }

  public static Uri buildResourceUri(int vuid, String authority, Uri raw) {
    String resourceAuth = getResourceAuthority();
    return Uri.withAppendedPath(Uri.parse(String.format(Locale.US, "content://%1$s/%2$d/%3$s", resourceAuth, vuid, authority)),
        Base64.encodeToString(raw.toString().getBytes(StandardCharsets.UTF_8), 8));
  }
}
