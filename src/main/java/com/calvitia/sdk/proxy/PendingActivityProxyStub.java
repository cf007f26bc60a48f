/*
 * A pass-through activity that finishes itself at once and carries out the real launch on a
 * background thread. It copies its launch intent and parses it into VirtualIntentData. It then
 * resolves the target activity for the current user through VirtualActivityManager and asks that
 * manager to start it, in a new task or as a normal start. When logging is enabled, the incoming
 * intent is dumped at debug level.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;

import app.resources.Logger2;
import app.resources.ObjectDumper;
import app.resources.ThreadPools;
import app.resources.UserIdUtils;
import app.resources.VirtualActivityManager;
import app.resources.VirtualIntentData;

/**
 * Finishes immediately and launches the activity described by the incoming intent
 * on a background executor.
 */
public class PendingActivityProxyStub extends Activity {
   private static int cursor;
   private static int sequence = 1;
   /**
    * Each activity instance creates its own executor from ThreadPools when it is constructed.
    */
   private final ExecutorService executor = ThreadPools.newExecutor();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Calling finish first keeps this activity from staying on screen. The launch continues on
      // the executor after the activity has finished.
      finish();
      // The copy constructor gives the background task its own Intent, separate from the one the
      // activity was started with.
      Intent intent = new Intent(this.getIntent());
      PendingActivityProxyStub stub = this;
      // Runs handleIntent off the main thread, so parsing and resolving the intent do not block
      // onCreate.
      this.executor.execute(() -> stub.handleIntent(intent));
      int step = sequence + 51;
      cursor = step % 128;
      if (step % 2 == 0) {
         return;
      }

      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   private void handleIntent(Intent intent) {
      sequence = (cursor + 31) % 128;
      this.launchIntent(intent);
      int step = cursor + 35;
      sequence = step % 128;
      if (step % 2 != 0) {
         return;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   private void launchIntent(Intent intent) {
      VirtualIntentData data;
      try {
         // Any failure while parsing is logged and turns into a null data value. The launch is
         // then skipped, but the debug logging below still runs.
         data = VirtualIntentData.parse(intent, true);
      } catch (Throwable e) {
         Logger2.logError(e);
         data = null;
      }

      // Only a parsed intent whose userId is not -1 is resolved and started. For example, userId 0
      // proceeds, while -1 falls straight through to logging.
      if (data != null && data.userId != -1) {
         cursor = (sequence + 101) % 128;
         ActivityInfo info = VirtualActivityManager.getDefault().resolveActivityInfo(data.intent, 0, UserIdUtils.current());
         if (info == null) {
            Logger2.logInfo("failed to resolve intent: " + intent);
            return;
         }
         // Without a caller token, or when this activity is the task root, start in a new task.
         if (data.bounds == null || isTaskRoot()) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. In this branch, null bounds and a
            // request code of -1 are passed instead of the parsed values.
            data.intent.addFlags(268435456);
            VirtualActivityManager.getDefault().startActivity(data.intent, info, null, data.options, null, -1, data.resultWho);
         } else {
            // Passes the parsed bounds and requestCode through, so the start is tied to the
            // original caller.
            VirtualActivityManager.getDefault().startActivity(data.intent, info, data.bounds, data.options, null, data.requestCode, data.resultWho);
         }
      }

      if (Logger2.isEnabled()) {
         // The dump is prefixed with this activity's toString, and it runs whether or not a launch
         // happened.
         Logger2.logDebug(this + ObjectDumper.dump((Object) intent));
         sequence = (cursor + 41) % 128;
      }

      int step = cursor + 17;
      sequence = step % 128;
      if (step % 2 != 0) {
         return;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
}
