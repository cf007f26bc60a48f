/*
 * Unwraps an intent packed by IntentPacker, forwards the inner intent through
 * ActivityManagerProxy, and finishes. This happens on the first launch and again on each relaunch
 * that reaches onNewIntent.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.resources.ActivityManagerProxy;
import app.resources.IntentPacker;
import app.resources.Logger2;

public class ShortcutForwardActivity extends Activity {

    public static final String SHORTCUT_FORWARD_ACTION = "calvitia.intent.action.SHORTCUT_FORWARD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            final Intent intent = IntentPacker.unpack(getIntent());
            // removeFlags exists only from Android O, so on older versions the reset-task flag
            // stays on the forwarded intent.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
            }
            ActivityManagerProxy.getDefault().forward(intent);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // A relaunch brings a new packed intent, which is unwrapped here. The activity
            // finishes again after forwarding, even if forwarding threw.
            final Intent target = IntentPacker.unpack(intent);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
            }
            ActivityManagerProxy.getDefault().forward(target);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        finish();
    }
}
