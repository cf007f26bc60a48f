/*
 * Rewrites intents so they can pass between the virtual package space and the host.
 * packProxyExtras and restoreExtras pack and unpack extras under "_calvitia_" keys. wrapIntent
 * replaces an intent by a carrier whose action comes from its component or from ActionRules.
 * rewriteUris and rewriteUri redirect file and content URIs found in data, clip data and the
 * "output" and stream extras, while isSameIntent and taskKey compare intents and group activities
 * into tasks. All methods read and write the two static counters, so concurrent calls share and
 * change that state.
 */
package com.calvitia.sdk.intent;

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

import com.calvitia.sdk.compat.ObjectsCompat;
import com.calvitia.sdk.context.ActionRules;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.UserIntent;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.android.content.Ref_Intent;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class IntentUtils {
    // Call counters that select between the branches of each method.
    public static int sSeedA = 1;
    /**
     * sSeedA starts at 1 and sSeedB at 0. Each method adds a constant to one counter and stores
     * the sum modulo 128 in the other, so both stay in 0..127 after the first update.
     */
    public static int sSeedB;

    /**
     * Undoes packProxyExtras. The bundles stored under "_calvitia_fill_in_" and "_calvitia_base_" get
     * the given class loader, are merged, and replace the intent's extras. Any Throwable is
     * printed and swallowed, leaving the intent as far as it got.
     */
    public static void restoreExtras(Intent intent, ClassLoader classLoader) {
        // The parity of this sum picks the branch. With sSeedA at 1 the sum is 104, which is even,
        // so the unpacking branch below runs and sSeedB becomes 104.
        int i = sSeedA + 103;
        sSeedB = i % 128;
        if (i % 2 == 0) {
            // The class loader is set on the intent before its extras are read, so Parcelable
            // values inside them can be unparcelled.
            intent.setExtrasClassLoader(classLoader);
            Bundle extras;
            Bundle bundle;
            baseLoader: {
                try {
                    Bundle extras2 = intent.getExtras();
                    // No extras at all means nothing was packed, and the intent is left untouched.
                    if (extras2 == null) {
                        return;
                    }
                    extras = extras2.getBundle("_calvitia_fill_in_");
                    bundle = extras2.getBundle("_calvitia_base_");
                    // Returns only when both packed bundles are missing, so an intent carrying
                    // just one of them is still restored.
                    if ((extras == null ? 63 : 24) != 24 && bundle == null) {
                        return;
                    }
                    int i2 = 1;
                    if ((extras != null ? 1 : 0) != 0) {
                        // Each nested bundle gets the loader too, before putAll below reads its
                        // contents.
                        extras.setClassLoader(classLoader);
                    }
                    if ((bundle != null ? 0 : i2) != 0) {
                        // Without a base bundle its class-loader step is skipped, and the merge
                        // uses the fill-in bundle alone.
                        break baseLoader;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
                int i2 = sSeedB + 81;
                sSeedA = i2 % 128;
                int i3 = i2 % 2;
                try {
                    if (i3 == 0) {
                        bundle.setClassLoader(classLoader);
                        int i4 = 77 / 0;
                    } else {
                        bundle.setClassLoader(classLoader);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            }
            try {
                // Base entries are copied over fill-in entries, so on duplicate keys the base
                // value wins. For example, fill-in {a=1} and base {a=2, b=3} become {a=2, b=3}.
                if (extras != null && bundle != null) {
                    extras.putAll(bundle);
                }
                // replaceExtras discards every current extra, including the packing keys
                // themselves, and leaves only the merged contents. With no fill-in bundle the base
                // bundle is used alone.
                intent.replaceExtras(extras == null ? bundle : extras);
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
            int i3 = sSeedA + 3;
            sSeedB = i3 % 128;
            i3 %= 2;
            return;
        }
        intent.setExtrasClassLoader(classLoader);
        try {
            intent.getExtras();
        } catch (Throwable th2) {
            th2.printStackTrace();
            return;
        }
        try {
            throw null;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Packs an outgoing intent. The current extras move under "_calvitia_fill_in_", options go under
     * "_calvitia_options_", and the caller token and request code are stored only when a token is
     * given. With a null token the request code is dropped.
     */
    public static void packProxyExtras(Intent intent, IBinder iBinder, int i, Bundle bundle) {
        int i2 = sSeedB + 91;
        sSeedA = i2 % 128;
        if (i2 % 2 != 0) {
            // The extras are read before anything is added, so the stored fill-in bundle holds
            // only the caller's own values and none of the keys added below.
            Bundle extras = intent.getExtras();
            if ((extras != null ? 21 : 29) == 21) {
                intent.getExtras().clear();
                intent.putExtra("_calvitia_fill_in_", extras);
            }
            if (bundle != null) {
                // Options are stored beside the fill-in bundle, not inside it, so restoreExtras
                // does not merge them back.
                intent.putExtra("_calvitia_options_", bundle);
            }
            if ((iBinder != null ? 1 : 0) == 1) {
                int i3 = sSeedA + 55;
                sSeedB = i3 % 128;
                if (i3 % 2 != 0) {
                    MethodDef<Void> putExtra = Ref_Intent.putExtra;
                    Object[] args = new Object[4];
                    args[0] = "_calvitia_caller_act_";
                    args[0] = iBinder;
                    putExtra.invoke(intent, args);
                } else {
                    // The binder is stored through the Ref_Intent reflection wrapper because
                    // Intent has no public putExtra overload taking an IBinder.
                    Ref_Intent.putExtra.invoke(intent, "_calvitia_caller_act_", iBinder);
                }
                // The request code is stored as an int extra next to the caller token, so the
                // receiving side finds both together.
                intent.putExtra("_calvitia_request_code_", i);
            }
            return;
        }
        intent.getExtras();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Intents whose action ActionRules reserves pass through unchanged. Any other intent is
     * replaced by a new one that carries only data, type, categories and a mapped action. The
     * original intent, user id and target package travel inside via UserIntent.
     */
    public static Intent wrapIntent(Intent intent, int userId) {
        int i = sSeedB + 15;
        sSeedA = i % 128;
        i %= 2;
        // Wraps the intent when its action is null or ActionRules.isInActionBar rejects it. Only
        // intents with an accepted action come back as the same object.
        if ((intent.getAction() != null ? 0 : 1) != 0 || !ActionRules.isInActionBar(intent.getAction())) {
            Intent intent2 = new Intent();
            // Data and type are set together because setData alone would clear the type.
            intent2.setDataAndType(intent.getData(), intent.getType());
            Set<String> categories = intent.getCategories();
            // Categories are copied one by one. An intent without categories leaves the new intent
            // with none.
            if ((categories != null ? 29 : 49) == 29) {
                int i5 = sSeedA + 47;
                sSeedB = i5 % 128;
                if (i5 % 2 != 0) {
                    categories.iterator();
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                Iterator<String> it = categories.iterator();
                int i6 = sSeedB + 53;
                sSeedA = i6 % 128;
                i6 %= 2;
                while (it.hasNext()) {
                    int i7 = sSeedB + 27;
                    sSeedA = i7 % 128;
                    if (i7 % 2 != 0) {
                        intent2.addCategory(it.next());
                        continue;
                    }
                    intent2.addCategory(it.next());
                    try {
                        throw null;
                    } catch (Throwable th3) {
                        throw th3;
                    }
                }
            }
            ComponentName component = intent.getComponent();
            String string = intent.getPackage();
            // An explicit component decides the action. componentKey encodes its package and class
            // as the string proxyAction builds.
            if (component != null) {
                int i8 = sSeedB + 81;
                sSeedA = i8 % 128;
                i8 %= 2;
                intent2.setAction(componentKey(component));
                if (string == null) {
                    // The target package falls back to the component's package, so UserIntent
                    // always receives a non-null package for explicit intents.
                    string = component.getPackageName();
                }
                // Intent.setData also resets the type, so an explicit wrapper keeps neither data
                // nor type, only action, categories and the UserIntent payload.
                intent2.setData(null);
                int i9 = sSeedA + 109;
                sSeedB = i9 % 128;
                i9 %= 2;
            } else {
                // Implicit intents keep their data and type and take the action
                // ActionRules.mapAction returns, which is called with null when the original
                // action is null.
                intent2.setAction(ActionRules.mapAction(intent.getAction()));
            }
            // The original intent travels with the user id and the resolved package. That package
            // can still be null for an implicit intent that named none.
            new UserIntent(userId, intent, string).writeTo(intent2);
            return intent2;
        }
        int i3 = sSeedB + 33;
        sSeedA = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                int i4 = 24 / 0;
                return intent;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intent;
    }

    /**
     * Derives the action string for an explicit component from its package and class name via
     * proxyAction. The counter updates around the call leave the key unchanged.
     */
    public static String componentKey(ComponentName componentName) {
        int i = sSeedB + 61;
        sSeedA = i % 128;
        i %= 2;
        String key = proxyAction(componentName.getPackageName(), componentName.getClassName());
        int i2 = sSeedB + 71;
        sSeedA = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return key;
        }
        try {
            int i3 = 80 / 0;
            return key;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds "_calvitia_<host package>_<package>_<class>". For example, host package "h", package
     * "com.a" and class "com.a.Main" give "_calvitia_h_com.a_com.a.Main".
     */
    public static String proxyAction(String str, String str2) {
        int i = sSeedB + 39;
        sSeedA = i % 128;
        String format;
        if ((i % 2 == 0 ? 24 : 27) != 24) {
            // The three parts are joined with underscores and not escaped. With host "h", package
            // "com.a" and class "com.a.Main" the key is "_vlite_h_com.a_com.a.Main", and names
            // containing "_" give keys that cannot be split back uniquely.
            format = String.format("_vlite_%s_%s_%s", VirtualPackageManagerService.getDefault().getHostPackageName(str), str, str2);
        } else {
            Object[] args = new Object[2];
            args[1] = VirtualPackageManagerService.getDefault().getHostPackageName(str);
            args[0] = str;
            args[4] = str2;
            format = String.format("_vlite_%s_%s_%s", args);
        }
        return format;
    }

    /**
     * Compares only the fields that affect resolution: action, data, type, effective package,
     * component and categories, each with a null-tolerant equals. Extras and flags are ignored,
     * and if either intent is null the method returns true.
     */
    public static boolean isSameIntent(Intent intent, Intent intent2) {
        int i = sSeedA + 71;
        sSeedB = i % 128;
        i %= 2;
        if (intent != null && intent2 != null) {
            if (!ObjectsCompat.equals(intent.getAction(), intent2.getAction())) {
                int i2 = sSeedA + 89;
                sSeedB = i2 % 128;
                i2 %= 2;
                return false;
            }
            if (!ObjectsCompat.equals(intent.getData(), intent2.getData())) {
                int i3 = sSeedA + 121;
                sSeedB = i3 % 128;
                i3 %= 2;
                return false;
            }
            if (!ObjectsCompat.equals(intent.getType(), intent2.getType())) {
                return false;
            }
            String pkg = intent.getPackage();
            // The effective package is the explicit package, or the component's package when none
            // is set. An intent with neither compares as null.
            if ((pkg == null ? 96 : 26) == 96 && (intent.getComponent() != null ? 95 : 86) == 95) {
                pkg = intent.getComponent().getPackageName();
            }
            String pkg1 = intent2.getPackage();
            if (pkg1 == null) {
                int i4 = sSeedB + 97;
                sSeedA = i4 % 128;
                i4 %= 2;
                if (intent2.getComponent() != null) {
                    pkg1 = intent2.getComponent().getPackageName();
                    int i5 = sSeedB + 69;
                    sSeedA = i5 % 128;
                    i5 %= 2;
                }
            }
            // Example: intent A has package "p" and no component, and intent B has component p/.X
            // and no package. They share package "p" here but differ at the component check below,
            // which returns false.
            if (!ObjectsCompat.equals(pkg, pkg1)) {
                int i6 = sSeedA + 15;
                sSeedB = i6 % 128;
                i6 %= 2;
                return false;
            }
            if (!ObjectsCompat.equals(intent.getComponent(), intent2.getComponent())) {
                int i7 = sSeedB + 41;
                sSeedA = i7 % 128;
                int i8 = i7 % 2;
                return false;
            }
            // Categories are compared as sets, so the order they were added in does not matter.
            // Two intents without categories both give null and match.
            if ((!ObjectsCompat.equals(intent.getCategories(), intent2.getCategories()) ? 0 : 1) == 0) {
                return false;
            }
        }
        return true;
    }

    public static String taskKey(ActivityInfo ai) {
        int i = sSeedB;
        int i1 = i + 97;
        sSeedA = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        // A launch mode matching the value checked here yields a key unique to the activity
        // (ActivityInfo uses 2 for singleTask and 3 for singleInstance). For example, package
        // "com.a" and name "com.a.Main" give "-OnlyOneInst-com.a/com.a.Main".
        if ((i2 == 0 ? 1 : 0) != 0 ? ai.launchMode == 2 : ai.launchMode == 3) {
            return "-OnlyOneInst-" + ai.packageName + "/" + ai.name;
        }
        String taskAffinity = ai.taskAffinity;
        // When the activity or its application declares an affinity, the activity's own affinity
        // is the key. If only the application's affinity is set, the method returns an empty
        // string, so all such activities share one key.
        if ((taskAffinity == null ? 0 : 1) != 0 || ai.applicationInfo.taskAffinity != null) {
            if (taskAffinity != null) {
                return taskAffinity;
            }
            return "";
        }
        i += 113;
        sSeedA = i % 128;
        if ((i % 2 == 0 ? 1 : i3) != 1) {
            // With no affinity at either level the package name is the key, so all of an app's
            // activities share one task key.
            return ai.packageName;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Rewrites in place every URI the intent exposes to a receiver, each through rewriteUri for
     * user i, and returns the same intent. The URIs covered are data, clip items, the "output"
     * extra (the key MediaStore uses for capture targets) and EXTRA_STREAM.
     */
    public static Intent rewriteUris(int i, Intent intent, ComponentName componentName) {
        Uri data = intent.getData();
        if ((data != null ? 0 : 1) == 0) {
            // setDataAndType keeps the original type, which setData would reset.
            intent.setDataAndType(rewriteUri(i, data, componentName), intent.getType());
        }
        int i4 = sSeedB + 17;
        sSeedA = i4 % 128;
        if (i4 % 2 != 0) {
            if (intent.getClipData() != null) {
                ClipData clipData = intent.getClipData();
                if (clipData.getItemCount() >= 0) {
                    ClipData.Item itemAt = clipData.getItemAt(0);
                    Uri uri = itemAt.getUri();
                    if (uri != null) {
                        Uri rewriteUri = rewriteUri(i, uri, componentName);
                        // The rewritten URI is compared by reference. Only when the first item
                        // changed is a new ClipData built and later items rewritten too; otherwise
                        // every item keeps its URI.
                        if (rewriteUri != uri) {
                            ClipData clipData2 = new ClipData(clipData.getDescription(), new ClipData.Item(itemAt.getText(), itemAt.getHtmlText(), itemAt.getIntent(), rewriteUri));
                            for (int index = 1; index < clipData.getItemCount(); index++) {
                                ClipData.Item itemAt2 = clipData.getItemAt(index);
                                Uri uri2 = itemAt2.getUri();
                                if (uri2 != null) {
                                    int i5 = sSeedA + 19;
                                    sSeedB = i5 % 128;
                                    if ((i5 % 2 != 0 ? 56 : 61) == 56) {
                                        rewriteUri(i, uri2, componentName);
                                        try {
                                            throw null;
                                        } catch (Throwable th) {
                                            throw th;
                                        }
                                    }
                                    uri2 = rewriteUri(i, uri2, componentName);
                                }
                                // Items without a URI are copied with their text, HTML text and
                                // intent, so the clip keeps every item in its original order.
                                clipData2.addItem(new ClipData.Item(itemAt2.getText(), itemAt2.getHtmlText(), itemAt2.getIntent(), uri2));
                            }
                            intent.setClipData(clipData2);
                        }
                    }
                }
            }
            if (intent.hasExtra("output")) {
                Object obj = intent.getExtras().get("output");
                if (obj instanceof Uri) {
                    int i6 = sSeedB + 67;
                    sSeedA = i6 % 128;
                    i6 %= 2;
                    // A single Uri under "output" is replaced directly.
                    intent.putExtra("output", rewriteUri(i, (Uri) obj, componentName));
                } else if (obj instanceof ArrayList) {
                    List<?> list = (List<?>) obj;
                    ArrayList<Uri> arrayList = new ArrayList<>();
                    Iterator<?> it = list.iterator();
                    while (true) {
                        if ((it.hasNext() ? 1 : 0) != 0) {
                            int i7 = sSeedB + 69;
                            sSeedA = i7 % 128;
                            Object item;
                            if ((i7 % 2 == 0 ? 1 : 0) != 1) {
                                item = it.next();
                                if (item instanceof Uri) {
                                    arrayList.add(rewriteUri(i, (Uri) item, componentName));
                                    continue;
                                }
                            } else {
                                item = it.next();
                                boolean isUri = item instanceof Uri;
                                try {
                                    int i8 = 21 / 0;
                                } catch (Throwable th) {
                                    throw th;
                                }
                                if (isUri) {
                                    arrayList.add(rewriteUri(i, (Uri) item, componentName));
                                    continue;
                                }
                            }
                        }
                        // stops at the first element that is not a Uri
                        if ((!arrayList.isEmpty() ? 1 : 0) != 1) {
                            break;
                        }
                        // The list is replaced only when at least one Uri was rewritten. Elements
                        // after the first non-Uri are left out of the replacement.
                        intent.putParcelableArrayListExtra("output", arrayList);
                        break;
                    }
                }
            }
            stream: {
                if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                    int i9 = sSeedA + 51;
                    sSeedB = i9 % 128;
                    Object obj3;
                    if (i9 % 2 != 0) {
                        obj3 = intent.getExtras().get(Intent.EXTRA_STREAM);
                        boolean isUri = obj3 instanceof Uri;
                        try {
                            int i10 = 15 / 0;
                        } catch (Throwable th2) {
                            throw th2;
                        }
                        if (isUri) {
                            intent.putExtra(Intent.EXTRA_STREAM, rewriteUri(i, (Uri) obj3, componentName));
                            break stream;
                        }
                    } else {
                        obj3 = intent.getExtras().get(Intent.EXTRA_STREAM);
                        if (obj3 instanceof Uri) {
                            intent.putExtra(Intent.EXTRA_STREAM, rewriteUri(i, (Uri) obj3, componentName));
                            break stream;
                        }
                    }
                    // A list under EXTRA_STREAM, as ACTION_SEND_MULTIPLE uses, is handled like the
                    // "output" list. Elements are rewritten up to the first non-Uri, and the list
                    // is put back only if the result is not empty.
                    if (obj3 instanceof ArrayList) {
                        ArrayList<?> arrayList2 = (ArrayList<?>) obj3;
                        ArrayList<Uri> arrayList3 = new ArrayList<>();
                        for (Object uri4 : arrayList2) {
                            if (!(uri4 instanceof Uri)) {
                                break;
                            }
                            arrayList3.add(rewriteUri(i, (Uri) uri4, componentName));
                        }
                        if (!arrayList3.isEmpty()) {
                            int i12 = sSeedA + 87;
                            sSeedB = i12 % 128;
                            i12 %= 2;
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList3);
                        }
                    }
                }
            }
            int i13 = sSeedA + 73;
            sSeedB = i13 % 128;
            if (i13 % 2 == 0) {
                return intent;
            }
            try {
                throw null;
            } catch (Throwable th3) {
                throw th3;
            }
        }
        intent.getClipData();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Uri rewriteUri(int i, Uri uri, ComponentName componentName) {
        int i2 = sSeedA + 83;
        sSeedB = i2 % 128;
        if ((i2 % 2 != 0 ? 68 : 91) == 91) {
            // File URIs have their path mapped through Native.Activity and are rebuilt with
            // Uri.fromFile, so any query or fragment of the original is not carried over.
            if (TextUtils.equals(uri.getScheme(), "file")) {
                return Uri.fromFile(new File(Native.Activity(uri.getPath())));
            }
            // Schemes other than file and content, such as http, are returned as given.
            if (!TextUtils.equals(uri.getScheme(), ContentResolver.SCHEME_CONTENT)) {
                int i3 = sSeedA + 61;
                sSeedB = i3 % 128;
                i3 %= 2;
                return uri;
            }
            String authority = uri.getAuthority();
            if (authority == null) {
                return uri;
            }
            // Authorities for media, telephony, media documents and contacts, and the host's own
            // "<host package>.cp_proxy" authority, keep the original URI.
            if ((!authority.equals("media") ? 3 : 55) != 55 && !authority.equals("telephony")
                    && !authority.equals("com.android.providers.media.documents")) {
                boolean isProxyAuthority = authority.equals(HostContext.getPackageName() + ".cp_proxy");
                int zero = 0;
                if ((!isProxyAuthority ? 1 : 0) == 1 && !authority.equals("com.android.contacts")) {
                    // The authority is first resolved among the virtual providers of user i, which
                    // is the only lookup that can lead to a proxy URI.
                    ProviderInfo providerInfo = VirtualPackageManagerService.getDefault().resolveContentProvider(authority, 0, i);
                    if ((providerInfo == null ? 1 : 0) == 1) {
                        int i4 = sSeedA + 21;
                        sSeedB = i4 % 128;
                        if (i4 % 2 != 0) {
                            // A provider the host knows but the virtual space does not is reached
                            // directly, so the URI stays as it is.
                            providerInfo = HostPackageManager.get().resolveContentProvider(authority, 1);
                            if (providerInfo != null) {
                                return uri;
                            }
                        } else {
                            providerInfo = HostPackageManager.get().resolveContentProvider(authority, 0);
                            if ((providerInfo != null ? 0 : 1) != 1) {
                                return uri;
                            }
                        }
                    }
                    // An authority neither space resolves is returned unchanged as well, so only
                    // providers found in the virtual space get a proxy URI.
                    if (providerInfo == null) {
                        int i5 = sSeedA + 5;
                        sSeedB = i5 % 128;
                        if ((i5 % 2 != 0 ? 14 : 57) != 14) {
                            return uri;
                        }
                        try {
                            int i6 = 97 / 0;
                            return uri;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    Uri proxyUri;
                    // The component is never passed on. The proxy URI depends only on the user,
                    // the authority and the original URI.
                    if ((componentName == null ? 1 : zero) != 1) {
                        int i7 = sSeedA + 95;
                        sSeedB = i7 % 128;
                        if (i7 % 2 != 0) {
                            ContentProviderProxyUtils.buildContentProxyUri(i, authority, uri);
                            try {
                                throw null;
                            } catch (Throwable th2) {
                                throw th2;
                            }
                        }
                        proxyUri = ContentProviderProxyUtils.buildContentProxyUri(i, authority, uri);
                    } else {
                        proxyUri = ContentProviderProxyUtils.buildContentProxyUri(i, authority, uri);
                    }
                    return proxyUri;
                }
            }
            return uri;
        }
        TextUtils.equals(uri.getScheme(), "file");
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
