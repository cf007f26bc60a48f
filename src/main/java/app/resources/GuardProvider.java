/*
 * Starts a guard service when the hosting content provider is created and hands out Binders
 * through call. onCreate stores the provider's context in AppContext2, starts ServerGuardService
 * and asks ServiceHost to kill all app processes. call compares the requested method against
 * strings built at run time by decodeString. On a match it returns a Bundle holding either the
 * ServiceHost instance or this object's EventCallback stub, stored under another decoded key. The
 * query, getType, insert, delete and update operations store nothing and, when they return, return
 * null or zero.
 */
package app.resources;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.server.ServerGuardService;

/**
 * 启动守护服务并通过 call 提供 Binder 的 Provider 代理
 */
public class GuardProvider implements ProviderDelegate {
  private static int primaryCounter = 1;
  private static int secondaryCounter;

  /**
   * Tries startService once per call and stops when attempt is above 1. If startService throws, a
   * retry is posted to AppContext2's handler 1.5 seconds later through retryStartGuardService,
   * which raises attempt by one. Starting from 0, a service that keeps failing is tried at attempt
   * 0 and attempt 1, and the retry with attempt 2 returns at once, so there are at most two start
   * attempts.
   */
  private void startGuardService(Context context, int attempt) {
    int step = primaryCounter + 47;
    secondaryCounter = step % 128;
    if (attempt > 1) {
      return;
    }

    try {
      context.startService(new Intent(context, ServerGuardService.class));
      secondaryCounter = (primaryCounter + 111) % 128;
    } catch (Exception e) {
      // The retry is scheduled before the failure is logged, and the lambda captures the same
      // context and attempt for the next try.
      AppContext2.getHandler().postDelayed(() -> {
        retryStartGuardService(context, attempt);
      }, 1500);
      Logger2.error(e);
    }

    int next = primaryCounter + 91;
    secondaryCounter = next % 128;
    if (next % 2 == 0) {
      return;
    }

    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Receives the delayed retry and calls startGuardService with attempt plus one, and that
   * increment is what ends the retries.
   */
  private void retryStartGuardService(Context context, int attempt) {
    secondaryCounter = (primaryCounter + 3) % 128;
    startGuardService(context, attempt + 1);
    primaryCounter = (secondaryCounter + 61) % 128;
  }

  /**
   * decodeString subtracts this value from every decoded character, so changing it changes every
   * method name and Bundle key that call compares or writes.
   */
  public static int charOffset = 22;

  // 解码字符串：逐字符加偏移、循环移位，可选反转
  private static void decodeString(int offset, String encoded, int rotation, int length, boolean reverse, Object[] out) {
    // Each character becomes source char + offset - charOffset. encoded must hold at least length
    // characters, and out needs at least one slot because the result is written to out[0].
    String result;
    char[] source = encoded != null ? encoded.toCharArray() : null;
    // DecodeState's fields are static and shared with decodeReversal, so the whole decode runs
    // under DecodeState.lock.
    synchronized (DecodeState.lock) {
      char[] chars = new char[length];
      DecodeState.index = 0;
      while (DecodeState.index < length) {
        DecodeState.current = source[DecodeState.index];
        chars[DecodeState.index] = (char) (DecodeState.current + offset);
        chars[DecodeState.index] -= charOffset;
        DecodeState.index++;
      }

      // Rotates left by rotation, which must not exceed length. For example, "abcd" with rotation
      // 1 copies positions 1 to 3 to the front and position 0 to the end, giving "bcda".
      if (rotation > 0) {
        DecodeState.rotation = rotation;
        char[] copy = new char[length];

        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - DecodeState.rotation, DecodeState.rotation);
        System.arraycopy(copy, DecodeState.rotation, chars, 0, length - DecodeState.rotation);
      }

      if (reverse) {
        chars = decodeReversal(chars);
      }

      result = new String(chars);
    }

    out[0] = result;
  }

  /**
   * Builds a new array in reverse order, using DecodeState.index as its loop counter. That is why
   * it is only called from decodeString while DecodeState.lock is held.
   */
  private static char[] decodeReversal(char[] chars) {
    char[] reversed = new char[chars.length];
    for (DecodeState.index = 0; DecodeState.index < chars.length; DecodeState.index++) {
      reversed[DecodeState.index] = chars[chars.length - DecodeState.index - 1];
    }

    return reversed;
  }

  private static final int INITIAL_STATE = 1;

  /**
   * A single stub per delegate, returned to every caller of the second call method. Each event is
   * forwarded with its Bundle unchanged to ServerCallbackManager.dispatchEvent.
   */
  private final EventCallback.Stub eventCallback = new EventCallback.Stub() {
    private static int callbackPrimary = 1;
    private static int callbackSecondary;

    @Override
    public void onReceivedEvent(int event, Bundle data) throws RemoteException {
      callbackSecondary = (callbackPrimary + 111) % 128;
      ServerCallbackManager.dispatchEvent(event, data);
      int step = callbackSecondary + 37;
      callbackPrimary = step % 128;
      if (step % 2 != 0) {
        return;
      }

      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
  };

  @Override
  public boolean onCreate(ContentProvider provider) {
    primaryCounter = (secondaryCounter + 29) % 128;
    Context context = provider.getContext();
    AppContext2.setContext(context);
    startGuardService(context, 0);
    ServiceHost.get().killAllAppProcess();
    secondaryCounter = (primaryCounter + 49) % 128;
    if (secondaryCounter % 2 != 0) {
      try {
        int quotient = 28 / 0;
        return true;
      } catch (Throwable e) {
        throw e;
      }
    }

    return true;
  }

  @Override
  public Bundle call(String method, String arg, Bundle extras) {
    Object[] decoded;
    decoded = new Object[1];
    decodeString(TextUtils.indexOf("", "", 0, 0) + 129, "", (8 - (ViewConfiguration.getPressedStateDuration() >> 16)), (17 + (ImageFormat.getBitsPerPixel(0))), true, decoded);
    if (((String) decoded[0]).intern().equals(method)) {
      Bundle reply = new Bundle();
      ServiceHost host = ServiceHost.get();
      decoded = new Object[1];
      decodeString(126 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), "", (17 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), true, decoded);
      // The ServiceHost is stored under a decoded key, so a caller must read the Binder back with
      // that same key.
      reply.putBinder(((String) decoded[0]).intern(), host);
      primaryCounter = (secondaryCounter + 77) % 128;
      return reply;
    }

    decoded = new Object[1];
    decodeString(Process.getGidForName("") + 126, "", (11 + (ViewConfiguration.getFadingEdgeLength() >> 16)), (18 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)), false, decoded);
    if (((String) decoded[0]).intern().equals(method)) {
      Bundle reply = new Bundle();
      EventCallback.Stub callback = eventCallback;
      decoded = new Object[1];
      decodeString(125 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", (12 - TextUtils.indexOf("", "", 0)), (14 + (TextUtils.getCapsMode("", 0, 0))), true, decoded);
      // Returns the same eventCallback instance to every caller, so all events from any caller
      // reach ServerCallbackManager.
      reply.putBinder(((String) decoded[0]).intern(), callback);
      return reply;
    } else {
      secondaryCounter = (primaryCounter + 95) % 128;
    }

    return null;
  }

  @Override
  public Cursor query(ContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    int current = primaryCounter;
    int step = current + 111;
    secondaryCounter = step % 128;
    int odd = step % 2 != 0 ? 1 : 0;
    if (odd == 1) {
      try {
        int quotient = 85 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    current = current + 107;
    secondaryCounter = current % 128;
    // No cursor is built, because this delegate serves no rows.
    return null;
  }

  @Override
  public String getType(ContentProvider provider, Uri uri) {
    int current = secondaryCounter;
    primaryCounter = (current + 55) % 128;
    int step = current + 51;
    primaryCounter = step % 128;
    if (step % 2 != 0) {
      // No MIME type is reported for any uri.
      return null;
    }

    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public Uri insert(ContentProvider provider, Uri uri, ContentValues values) {
    primaryCounter = (secondaryCounter + 97) % 128;
    secondaryCounter = (primaryCounter + 3) % 128;
    // Nothing is stored, so no new row uri is returned.
    return null;
  }

  @Override
  public int delete(ContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
    secondaryCounter = (primaryCounter + 7) % 128;
    int step = secondaryCounter + 87;
    primaryCounter = step % 128;
    if (step % 2 != 0) {
      // Zero rows are reported deleted.
      return 0;
    }

    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public int update(ContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int current = primaryCounter;
    secondaryCounter = (current + 95) % 128;
    int step = current + 11;
    secondaryCounter = step % 128;
    if (step % 2 == 0) {
      // Zero rows are reported updated.
      return 0;
    }

    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
