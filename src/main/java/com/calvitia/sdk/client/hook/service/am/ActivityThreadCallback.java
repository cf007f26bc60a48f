/*
 * Intercepts messages on the activity thread's main handler before a wrapped Handler.Callback sees
 * them, and rewrites activity launches, new intents, activity results and configuration changes so
 * the host runtime works on the real component carried inside each incoming intent. handleMessage
 * picks a handler by message code; the code values are resolved once in the static initializer
 * from ActivityThread.H constants and depend on whether the platform is Pie or later. Handlers
 * change the framework objects in place through reflection and return false to consume a message,
 * after which handleMessage returns true so nothing else runs it. Messages that are not consumed
 * go on to the wrapped callback. The static decode helpers share lock-guarded state and depend on
 * initCipherTables having run first.
 */
package com.calvitia.sdk.client.hook.service.am;

import android.app.Activity;
import android.app.ResultInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.application.ActivityCallbackDelegate;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.core.ActivityCallbackRegistry;
import com.calvitia.sdk.core.ActivityManagerClient;
import com.calvitia.sdk.core.CipherState;
import com.calvitia.sdk.core.PackageManagerClient;
import com.calvitia.sdk.core.PermissionManagerClient;
import com.calvitia.sdk.core.ServiceProxies;
import com.calvitia.sdk.core.TableCipherState;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityClient;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManagerNative;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.app.Ref_ClientTransactionHandler;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManager;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ActivityConfigurationChangeItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ActivityResultItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ClientTransaction;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_LaunchActivityItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_NewIntentItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_TopResumedActivityChangeItem;
import com.calvitia.sdk.reflect.com.android.internal.content.Ref_ReferrerIntent;
import com.calvitia.sdk.server.virtualservice.am.ActivitySpecification;
import com.calvitia.sdk.utils.ComponentUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Installed as a Handler.Callback in front of an existing callback; one instance keeps a single
 * reentry flag, so it expects to be called on one thread, the handler's looper thread.
 */
public class ActivityThreadCallback implements Handler.Callback {
	/**
	 * Key and table state read by decrypt and decryptIndexed; initCipherTables fills it in the
	 * static initializer before any string is decoded.
	 */
	public static char keyA;
	public static char keyB;
	public static char keyC;
	public static char keyD;
	public static char[] charTable;
	public static int decodeOffset;
	public static boolean useCharSource;
	public static boolean useByteSource;

	public static int counterA = 1;
	public static int counterB;
	/**
	 * Stays -1 on Pie and later, and also when the reflective lookup in the static initializer
	 * fails.
	 */
	public static int secondaryWhat = -1;
	/**
	 * Message codes compared against Message.what in handleMessage; each is set to -1 on platform
	 * versions where that code is not used.
	 */
	public static final int launchActivityWhat;
	public static final int executeTransactionWhat;
	public static final int newIntentWhat;
	public static final int scheduleCrashWhat;
	/**
	 * Both keys are decoded in the static initializer when the class loads.
	 */
	public static final String extraKeyA, extraKeyB;
	/**
	 * Result-who prefix that deliverResults uses to recognise results of permission requests.
	 */
	public static String resultWhoPrefix;

	/**
	 * Reentry guard: while it is set, handleMessage returns false at once, so a nested message
	 * skips every rewrite and goes to the Handler's own handleMessage.
	 */
	public boolean handling = false;
	/**
	 * Callback that receives every message not consumed here; it may be null, and then
	 * handleMessage returns false and the Handler's own handleMessage runs.
	 */
	public Handler.Callback callback;

	/**
	 * Keeps the callback that this instance wraps and later forwards to.
	 */
	public ActivityThreadCallback(Handler.Callback callback) {
		this.callback = callback;
	}

	public Handler.Callback getCallback() {
		int idx2 = counterB + 1;
		counterA = idx2 % 128;
		boolean p = idx2 % 2 == 0;
		Handler.Callback r = callback;
		if (p) {
			try {
				int k = 74 / 0;
			} catch (Throwable f) {
				throw f;
			}
		}
		return r;
	}

	/**
	 * Replaces the wrapped callback; the next message forwarded by handleMessage goes to the new
	 * one.
	 */
	public void setCallback(Handler.Callback callback) {
		int t2 = counterB;
		int u = t2 + 125;
		int idx6 = u % 128;
		counterA = idx6;
		boolean val60 = u % 2 == 0;
		this.callback = callback;
		if (val60) {
			try {
				int p = 0 / 0;
			} catch (Throwable g) {
				throw g;
			}
		}
		idx6 += 7;
		counterB = idx6 % 128;
		if (idx6 % 2 == 0) {
			return;
		}
		throw null;
	}

	/**
	 * A true return tells Handler.dispatchMessage the message is finished. When a rewrite handler
	 * returns false, the message is consumed by returning true. When it returns true, the message
	 * falls through to the wrapped callback, which may itself be passed a message whose fields
	 * were already rewritten in place.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// A message that arrives while another is being handled gets no rewriting at all.
		if (handling) {
			return false;
		}
		int counter = counterA;
		counterB = (counter + 103) % 128;
		// Set before dispatch; every return path and the catch block clear it again, so one
		// failing message cannot block later ones.
		handling = true;
		try {
			if (launchActivityWhat == msg.what) {
				counter += 65;
				counterB = counter % 128;
				if (counter % 2 != 0) {
					handleLaunchActivityItem(msg, msg.obj);
					throw null;
				}
				// A launch the handler refuses is swallowed here, so the framework never creates
				// that activity.
				if (!handleLaunchActivityItem(msg, msg.obj)) {
					handling = false;
					return true;
				}
			} else if (AndroidVersionCompat.isPie() && executeTransactionWhat == msg.what) {
				if (!handleTransactionMessage(msg)) {
					handling = false;
					return true;
				}
			} else if (scheduleCrashWhat == msg.what) {
				int defaultLength = 13 - TextUtils.indexOf("", "", 0);
				Object[] decoded = new Object[1];
				decrypt("", defaultLength, decoded);
				String defaultMessage = ((String) decoded[0]).intern();
				Object obj = msg.obj;
				// A message object that is not a String falls back to the decoded default text.
				String crashMessage = obj instanceof String ? (String) obj : defaultMessage;
				new RemoteException(crashMessage).printStackTrace();
				handling = false;
				int e17 = counterA + 31;
				counterB = e17 % 128;
				if (e17 % 2 != 0) {
					int eta = 27 / 0;
				}
				return false;
			} else if (newIntentWhat == msg.what) {
				int e2 = counterA + 51;
				counterB = e2 % 128;
				if (e2 % 2 != 0) {
					handleNewIntentItem(msg, msg.obj);
					throw null;
				}
				if (!handleNewIntentItem(msg, msg.obj)) {
					handling = false;
					return true;
				}
			} else if (secondaryWhat == msg.what) {
				int idx15 = counterA + 9;
				counterB = idx15 % 128;
				dispatchPendingResults(msg);
			}
			// Every message that reaches this point is forwarded, including launch, transaction
			// and new-intent messages whose handlers returned true.
			Handler.Callback target = callback;
			if (target == null) {
				handling = false;
				return false;
			}
			int cnt1 = counterB + 1;
			counterA = cnt1 % 128;
			boolean processed = target.handleMessage(msg);
			handling = false;
			return processed;
		} catch (Throwable e) {
			handling = false;
			throw e;
		}
	}

	/**
	 * Reads an activity token and a result list from the message object through field names
	 * decoded at call time, finds the matching record in ActivityThread.mActivities and hands both
	 * to deliverResults. Any reflective failure is only logged, so handleMessage goes on to
	 * forward the message.
	 */
	public final void dispatchPendingResults(Message deliverResultMsg) {
		int ber2 = counterA + 111;
		counterB = ber2 % 128;
		try {
			Object resultData = deliverResultMsg.obj;
			int tokenLength = 4 - TextUtils.lastIndexOf("", '0');
			Object[] decodedToken = new Object[1];
			decrypt("", tokenLength, decodedToken);
			IBinder token = (IBinder) RefHelper.getObjectField(resultData, ((String) decodedToken[0]).intern());
			Object localActivityRecord = Ref_ActivityThread.mActivities.get(token);
			int resultsLength = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
			Object[] decodedResults = new Object[1];
			decrypt("", resultsLength, decodedResults);
			deliverResults(localActivityRecord,
					(List<ResultInfo>) RefHelper.getObjectField(resultData, ((String) decodedResults[0]).intern()));
		} catch (Throwable bw) {
			AppLogger.w(bw);
		}
		int idx24 = counterA + 27;
		counterB = idx24 % 128;
	}

	/**
	 * Does nothing for a null or empty list, or while the virtual client is not initialised.
	 * Otherwise it reads the Activity from the record and routes each ResultInfo. A result whose
	 * resultWho starts with resultWhoPrefix and has data is a permission result. A result with a
	 * null resultWho goes to onActivityResult. A result with any other resultWho gets no callback.
	 * The full list is logged once at the end.
	 */
	public final void deliverResults(Object r, List<ResultInfo> results) {
		int ctrl = counterA + 49;
		counterB = ctrl % 128;
		if (results == null || results.size() == 0) {
			return;
		}
		int oda = counterA + 115;
		counterB = oda % 128;
		if (!VirtualClient.getInst().hasInit()) {
			int skip = counterA + 99;
			counterB = skip % 128;
			return;
		}
		int activityFieldLength = TextUtils.indexOf("", "", 0, 0) + 127;
		Object[] decodedActivityField = new Object[1];
		decryptIndexed("", null, null, activityFieldLength, decodedActivityField);
		// The record may be the one passed from dispatchPendingResults or the activity client
		// found for a transaction token.
		Activity activity = (Activity) RefHelper.getObjectField(r, ((String) decodedActivityField[0]).intern());
		for (int i = 0; i < results.size(); i++) {
			ResultInfo ri = results.get(i);
			if (ri != null) {
				Intent data;
				if (ri.mData != null) {
					// Copying the intent leaves the ResultInfo's own intent untouched, while the
					// copy is given the guest class loader so its extras can unparcel the guest's
					// classes.
					data = new Intent(ri.mData);
					data.setExtrasClassLoader(VirtualClient.getInst().getClassLoader());
				} else {
					data = null;
				}
				ActivityCallbackDelegate delegate = ActivityCallbackRegistry.get().getActivityCallbackDelegate();
				String mResultWho = ri.mResultWho;
				if (mResultWho != null) {
					// Permission request results are marked by a prefixed result who
					if (mResultWho.startsWith(resultWhoPrefix) && data != null) {
						int permissionsKeyLength = 50 - (android.os.Process.myTid() >> 22);
						Object[] decodedPermissionsKey = new Object[1];
						decrypt("", permissionsKeyLength, decodedPermissionsKey);
						String[] permissions = data.getStringArrayExtra(((String) decodedPermissionsKey[0]).intern());
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						int grantResultsKeyLength = 53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
						Object[] decodedGrantResultsKey = new Object[1];
						decrypt("", grantResultsKeyLength, decodedGrantResultsKey);
						int[] grantResults = data.getIntArrayExtra(((String) decodedGrantResultsKey[0]).intern());
						// The permission manager client is told first; the delegate, if
						// registered, hears the same arrays afterwards.
						PermissionManagerClient.get().onRequestPermissionsResult(permissions, grantResults);
						if (delegate != null) {
							delegate.onRequestPermissionsResult(activity, permissions, grantResults);
						}
					}
				} else if (delegate != null) {
					// For example, a result with requestCode 5, resultCode RESULT_OK and a null
					// resultWho reaches the delegate with the copied data or null.
					delegate.onActivityResult(activity, ri.mRequestCode, ri.mResultCode, data);
				}
			}
			int wdg_deliverResults = counterB + 59;
			counterA = wdg_deliverResults % 128;
		}
		int prefixLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
		Object[] decodedPrefix = new Object[1];
		decryptIndexed("", null, null, prefixLength, decodedPrefix);
		String prefix = ((String) decodedPrefix[0]).intern();
		String activityName = String.valueOf(activity);
		int separatorLength = TextUtils.lastIndexOf("", '0', 0) + 128;
		Object[] decodedSeparator = new Object[1];
		decryptIndexed("", null, null, separatorLength, decodedSeparator);
		AppLogger.d(prefix + activityName + ((String) decodedSeparator[0]).intern() + results);
	}

	/**
	 * Looks only at the first callback item of the ClientTransaction. It resolves the activity
	 * client record for the transaction token: with no record yet, only a launch item is handled;
	 * with a record, new-intent, result, top-resumed and configuration items are handled. A true
	 * return lets the transaction run; false makes handleMessage consume it.
	 */
	public final boolean handleTransactionMessage(Message msg) {
		Object obj = msg.obj;
		IBinder blockToken = Ref_ClientTransaction.mActivityToken.get(obj);
		Object activityClient = Ref_ClientTransactionHandler.getActivityClient.invoke(HostContext.getMainThread(), blockToken);
		List callbacks = Ref_ClientTransaction.mActivityCallbacks.get(obj);
		// A transaction with no callback items is left alone.
		if (callbacks != null && !callbacks.isEmpty()) {
			Object item = callbacks.get(0);
			if (item == null) {
				int idx81 = counterB + 95;
				counterA = idx81 % 128;
				if (idx81 % 2 != 0) {
					return true;
				}
				throw null;
			}
			Class<?> clz = item.getClass();
			// No existing record for the token means only a launch can apply; any other item type
			// in that state passes through unchanged.
			if (activityClient == null) {
				if (Ref_LaunchActivityItem.TYPE == clz) {
					boolean r = handleLaunchActivityItem(msg, item);
					int idx34 = counterA + 33;
					counterB = idx34 % 128;
					if (idx34 % 2 == 0) {
						return r;
					}
					throw null;
				}
			} else if (Ref_NewIntentItem.TYPE == clz) {
				int idx62 = counterB + 61;
				counterA = idx62 % 128;
				if (idx62 % 2 != 0) {
					return handleNewIntentItem(msg, item);
				}
				handleNewIntentItem(msg, item);
				throw null;
			} else if (Ref_ActivityResultItem.TYPE == clz) {
				int idx15 = counterB + 61;
				counterA = idx15 % 128;
				try {
					int resultsLength = 15 - (android.os.Process.myPid() >> 22);
					Object[] decodedResults = new Object[1];
					decrypt("", resultsLength, decodedResults);
					Object results = RefHelper.getObjectField(item, ((String) decodedResults[0]).intern());
					deliverResults(activityClient, (List<ResultInfo>) results);
				} catch (Throwable l) {
					AppLogger.w(l);
				}
			} else {
				Class<?> topResumedType = Ref_TopResumedActivityChangeItem.TYPE;
				// Top-resumed items are checked only when that item class was resolved on this
				// platform.
				if (topResumedType != null && topResumedType == clz) {
					try {
						// A requested state that differs from the record's current top-resumed
						// state is allowed through; an equal one is logged and dropped by
						// returning false below, as is any failure while comparing.
						if (Ref_TopResumedActivityChangeItem.mOnTop.get(item)
								!= Ref_ActivityThread.ActivityClientRecord.isTopResumedActivity.get(activityClient)) {
							return true;
						}
						int tagLength = 127 - (android.os.Process.myTid() >> 22);
						Object[] decodedTag = new Object[1];
						decryptIndexed("", null, null, tagLength, decodedTag);
						AppLogger.e(((String) decodedTag[0]).intern()
								+ String.valueOf(Ref_TopResumedActivityChangeItem.mOnTop.get(item)));
					} catch (Throwable ignored) {
					}
					return false;
				}
				// Configuration items are checked only when that class was resolved; every other
				// item type passes through.
				Class<?> configChangeType = Ref_ActivityConfigurationChangeItem.TYPE;
				if (configChangeType != null) {
					int idx11 = counterA + 11;
					counterB = idx11 % 128;
					if (idx11 % 2 != 0) {
						int trap = 12 / 0;
					}
					if (configChangeType != clz) {
						return true;
					}
					return handleConfigChange(blockToken, item, activityClient);
				}
			}
			return true;
		}
		return true;
	}

	/**
	 * Compares the activity's last known configuration (from configurationMap, keyed by the
	 * activity's toString, or else read from the activity) with the item's new configuration, and
	 * stores a copy of the new one as the next baseline. If the activity declares every changed
	 * bit in its configChanges, the item runs and no relaunch happens. Otherwise the record's
	 * configuration is restored, a relaunch is scheduled and false consumes the item.
	 */
	public final boolean handleConfigChange(IBinder token, Object transaction, Object localActivityRecord) {
		int idx99 = counterB + 99;
		counterA = idx99 % 128;
		if (idx99 % 2 != 0) {
			Activity activity = ActivityManagerClient.get().findActivity(token);
			Configuration hostNewConfig = Ref_ActivityConfigurationChangeItem.mConfiguration.get(transaction);
			Configuration cachedConfig = InstrumentationLiteApp.configurationMap.get(activity.toString());
			if (cachedConfig == null) {
				cachedConfig = getActivityConfiguration(activity);
			}
			// Snapshot of the configuration from before this change, written back into the
			// activity in the no-relaunch path below.
			Configuration cachedActivityConfig = new Configuration(cachedConfig);
			// Returns a bit mask of changed ActivityInfo.CONFIG_* flags, which is then masked
			// against the declared configChanges.
			int newConfig = ConfigurationChanges.compute(cachedConfig, hostNewConfig, token, activity);
			// Example: changed bits 0x480 (orientation 0x80 plus screen size 0x400) with declared
			// 0x480 give 0x480 & ~0x480 = 0, so there is no relaunch; with declared 0x80 the bit
			// 0x400 is left over, so the activity is relaunched.
			int changes = adjustConfigChanges(Ref_Activity.mActivityInfo.get(activity).configChanges);
			// Stored as a copy so that later changes to the item's own Configuration object cannot
			// alter the baseline used by the next comparison.
			InstrumentationLiteApp.configurationMap.put(activity.toString(), new Configuration(hostNewConfig));
			int newConfigTagLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
			Object[] decodedNewConfigTag = new Object[1];
			decryptIndexed("", null, null, newConfigTagLength, decodedNewConfigTag);
			String newConfigTag = ((String) decodedNewConfigTag[0]).intern();
			int changesTagLength = ExpandableListView.getPackedPositionType(0L) + 23;
			Object[] decodedChangesTag = new Object[1];
			decrypt("", changesTagLength, decodedChangesTag);
			AppLogger.d(newConfigTag + newConfig + ((String) decodedChangesTag[0]).intern() + changes);
			// Every change is handled by the activity itself, so no relaunch is needed
			if ((newConfig & ~changes) == 0) {
				int skipTagLength = Color.alpha(0) + 94;
				Object[] decodedSkipTag = new Object[1];
				decrypt("", skipTagLength, decodedSkipTag);
				AppLogger.d(((String) decodedSkipTag[0]).intern(), new Object[0]);
				try {
					// The activity's current configuration is compared with the new one through a
					// reflectively named Configuration method that returns an int.
					Configuration runtimeConfig = getActivityConfiguration(activity);
					int methodLength = 14 - (ViewConfiguration.getEdgeSlop() >> 16);
					Object[] decodedMethod = new Object[1];
					decrypt("", methodLength, decodedMethod);
					int result = ((Integer) RefHelper.invokeNonStaticMethod(runtimeConfig, new Class[]{Configuration.class},
							((String) decodedMethod[0]).intern(), new Object[]{hostNewConfig})).intValue();
					// A non-zero result leaves the activity's configuration as it is and lets the
					// item run.
					if (result != 0) {
						return true;
					}
					int idx11 = counterA + 11;
					counterB = idx11 % 128;
					Field configField;
					if (idx11 % 2 != 0) {
						int fieldLength = 27 << View.MeasureSpec.getSize(1);
						Object[] decodedField = new Object[1];
						decryptIndexed("", null, null, fieldLength, decodedField);
						configField = Ref_Activity.TYPE.getDeclaredField(((String) decodedField[0]).intern());
						configField.setAccessible(false);
					} else {
						int fieldLength = View.MeasureSpec.getSize(0) + 127;
						Object[] decodedField = new Object[1];
						decryptIndexed("", null, null, fieldLength, decodedField);
						configField = Ref_Activity.TYPE.getDeclaredField(((String) decodedField[0]).intern());
						configField.setAccessible(true);
					}
					// A zero result writes the pre-change snapshot back into the activity's
					// declared configuration field, and the item still runs.
					configField.set(activity, cachedActivityConfig);
					return true;
				} catch (Exception ec) {
					int errorTagLength = -16777089 - Color.rgb(0, 0, 0);
					Object[] decodedErrorTag = new Object[1];
					decryptIndexed("", null, null, errorTagLength, decodedErrorTag);
					AppLogger.d(((String) decodedErrorTag[0]).intern(), new Object[]{ec});
					return true;
				}
			}
			int idx119 = counterA + 119;
			counterB = idx119 % 128;
			int relaunchTagLength = KeyEvent.normalizeMetaState(0) + 127;
			Object[] decodedRelaunchTag = new Object[1];
			decryptIndexed("", null, null, relaunchTagLength, decodedRelaunchTag);
			AppLogger.d(((String) decodedRelaunchTag[0]).intern(), new Object[0]);
			// The record's configuration field is set from the item before the relaunch is
			// scheduled on the main thread for the same token.
			restoreConfiguration(transaction, localActivityRecord);
			Ref_ActivityThread.scheduleRelaunchActivity.invoke(HostContext.getMainThread(), token);
			return false;
		}
		Activity activity = ActivityManagerClient.get().findActivity(token);
		Configuration hostNewConfig = Ref_ActivityConfigurationChangeItem.mConfiguration.get(transaction);
		Configuration cachedConfig = InstrumentationLiteApp.configurationMap.get(activity.toString());
		throw null;
	}

	/**
	 * Starts from the Configuration of the activity's resources and replaces it with a declared
	 * field of Activity read by reflection; if the lookup or read fails, the resources
	 * configuration is returned and the error is logged.
	 */
	public final Configuration getActivityConfiguration(Activity activity) {
		int idx10 = counterA + 103;
		counterB = idx10 % 128;
		Configuration cached = activity.getResources().getConfiguration();
		try {
			int fieldLength;
			if (idx10 % 2 == 0) {
				fieldLength = KeyEvent.getDeadChar(0, 0) + 127;
			} else {
				fieldLength = 0 >> KeyEvent.getDeadChar(0, 1);
			}
			Object[] decodedField = new Object[1];
			decryptIndexed("", null, null, fieldLength, decodedField);
			Field config_field = Ref_Activity.TYPE.getDeclaredField(((String) decodedField[0]).intern());
			config_field.setAccessible(true);
			cached = (Configuration) config_field.get(activity);
		} catch (Exception ec) {
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int tagLength = 57 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
			Object[] decodedTag = new Object[1];
			decrypt("", tagLength, decodedTag);
			AppLogger.d(((String) decodedTag[0]).intern() + ec);
		}
		int idx11 = counterB + 51;
		counterA = idx11 % 128;
		return cached;
	}

	/**
	 * The targetSdkVersion checked is the one from the host context's application info, not the
	 * launched activity's.
	 */
	public final int adjustConfigChanges(int changes) {
		int idx11 = counterA + 109;
		counterB = idx11 % 128;
		// Apps targeting below API 13 are treated as handling screen size changes themselves
		if (HostContext.getContext().getApplicationInfo().targetSdkVersion < 13) {
			int idx26 = counterA + 95;
			counterB = idx26 % 128;
			// 1024 and 2048 are ActivityInfo.CONFIG_SCREEN_SIZE and CONFIG_SMALLEST_SCREEN_SIZE;
			// for example, declared 0x80 becomes 0xC80 for such apps.
			changes |= 1024 | 2048;
		}
		return changes;
	}

	/**
	 * Copies the configuration carried by a configuration change item into a declared field of the
	 * ActivityClientRecord; a failure is logged and swallowed, and the caller schedules the
	 * relaunch anyway.
	 */
	public final void restoreConfiguration(Object activityConfigChangeItem, Object localActivityRecord) {
		int eph1 = counterA + 71;
		counterB = eph1 % 128;
		try {
			Configuration activityConfiguration;
			Field mConfigField;
			if (eph1 % 2 == 0) {
				activityConfiguration = Ref_ActivityConfigurationChangeItem.mConfiguration.get(activityConfigChangeItem);
				int fieldLength = View.resolveSizeAndState(0, 0, 0) + 14;
				Object[] decodedField = new Object[1];
				decrypt("", fieldLength, decodedField);
				mConfigField = Ref_ActivityThread.ActivityClientRecord.TYPE.getDeclaredField(((String) decodedField[0]).intern());
				mConfigField.setAccessible(true);
			} else {
				activityConfiguration = Ref_ActivityConfigurationChangeItem.mConfiguration.get(activityConfigChangeItem);
				int fieldLength = 83 >>> View.resolveSizeAndState(0, 1, 0);
				Object[] decodedField = new Object[1];
				decrypt("", fieldLength, decodedField);
				mConfigField = Ref_ActivityThread.ActivityClientRecord.TYPE.getDeclaredField(((String) decodedField[0]).intern());
				mConfigField.setAccessible(false);
			}
			// The write goes to the record that handleTransactionMessage resolved for the
			// transaction token.
			mConfigField.set(localActivityRecord, activityConfiguration);
		} catch (Exception ea) {
			int tagLength = 64 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
			Object[] decodedTag = new Object[1];
			decrypt("", tagLength, decodedTag);
			AppLogger.e(((String) decodedTag[0]).intern() + ea);
			int eph2 = counterB + 65;
			counterA = eph2 % 128;
			return;
		}
		int eph3 = counterA + 43;
		counterB = eph3 % 128;
		int eph4 = counterB + 65;
		counterA = eph4 % 128;
	}

	/**
	 * The second argument is a LaunchActivityItem on Pie and later and an ActivityClientRecord
	 * before that. ActivitySpecification pulls the real intent and ActivityInfo out of the
	 * launched intent. When the client is ready, the record or item is rewritten to the real
	 * component and true lets the launch run. When the client is not ready, the guest process is
	 * started and the message is queued again. Returning false consumes the launch.
	 */
	public final boolean handleLaunchActivityItem(Message msg, Object launchActivityItemOrClientTransactionItemIntentData) {
		Intent intent = AndroidVersionCompat.isPie()
				? Ref_LaunchActivityItem.mIntent.get(launchActivityItemOrClientTransactionItemIntentData)
				: Ref_ActivityThread.ActivityClientRecord.intent.get(launchActivityItemOrClientTransactionItemIntentData);
		// The real intent and activity info come from the intent that the framework is about to
		// launch.
		ActivitySpecification spec = new ActivitySpecification(intent);
		Intent realIntent = spec.intent;
		// A launch with no embedded real intent is left untouched and runs as the framework
		// planned.
		if (realIntent == null) {
			return true;
		}
		IBinder token;
		// Before Pie the token is a field of the record; on Pie and later it sits on the enclosing
		// ClientTransaction in msg.obj.
		if (!AndroidVersionCompat.isPie()) {
			token = Ref_ActivityThread.ActivityClientRecord.token.get(launchActivityItemOrClientTransactionItemIntentData);
		} else {
			int t23 = counterA + 23;
			counterB = t23 % 128;
			if (t23 % 2 != 0) {
				Ref_ClientTransaction.mActivityToken.get(msg.obj);
				throw null;
			}
			token = Ref_ClientTransaction.mActivityToken.get(msg.obj);
		}
		ActivityInfo activityInfo = spec.activityInfo;
		// Without activity info there is nothing to rewrite, so the launch is not rewritten.
		if (activityInfo == null) {
			int t121 = counterA + 121;
			counterB = t121 % 128;
			return t121 % 2 == 0;
		}
		if (VirtualClient.getInst().hasInit()) {
			// An activity meant for another virtual process cannot run here; the package's launch
			// activity is started instead and this launch is dropped.
			if (!TextUtils.equals(activityInfo.processName, VirtualClient.getInst().getVirtualClientProcessName())) {
				finishAffinity(token, activityInfo);
				return false;
			}
			// The guest application is bound before the task lookup and before any field rewrite,
			// because the class loader fetched below comes from the bound virtual client.
			VirtualClient.getInst().bindApplication(activityInfo.packageName, activityInfo.processName);
			// The task id is looked up through IActivityManager.getTaskForActivity with onlyRoot
			// set to false, so a non-root activity still reports its task.
			int taskId = Ref_IActivityManager.getTaskForActivity.invoke(Ref_ActivityManagerNative.getDefault.invoke(),
					token, Boolean.FALSE).intValue();
			// The virtual activity manager records the launch with its launch record, token and
			// task before the framework creates the activity.
			ActivityManagerClient.get().onActivityLaunching(spec.launchRecord, token, taskId);
			// Fill-in data packed into the real intent is unpacked with the guest application's
			// class loader.
			ComponentUtils.unpackFillIn(realIntent, VirtualClient.getInst().getClassLoader(activityInfo.applicationInfo));
			if (AndroidVersionCompat.isPie()) {
				int t30n = counterB + 87;
				counterA = t30n % 128;
				if (t30n % 2 == 0) {
					AndroidVersionCompat.isS();
					throw null;
				}
				// On Android S and later a launching record may already exist for the token; its
				// intent, activity info and LoadedApk (from getPackageInfoNoCheck with the
				// record's compat info) are replaced so it matches the guest component.
				if (AndroidVersionCompat.isS()) {
					int t37 = counterB + 37;
					counterA = t37 % 128;
					if (t37 % 2 == 0) {
						MethodDef<Object> getLaunchingActivity = Ref_ActivityThread.getLaunchingActivity;
						throw null;
					}
					MethodDef<Object> getLaunchingActivity = Ref_ActivityThread.getLaunchingActivity;
					if (getLaunchingActivity != null) {
						Object launchingActivity = getLaunchingActivity.invoke(HostContext.getMainThread(), token);
						if (launchingActivity != null) {
							int t15 = counterA + 15;
							counterB = t15 % 128;
							Object compatInfo = Ref_ActivityThread.ActivityClientRecord.compatInfo.get(launchingActivity);
							Object loadedApk = Ref_ActivityThread.getPackageInfoNoCheck.invoke(HostContext.getMainThread(),
									activityInfo.applicationInfo, compatInfo);
							Ref_ActivityThread.ActivityClientRecord.intent.set(launchingActivity, realIntent);
							Ref_ActivityThread.ActivityClientRecord.activityInfo.set(launchingActivity, activityInfo);
							Ref_ActivityThread.ActivityClientRecord.packageInfo.set(launchingActivity, loadedApk);
						}
					}
				}
				if (AndroidVersionCompat.isS()) {
					// When the launch item carries an activity client controller, the process-wide
					// controller singleton is pointed at the proxy in ServiceProxies.
					FieldDef<IInterface> mActivityClientController = Ref_LaunchActivityItem.mActivityClientController;
					if (mActivityClientController != null
							&& (IInterface) mActivityClientController.get(launchActivityItemOrClientTransactionItemIntentData) != null) {
						Ref_ActivityClient.ActivityClientControllerSingleton.mKnownInstance.set(Ref_ActivityClient.INTERFACE_SINGLETON.get(),
								ServiceProxies.activityClientController);
					}
				}
				// The saved instance state gets the guest class loader so its parcelables can be
				// read.
				Bundle state = Ref_LaunchActivityItem.mState.get(launchActivityItemOrClientTransactionItemIntentData);
				if (state != null) {
					int t53 = counterA + 53;
					counterB = t53 % 128;
					state.setClassLoader(VirtualClient.getInst().getClassLoader());
				}
				// The item's intent and info are replaced last, after every lookup that needed the
				// token and the original item.
				Ref_LaunchActivityItem.mIntent.set(launchActivityItemOrClientTransactionItemIntentData, realIntent);
				Ref_LaunchActivityItem.mInfo.set(launchActivityItemOrClientTransactionItemIntentData, activityInfo);
			} else {
				Ref_ActivityThread.ActivityClientRecord.intent.set(launchActivityItemOrClientTransactionItemIntentData, realIntent);
				Ref_ActivityThread.ActivityClientRecord.activityInfo.set(launchActivityItemOrClientTransactionItemIntentData, activityInfo);
			}
			return true;
		}
		// With the client not initialised and the package not installed, the launch is left to run
		// unchanged.
		if (!PackageManagerClient.get().isInstalled(activityInfo.packageName)) {
			int t5 = counterB + 3;
			counterA = t5 % 128;
			return true;
		}
		// Message.obtain copies the message because the original is being dispatched now; the copy
		// goes to the front of the main handler's queue, and returning false drops the original.
		if (ActivityManagerClient.get().startProcess(activityInfo.packageName, activityInfo.processName)) {
			// Retry the launch once the virtual process is ready
			Ref_ActivityThread.mH.get(HostContext.getMainThread()).sendMessageAtFrontOfQueue(Message.obtain(msg));
		} else {
			finishAffinity(token, activityInfo);
		}
		return false;
	}

	/**
	 * Starts the package's launch intent through the virtual activity manager, then posts the
	 * affinity finish for the token to the main handler, so the finish runs only after the current
	 * message has been dispatched.
	 */
	public final void finishAffinity(final IBinder token, ActivityInfo ai) {
		Intent launchIntent = PackageManagerClient.get().getLaunchIntentForPackage(ai.packageName);
		ActivityManagerClient.get().startActivity(launchIntent);
		Ref_ActivityThread.mH.get(HostContext.getMainThread()).post(new Runnable() {
			public static int runCounterA = 1;
			public static int runCounterB;

			@Override
			public void run() {
				int idx7 = runCounterB + 97;
				runCounterA = idx7 % 128;
				HostActivityManager.get().finishActivityAffinity(token);
				if (idx7 % 2 == 0) {
					int t126 = 80 / 0;
				}
				int t87 = runCounterA + 87;
				runCounterB = t87 % 128;
				if (t87 % 2 != 0) {
					int p = 2 / 0;
				}
			}
		});
		int idx35 = counterA + 105;
		counterB = idx35 % 128;
		if (idx35 % 2 == 0) {
			return;
		}
		int s = 49 / 0;
	}

	/**
	 * Reads the new-intent list from NewIntentData before Pie or from NewIntentItem on Pie and
	 * later. It reports the first intent as a warning event, then converts every intent into a
	 * ReferrerIntent built from its real intent and the original referrer. Every return path,
	 * including after an exception, returns true, so new-intent messages are never consumed here.
	 */
	public final boolean handleNewIntentItem(Message msg, Object msgItemOrNewIntentData) {
		try {
			List intentList;
			if (!AndroidVersionCompat.isPie()) {
				intentList = Ref_ActivityThread.NewIntentData.mIntents.get(msgItemOrNewIntentData);
			} else {
				int g40 = counterB + 101;
				counterA = g40 % 128;
				if (g40 % 2 == 0) {
					Ref_NewIntentItem.mIntents.get(msgItemOrNewIntentData);
					throw null;
				}
				intentList = Ref_NewIntentItem.mIntents.get(msgItemOrNewIntentData);
			}
			if (intentList != null) {
				int g105 = counterA + 105;
				counterB = g105 % 128;
				if (intentList.size() != 0) {
					// Only the first intent's flags and text go into the warning event.
					Intent testIntent = (Intent) intentList.get(0);
					int tagLength = 127 - Color.alpha(0);
					Object[] decodedTag = new Object[1];
					decryptIndexed("", null, null, tagLength, decodedTag);
					String tag = ((String) decodedTag[0]).intern();
					int flagsLabelLength = (android.os.Process.myTid() >> 22) + 6;
					Object[] decodedFlagsLabel = new Object[1];
					decrypt("", flagsLabelLength, decodedFlagsLabel);
					String flagsLabel = ((String) decodedFlagsLabel[0]).intern();
					int flags = testIntent.getFlags();
					int intentLabelLength = 127 - (android.os.Process.myPid() >> 22);
					Object[] decodedIntentLabel = new Object[1];
					decryptIndexed("", null, null, intentLabelLength, decodedIntentLabel);
					EventDispatcher.dispatchErrorWarnEvent(tag,
							flagsLabel + flags + ((String) decodedIntentLabel[0]).intern() + testIntent, null);
					// The converted intents are collected in a separate list, so an early return
					// leaves the original list unchanged.
					List<Intent> newList = new ArrayList<>();
					for (Object oldApkIntent : intentList) {
						Intent regular = new ActivitySpecification((Intent) oldApkIntent).intent;
						// One intent with no embedded real intent stops the conversion: an error
						// event is sent and the whole list is delivered unconverted.
						if (regular == null) {
							int errorTagLength = Color.alpha(0) + 127;
							Object[] decodedErrorTag = new Object[1];
							decryptIndexed("", null, null, errorTagLength, decodedErrorTag);
							String errorTag = ((String) decodedErrorTag[0]).intern();
							int errorLength = 25 - (android.os.Process.myTid() >> 22);
							Object[] decodedError = new Object[1];
							decrypt("", errorLength, decodedError);
							EventDispatcher.dispatchErrorWarnEvent(errorTag, ((String) decodedError[0]).intern() + testIntent, null);
							return true;
						}
						// Each entry is rebuilt as a ReferrerIntent so that the referrer read from
						// the old entry is kept with the new intent.
						newList.add((Intent) Ref_ReferrerIntent.ctor.newInstance(regular,
								Ref_ReferrerIntent.mReferrer.get(oldApkIntent)));
					}
					// The list is changed in place so that the item or record that holds it
					// delivers the converted intents.
					intentList.clear();
					intentList.addAll(newList);
					return true;
				}
			}
		} catch (Throwable w) {
			AppLogger.w(w);
		}
		// A null or empty list is passed on as it is.
		return true;
	}

	// Decodes a string with a 16-round TEA-style cipher over pairs of chars.
	public static void decrypt(String key, int length, Object[] out) {
		// The key must be non-null and of even length, since characters are read in pairs and
		// position + 1 is indexed directly.
		char[] password = (key != null) ? key.toCharArray() : null;
		synchronized (CipherState.lock) {
			char[] ret = new char[password.length];
			// The position is a shared static, which is why the whole decode runs under
			// CipherState.lock.
			CipherState.position = 0;
			char[] src = new char[2];
			while (CipherState.position < password.length) {
				src[0] = password[CipherState.position];
				src[1] = password[CipherState.position + 1];
				// Each pair gets 16 rounds that mix both characters with keyA to keyD; the round
				// value starts at 58224 and drops by 40503 per round within int arithmetic.
				int running = 58224;
				for (int srcIndex = 0; srcIndex < 16; ++srcIndex) {
					src[1] = (char) (src[1] - ((src[0] + running) ^ (src[0] << 4) + keyB ^ (src[0] >>> 5) + keyC));
					src[0] = (char) (src[0] - ((src[1] + running) ^ (src[1] << 4) + keyD ^ (src[1] >>> 5) + keyA));
					running -= 40503;
				}
				ret[CipherState.position] = src[0];
				ret[CipherState.position + 1] = src[1];
				CipherState.position += 2;
			}
			// The output is cut to the requested length, which must not exceed the key's length.
			out[0] = new String(ret, 0, length);
		}
	}

	// Decodes a string by looking up its reversed codes in the character table.
	public static void decryptIndexed(String src, String arr, int[] arr_i, int key2, Object[] decodedStringHolder) {
		// The source is read from last element to first. With the byte source, key2 is added to
		// each value before the table lookup; with the char or int source it is subtracted.
		// decodeOffset is then subtracted from the table entry. For a source of length 3, dst[0]
		// comes from element 2 and dst[2] from element 0.
		try {
			char[] charDecodeStack = (arr != null) ? arr.toCharArray() : null;
			byte[] byteSrcArr = (src != null) ? src.getBytes("") : null;
			String decryptedString;
			synchronized (TableCipherState.lock) {
				char[] tbl = charTable;
				int post_key_offset = decodeOffset;
				// The byte source is checked first, so when useByteSource is set the other
				// branches are not reached.
				if (useByteSource) {
					char[] dst = new char[TableCipherState.length = byteSrcArr.length];
					TableCipherState.position = 0;
					while (TableCipherState.position < TableCipherState.length) {
						int position = TableCipherState.position;
						// Bytes are signed, so a byte value plus key2 must still land inside
						// charTable.
						dst[position] = (char) (tbl[byteSrcArr[(TableCipherState.length - 1) - position] + key2] - post_key_offset);
						TableCipherState.position = position + 1;
					}
					decryptedString = new String(dst);
				} else if (useCharSource) {
					char[] dst = new char[TableCipherState.length = charDecodeStack.length];
					TableCipherState.position = 0;
					while (TableCipherState.position < TableCipherState.length) {
						int position = TableCipherState.position;
						dst[position] = (char) (tbl[charDecodeStack[(TableCipherState.length - 1) - position] - key2] - post_key_offset);
						TableCipherState.position = position + 1;
					}
					decryptedString = new String(dst);
				} else {
					char[] dst = new char[TableCipherState.length = arr_i.length];
					TableCipherState.position = 0;
					while (TableCipherState.position < TableCipherState.length) {
						int position = TableCipherState.position;
						dst[position] = (char) (tbl[arr_i[(TableCipherState.length - 1) - position] - key2] - post_key_offset);
						TableCipherState.position = position + 1;
					}
					decryptedString = new String(dst);
				}
			}
			decodedStringHolder[0] = decryptedString;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Must run before any decode call; the static initializer calls it first. It sets both source
	 * flags, so decryptIndexed takes the byte branch.
	 */
	public static void initCipherTables() {
		keyA = (char) 0x987f;
		keyB = (char) 0x74d3;
		keyC = (char) 0xd4e1;
		keyD = (char) 0x402b;
		charTable = new char[]{};
		useByteSource = true;
		useCharSource = true;
		decodeOffset = 0x65;
	}

	static {
		// Must come first, because every string decoded below reads the keys and table it sets.
		initCipherTables();

		int extraKeyALength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52;
		Object[] decodedExtraKeyA = new Object[1];
		decrypt("", extraKeyALength, decodedExtraKeyA);
		extraKeyA = ((String) decodedExtraKeyA[0]).intern();

		int extraKeyBLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 50;
		Object[] decodedExtraKeyB = new Object[1];
		decrypt("", extraKeyBLength, decodedExtraKeyB);
		extraKeyB = ((String) decodedExtraKeyB[0]).intern();

		// The crash code is resolved on every platform version; the others depend on the version
		// checks below.
		scheduleCrashWhat = Ref_ActivityThread.H.SCHEDULE_CRASH.get();

		long elapsedRealtime = SystemClock.elapsedRealtime();
		int prefixLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
		Object[] decodedPrefix = new Object[1];
		decryptIndexed("", null, null, prefixLength, decodedPrefix);
		resultWhoPrefix = ((String) decodedPrefix[0]).intern();

		// Before Pie, launches and new intents arrive as their own H codes; on Pie and later both
		// travel inside EXECUTE_TRANSACTION, so only that code is resolved.
		int launchActivity;
		if (AndroidVersionCompat.isPie()) {
			int counter = counterB + 43;
			counterA = counter % 128;
			launchActivity = -1;
		} else {
			launchActivity = Ref_ActivityThread.H.LAUNCH_ACTIVITY.get();
		}
		launchActivityWhat = launchActivity;

		int executeTransaction;
		if (AndroidVersionCompat.isPie()) {
			int counter = counterA + 43;
			counterB = counter % 128;
			executeTransaction = Ref_ActivityThread.H.EXECUTE_TRANSACTION.get();
		} else {
			executeTransaction = -1;
		}
		executeTransactionWhat = executeTransaction;

		int newIntent;
		if (AndroidVersionCompat.isPie()) {
			int counter = counterA + 95;
			counterB = counter % 128;
			newIntent = -1;
		} else {
			newIntent = Ref_ActivityThread.H.NEW_INTENT.get();
		}
		newIntentWhat = newIntent;

		// Before Pie the secondary code is read as a static int from a class loaded by a decoded
		// name; a failure is logged and leaves secondaryWhat at -1.
		if (!AndroidVersionCompat.isPie()) {
			try {
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				int classNameLength = 29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
				Object[] decodedClassName = new Object[1];
				decrypt("", classNameLength, decodedClassName);
				Class<?> handlerClass = Class.forName(((String) decodedClassName[0]).intern());
				int fieldNameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
				Object[] decodedFieldName = new Object[1];
				decryptIndexed("", null, null, fieldNameLength, decodedFieldName);
				secondaryWhat = RefHelper.getStaticIntField(handlerClass, ((String) decodedFieldName[0]).intern());
			} catch (Throwable e) {
				AppLogger.w(e);
			}
		} else {
			int counter = counterA + 11;
			counterB = counter % 128;
			if (counter % 2 != 0) {
				throw null;
			}
		}
	}

	/**
	 * Throws any Throwable, checked ones included, without declaring it; the cast to T is
	 * unchecked under erasure, so the original exception type reaches the caller.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw ((T) throwable);
	}

}
