/*
 * Prepares intents for delivery through a host. stashExtras nests an intent's extras, options and
 * caller token under prefixed keys, and restoreExtras later makes the nested bundles the only
 * extras again. copyIntent builds a fresh intent. Its action is either the key from componentKey
 * and buildKey or a wrapped action, and IntentRewriter then adjusts it. rewriteUris passes the
 * data URI, clip items and the "output" and stream extras through rewriteUri. rewriteUri maps file
 * paths natively and turns content URIs of host-resolvable providers into proxy URIs. matches and
 * affinityKey compare intents and derive task keys. All methods are static and update two shared
 * counters along many paths.
 */
package app.resources;

import android.content.ClipData;
import android.content.ClipData.Item;
import android.content.ComponentName;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Packs an intent's extras into "_calvitia_" keys and unpacks them again, redirects intents by
 * component key, and rewrites the URIs an intent carries for a given user.
 */
public class IntentUtils {
   // Counters updated along the code paths; branches taken on the "wrong" parity throw on purpose.
   private static int stateA = 1;
   private static int stateB = 0;


   // Puts the stashed "_calvitia_fill_in_" and "_calvitia_base_" bundles back as the intent's extras.
   public static void restoreExtras(Intent intent, ClassLoader classLoader) {
      // The class loader is set before the extras are read, and each nested bundle gets the same
      // loader, so parcelled values inside them can be resolved when they are unpacked.
      intent.setExtrasClassLoader(classLoader);
      Bundle fillIn;
      Bundle base;
      try {
         Bundle extras = intent.getExtras();
         if(extras == null) {
            return;
         }

         stateB = (stateA + 71) % 128;
         fillIn = extras.getBundle("_calvitia_fill_in_");
         base = extras.getBundle("_calvitia_base_");
         // When neither stashed bundle is present, the intent is left exactly as it was.
         if(fillIn == null && base == null) {
            return;
         }

         if(fillIn != null) {
            stateB = (stateA + 23) % 128;
            fillIn.setClassLoader(classLoader);
         }

         if(base != null) {
            base.setClassLoader(classLoader);
         }
      } catch (Throwable e) {
         e.printStackTrace();
         return;
      }

      if(fillIn != null) {
         int counter = stateA + 87;
         stateB = counter % 128;
         if(counter % 2 != 0) {
            throw null;
         }

         // putAll copies base into fillIn, so on a shared key the base value wins. For example,
         // fillIn {a=1} and base {a=2, b=3} become {a=2, b=3}.
         if(base != null) {
            try {
               fillIn.putAll(base);
            } catch (Throwable e) {
               e.printStackTrace();
               return;
            }
         }
      }

      // When only the base bundle exists, it becomes the new extras by itself.
      if(fillIn == null) {
         stateA = (stateB + 35) % 128;
         fillIn = base;
      }

      try {
         // replaceExtras drops every other extra, including the "_calvitia_" wrapper keys.
         intent.replaceExtras(fillIn);
      } catch (Throwable e) {
         e.printStackTrace();
         return;
      }

      stateB = (stateA + 107) % 128;
   }

   // Moves the current extras, the options and the caller token into "_calvitia_" extras.
   public static void stashExtras(Intent intent, IBinder callerToken, int requestCode, Bundle options) {
      Bundle extras = intent.getExtras();
      if(extras != null) {
         intent.getExtras().clear();
         // The old extras become one nested bundle under "_calvitia_fill_in_", which restoreExtras
         // reads back.
         intent.putExtra("_calvitia_fill_in_", extras);
         stateA = (stateB + 39) % 128;
      }

      // Options are stored only when non-null, so a later reader must treat a missing
      // "_calvitia_options_" extra as no options.
      boolean noCaller = false;
      boolean hasOptions;
      if(options != null) {
         hasOptions = true;
      } else {
         hasOptions = false;
      }

      if(hasOptions) {
         stateB = (stateA + 81) % 128;
         intent.putExtra("_calvitia_options_", options);
         stateB = (stateA + 9) % 128;
      }

      if(callerToken == null) {
         noCaller = true;
      }

      // The caller token and the request code are stored together, and only when a token is given.
      // Without a token, requestCode is dropped. The token goes in through
      // ReflectionHelper.putExtra rather than a direct putExtra call.
      if(!noCaller) {
         ReflectionHelper.putExtra.invoke(intent, "_calvitia_caller_act_", callerToken);
         intent.putExtra("_calvitia_request_code_", requestCode);
      }

   }

   /**
    * Returns the same intent when its action is exempt per ActionFilter. Otherwise it builds a new
    * intent with the data, type and categories copied. An explicit intent gets componentKey as its
    * action, loses its data, and takes its package from the component when none is set. An
    * implicit intent gets a wrapped action instead. IntentRewriter then applies the calling uid,
    * the original intent and the package to the copy. Flags and extras are not copied here.
    */
   public static Intent copyIntent(Intent intent, int callingUid) {
      stateA = (stateB + 5) % 128;
      if(intent.getAction() != null && ActionFilter.isExempt(intent.getAction())) {
         return intent;
      }

      Intent nIntent = new Intent();
      nIntent.setDataAndType(intent.getData(), intent.getType());
      Set<String> categories = intent.getCategories();
      if(categories != null) {
         int counter = stateB + 13;
         stateA = counter % 128;
         Iterator<String> iterator;
         if(counter % 2 == 0) {
            iterator = categories.iterator();
            int trap = 3 / 0;
         } else {
            iterator = categories.iterator();
         }

         while(iterator.hasNext()) {
            nIntent.addCategory(iterator.next());
         }
      }

      ComponentName comp = intent.getComponent();
      String pkg = intent.getPackage();
      boolean hasComponent;
      if(comp != null) {
         hasComponent = true;
      } else {
         hasComponent = false;
      }

      if(hasComponent) {
         stateB = (stateA + 49) % 128;
         nIntent.setAction(componentKey(comp));
         if(pkg == null) {
            pkg = comp.getPackageName();
            stateA = (stateB + 13) % 128;
         }

         // Intent.setData also clears the type, so the explicit copy carries neither data nor
         // type.
         nIntent.setData((Uri)null);
      } else {
         nIntent.setAction(ActionFilter.wrapAction(intent.getAction()));
      }

      new IntentRewriter(callingUid, intent, pkg).apply(nIntent);
      return nIntent;
   }

   /**
    * Derives the component's key from its package and class names through buildKey.
    */
   public static String componentKey(ComponentName componentName) {
      int counter = stateB + 89;
      stateA = counter % 128;
      if(counter % 2 != 0) {
         String key = buildKey(componentName.getPackageName(), componentName.getClassName());
         int next = stateA + 29;
         stateB = next % 128;
         if(next % 2 == 0) {
            return key;
         }

         int trap = 50 / 0;
         return key;
      } else {
         buildKey(componentName.getPackageName(), componentName.getClassName());
         throw null;
      }
   }

   /**
    * Produces "_calvitia_<host package>_<package>_<class>". The host package name is looked up for
    * packageName.
    */
   public static String buildKey(String packageName, String className) {
      int counter = stateA + 9;
      stateB = counter % 128;
      String key;
      if(counter % 2 != 0) {
         Object[] args = new Object[4];
         args[0] = HostEnvironment.getDefault().getHostPackageName(packageName);
         args[1] = packageName;
         args[5] = className;
         key = String.format("_vlite_%s_%s_%s", args);
      } else {
         // Example: host package h, package com.example.a and class com.example.a.Main give
         // "_vlite_h_com.example.a_com.example.a.Main".
         key = String.format("_vlite_%s_%s_%s", HostEnvironment.getDefault().getHostPackageName(packageName), packageName, className);
      }

      counter = stateB + 27;
      stateA = counter % 128;
      if(counter % 2 != 0) {
         return key;
      } else {
         throw null;
      }
   }

   /**
    * Compares action, data, type, effective package, component and categories, and returns false
    * on the first difference. A null intent on either side counts as a match. The effective
    * package is the explicit package, or the component's package when none is set. An intent with
    * only a component can therefore pass the package check against one with only that package, but
    * the component check that follows still needs equal components.
    */
   public static boolean matches(Intent mIntent, Intent intent) {
      boolean result = true;
      if(mIntent != null) {
         int counter = stateB + 107;
         int state = counter % 128;
         stateA = state;
         if(counter % 2 == 0) {
            throw null;
         }

         if(intent != null) {
            state += 67;
            stateB = state % 128;
            if(!EqualsHelper.areEqual(mIntent.getAction(), intent.getAction())) {
               return false;
            }

            if(!EqualsHelper.areEqual(mIntent.getData(), intent.getData())) {
               return false;
            }

            if(!EqualsHelper.areEqual(mIntent.getType(), intent.getType())) {
               int next = stateB + 27;
               stateA = next % 128;
               return next % 2 != 0 ? false : result;
            }

            // An intent without a package is compared by its component's package.
            String pkg = mIntent.getPackage();
            String mPkg = pkg == null && mIntent.getComponent() != null
                  ? mIntent.getComponent().getPackageName() : pkg;
            String otherPkg = intent.getPackage();
            if(!EqualsHelper.areEqual(mPkg,
                  otherPkg == null && intent.getComponent() != null
                  ? intent.getComponent().getPackageName() : otherPkg)) {
               return false;
            }

            if(!EqualsHelper.areEqual(mIntent.getComponent(), intent.getComponent())) {
               int next = stateA + 83;
               stateB = next % 128;
               return next % 2 != 0;
            }

            if(!EqualsHelper.areEqual(mIntent.getCategories(), intent.getCategories())) {
               return false;
            }
         }
      }

      return true;
   }

   /**
    * launchMode 3 is ActivityInfo.LAUNCH_SINGLE_INSTANCE, so such an activity gets a key of its
    * own, for example "-OnlyOneInst-com.example/com.example.Main". Otherwise the activity's own
    * affinity is returned. If only the application declares an affinity the result is an empty
    * string, and if neither does it is the package name.
    */
   public static String affinityKey(ActivityInfo info) {
      String key;
      int counter;
      if(info.launchMode == 3) {
         key = "-OnlyOneInst-" + info.packageName + "/" + info.name;
         counter = stateB + 35;
      } else {
         String taskAffinity = info.taskAffinity;
         if(taskAffinity != null || info.applicationInfo.taskAffinity != null) {
            if(taskAffinity == null) {
               return "";
            }

            stateB = (stateA + 47) % 128;
            return taskAffinity;
         }

         int state = stateB = (stateA + 53) % 128;
         key = info.packageName;
         counter = state + 17;
      }

      stateA = counter % 128;
      return key;
   }

   /**
    * Rewrites the given intent in place and returns that same object. The data URI keeps its MIME
    * type.
    */
   public static Intent rewriteUris(int userId, Intent intent, ComponentName componentName) {
      boolean hasClipData;
      Uri uri = intent.getData();
      if(uri != null) {
         stateA = (stateB + 29) % 128;
         intent.setDataAndType(rewriteUri(userId, uri, componentName), intent.getType());
      }

      if(intent.getClipData() != null) {
         hasClipData = true;
      } else {
         hasClipData = false;
      }

      if(hasClipData) {
         ClipData clipData = intent.getClipData();
         // A new ClipData is built only when the first item's URI changes. The later items are
         // then rewritten and copied with their text, HTML and intent. When the first URI is
         // unchanged, the later items are left as they are.
         if(clipData.getItemCount() >= 0) {
            Item firstItem = clipData.getItemAt(0);
            Uri firstUri = firstItem.getUri();
            if(firstUri != null) {
               Uri newUri = rewriteUri(userId, firstUri, componentName);
               if(newUri != firstUri) {
                  ClipData nClipData = new ClipData(clipData.getDescription(), new Item(firstItem.getText(), firstItem.getHtmlText(), firstItem.getIntent(), newUri));

                  for(int i = 1; i < clipData.getItemCount(); ++i) {
                     int counter = stateB + 93;
                     stateA = counter % 128;
                     if(counter % 2 != 0) {
                        Item item = clipData.getItemAt(i);
                        Uri itemUri = item.getUri();
                        if(itemUri != null) {
                           itemUri = rewriteUri(userId, itemUri, componentName);
                        }

                        nClipData.addItem(new Item(item.getText(), item.getHtmlText(), item.getIntent(), itemUri));
                     } else {
                        clipData.getItemAt(i).getUri();
                        throw null;
                     }
                  }

                  intent.setClipData(nClipData);
               }
            }
         }
      }

      rewriteOutput: {
         if(intent.hasExtra("output")) {
            int counter = stateB + 37;
            stateA = counter % 128;
            Object obj;
            if(counter % 2 == 0) {
               obj = intent.getExtras().get("output");
               boolean isUri = obj instanceof Uri;
               int trap = 15 / 0;
               if(isUri) {
                  stateB = (stateA + 111) % 128;
                  intent.putExtra("output", rewriteUri(userId, (Uri)obj, componentName));
                  break rewriteOutput;
               }
            } else {
               obj = intent.getExtras().get("output");
               if(obj instanceof Uri) {
                  stateB = (stateA + 111) % 128;
                  intent.putExtra("output", rewriteUri(userId, (Uri)obj, componentName));
                  break rewriteOutput;
               }
            }

            // A list of URIs is rewritten element by element, and the loop stops at the first
            // non-URI element. For example, [u1, u2, "x", u3] becomes [u1', u2']. An empty result
            // leaves the extra unchanged.
            if(obj instanceof ArrayList) {
               List ll = (List)obj;
               ArrayList al = new ArrayList();
               Iterator iterator = ll.iterator();

               while(iterator.hasNext()) {
                  stateB = (stateA + 49) % 128;
                  Object element = iterator.next();
                  if(!(element instanceof Uri)) {
                     break;
                  }

                  al.add(rewriteUri(userId, (Uri)element, componentName));
               }

               if(!al.isEmpty()) {
                  stateA = (stateB + 67) % 128;
                  intent.putParcelableArrayListExtra("output", al);
                  stateB = (stateA + 15) % 128;
               }
            }
         }
      }

      // The stream extra follows the same rules as "output": a single URI is replaced, and a list
      // is cut at its first non-URI element.
      if(intent.hasExtra("android.intent.extra.STREAM")) {
         Object stream = intent.getExtras().get("android.intent.extra.STREAM");
         if(stream instanceof Uri) {
            intent.putExtra("android.intent.extra.STREAM", rewriteUri(userId, (Uri)stream, componentName));
         } else if(stream instanceof ArrayList) {
            ArrayList ll = (ArrayList)stream;
            ArrayList al = new ArrayList();
            Iterator iterator = ll.iterator();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               if(!(element instanceof Uri)) {
                  break;
               }

               al.add(rewriteUri(userId, (Uri)element, componentName));
            }

            if(al.isEmpty()) {
               return intent;
            }

            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", al);
            return intent;
         }
      }

      return intent;
   }

   /**
    * File URIs get their path mapped through Native.setDefaultImpl. Non-content URIs and content
    * URIs without an authority are returned unchanged.
    */
   public static Uri rewriteUri(int userId, Uri uri, ComponentName componentName) {
      int counter = stateA + 37;
      stateB = counter % 128;
      boolean isFile;
      if(counter % 2 != 0) {
         isFile = TextUtils.equals(uri.getScheme(), "file");
         int trap = 62 / 0;
      } else {
         isFile = TextUtils.equals(uri.getScheme(), "file");
      }

      if(isFile) {
         Uri fileUri = Uri.fromFile(new File(Native.setDefaultImpl(uri.getPath())));
         stateA = (stateB + 13) % 128;
         return fileUri;
      }

      if(!TextUtils.equals(uri.getScheme(), "content")) {
         return uri;
      }

      String authority = uri.getAuthority();
      if(authority == null) {
         return uri;
      }

      // The media, telephony, media-documents, contacts and host "cp_proxy" authorities keep their
      // URIs.
      if(!authority.equals("media")) {
         counter = stateB + 109;
         stateA = counter % 128;
         if(counter % 2 == 0) {
            authority.equals("telephony");
            throw null;
         }

         if(!authority.equals("telephony")
               && !authority.equals("com.android.providers.media.documents")
               && !authority.equals(HostInfo.getHostPackage() + ".cp_proxy")) {
            if(!authority.equals("com.android.contacts")) {
               // Other authorities are proxied only when HostEnvironment resolves them for userId.
               // One known only to ProviderManager, or to neither, keeps its URI. Both branches of
               // the componentName test build the same proxy URI.
               ProviderInfo pInfo = HostEnvironment.getDefault().resolveContentProvider(authority, 0, userId);
               if(pInfo == null) {
                  pInfo = ProviderManager.getInstance().resolveProvider(authority, 0);
                  if(pInfo != null) {
                     stateA = (stateB + 31) % 128;
                     stateB = (stateA + 5) % 128;
                     return uri;
                  }
               }

               if(pInfo == null) {
                  return uri;
               }

               return componentName != null ? ProxyUriBuilder.build(userId, authority, uri) : ProxyUriBuilder.build(userId, authority, uri);
            }

            stateA = (stateB + 37) % 128;
         }
      }

      return uri;
   }
}
