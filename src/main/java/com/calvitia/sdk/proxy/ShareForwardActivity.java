/*
 * Takes an intent addressed to this component and retargets it to the package that
 * PackageManagerClient resolves from that component's package. It grants the host package access
 * to the data URI and to each ClipData URI, then hands the intent to ActivityManagerProxy to
 * start. The activity finishes whether forwarding succeeded or threw.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.resources.ActivityManagerProxy;
import app.resources.AppContext2;
import app.resources.Logger2;
import app.resources.PackageManagerClient;

public class ShareForwardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            ComponentName cn = intent.getComponent();
            // Setting the package and clearing the component lets the system pick a matching
            // activity inside the resolved package.
            intent.setPackage(PackageManagerClient.getDefault().resolvePackage(cn.getPackageName()));
            intent.setComponent(null);
            Uri data = intent.getData();
            if (data != null) {
                // The host receives only the access that this activity or its caller already holds
                // on the URI, as computed by permissionFlags.
                grantUriPermission(AppContext2.getHostPackageName(), data, permissionFlags(this, data));
            }
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        grantUriPermission(AppContext2.getHostPackageName(), uri, permissionFlags(this, uri));
                    }
                }
            }
            ActivityManagerProxy.getDefault().forward(intent);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        finish();
    }

    /**
     * Builds the flags from three separate checks. For example, if only read access passes, the
     * result is READ alone. The persistable flag is added only when the combined
     * read-plus-persistable check also passes.
     */
    private static int permissionFlags(Context context, Uri uri) {
        int tpFlags = 0;
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            tpFlags |= Intent.FLAG_GRANT_READ_URI_PERMISSION;
        }
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            tpFlags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        }
        if (context.checkCallingOrSelfUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            tpFlags |= Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
        }
        return tpFlags;
    }
}
