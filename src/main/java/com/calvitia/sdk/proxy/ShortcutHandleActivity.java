/*
 * Turns shortcut extras into a launch. The extras are a user id, an optional splash intent URI and
 * a target intent URI. When a splash is given, the splash intent is started carrying the target
 * and user id; otherwise the target goes straight to ActivityManagerProxy. Nothing starts without
 * a parseable target.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.net.URISyntaxException;

import app.resources.ActivityManagerProxy;

public class ShortcutHandleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish only schedules the close, so the rest of onCreate still runs.
        finish();
        Intent intent = getIntent();
        if (intent == null)
            return;
        // The user id defaults to 0 when the extra is absent.
        int userId = intent.getIntExtra("_calvitia_user_id_", 0);
        String splashUri = intent.getStringExtra("_calvitia_splash_");
        String targetUri = intent.getStringExtra("_calvitia_uri_");
        Intent splashIntent = null;
        if (splashUri != null) {
            try {
                // A parse failure is printed and leaves the splash null, so the launch falls back
                // to forwarding the target directly.
                splashIntent = Intent.parseUri(splashUri, 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        Intent target = null;
        if (targetUri != null) {
            try {
                target = Intent.parseUri(targetUri, 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        // Without a target nothing is started, even when a splash intent parsed.
        if (target == null)
            return;
        // Dropping any selector parsed from the URI makes the target resolve by its own fields.
        target.setSelector(null);
        if (splashIntent != null) {
            splashIntent.putExtra(Intent.EXTRA_INTENT, target);
            // The user id is placed under the EXTRA_CC key as an int, next to the target under
            // EXTRA_INTENT.
            splashIntent.putExtra(Intent.EXTRA_CC, userId);
            startActivity(splashIntent);
        } else {
            try {
                ActivityManagerProxy.getDefault().forward(target);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
