/*
 * Round-trips an intent's action, package, component, data URI and categories through string
 * extras. pack saves the routing fields via stashOriginal, moves data and categories into extras,
 * and leaves only the default category. unpack, via restore, rebuilds those fields from the extras
 * on a copy. Any field with no saved extra is cleared on unpack.
 */
package app.resources;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Set;

public final class IntentPacker {

  private static final String CATEGORY_KEY = "_calvitia_original_intent_category";
  private static final String DATA_KEY = "_calvitia_original_intent_data";
  private static final String ACTION_KEY = "_calvitia_original_intent_action";
  private static final String PACKAGE_KEY = "_calvitia_original_intent_package";
  private static final String COMPONENT_PACKAGE_KEY = "_calvitia_original_intent_component_package";
  private static final String COMPONENT_CLASS_KEY = "_calvitia_original_intent_component_class";

  /**
   * Mutates and returns the passed intent; null gives null.
   */
  public static Intent pack(Intent intent) {
    intent = stashOriginal(intent);
    if (intent == null) return null;
    if (intent.getData() != null) {
      String dataUri = intent.getData().toString();
      if (!dataUri.isEmpty()) {
        intent.putExtra(DATA_KEY, dataUri);
        intent.setData(null);
      }
    }
    try {
      Set<String> categories = intent.getCategories();
      if (categories != null) {
        JSONArray array = new JSONArray();
        // Iterate over a copy, the intent's own category set is modified below
        for (String category : new ArrayList<>(categories)) {
          array.put(category);
          intent.removeCategory(category);
        }
        intent.putExtra(CATEGORY_KEY, array.toString());
      }
    } catch (Exception e) {
      Logger.e(e);
    }
    // Added after the originals are removed, so a packed intent has only the default category; if
    // the original had it too, it is also in the JSON array.
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    return intent;
  }

  /**
   * Works on the copy from restore, leaving the passed intent as it was. Removing the default
   * category before re-adding the saved ones keeps it only if the original had it.
   */
  public static Intent unpack(Intent intent) {
    intent = restore(intent);
    String dataUri = intent.getStringExtra(DATA_KEY);
    String jsonCategories = intent.getStringExtra(CATEGORY_KEY);
    intent.removeCategory(Intent.CATEGORY_DEFAULT);
    if (!TextUtils.isEmpty(dataUri)) {
      intent.setData(Uri.parse(dataUri));
      intent.removeExtra(DATA_KEY);
    }
    try {
      if (!TextUtils.isEmpty(jsonCategories)) {
        JSONArray array = new JSONArray(jsonCategories);
        for (int i = 0; i < array.length(); i++) {
          String category = array.getString(i);
          if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
          }
        }
        intent.removeExtra(CATEGORY_KEY);
      }
    } catch (Exception e) {
      Logger.e(e);
    }
    return intent;
  }

  /**
   * Returns a new intent; an action, package or component without a stashed extra is set to null,
   * not kept. The component is rebuilt only when both its package and class extras exist.
   */
  public static Intent restore(Intent intent) {
    if (intent != null) {
      Intent realIntent = new Intent(intent);
      if (intent.hasExtra(ACTION_KEY)) {
        realIntent.setAction(intent.getStringExtra(ACTION_KEY));
        realIntent.removeExtra(ACTION_KEY);
      } else {
        realIntent.setAction(null);
      }
      if (intent.hasExtra(PACKAGE_KEY)) {
        realIntent.setPackage(intent.getStringExtra(PACKAGE_KEY));
        realIntent.removeExtra(PACKAGE_KEY);
      } else {
        realIntent.setPackage(null);
      }
      if (intent.hasExtra(COMPONENT_PACKAGE_KEY) && intent.hasExtra(COMPONENT_CLASS_KEY)) {
        String componentPackage = intent.getStringExtra(COMPONENT_PACKAGE_KEY);
        String componentClass = intent.getStringExtra(COMPONENT_CLASS_KEY);
        realIntent.setComponent(new ComponentName(componentPackage, componentClass));
        realIntent.removeExtra(COMPONENT_PACKAGE_KEY);
        realIntent.removeExtra(COMPONENT_CLASS_KEY);
      } else {
        realIntent.setComponent(null);
      }
      return realIntent;
    }
    return null;
  }

  /**
   * Only copies fields into extras and leaves them set on the intent; a null field writes no
   * extra, which restore reads back as null.
   */
  public static Intent stashOriginal(Intent intent) {
    if (intent == null) return null;
    String action = intent.getAction();
    String packageName = intent.getPackage();
    ComponentName component = intent.getComponent();
    if (action != null) {
      intent.putExtra(ACTION_KEY, action);
    }
    if (packageName != null) {
      intent.putExtra(PACKAGE_KEY, packageName);
    }
    if (component != null) {
      String componentPackage = component.getPackageName();
      String componentClass = component.getClassName();
      if (componentPackage != null && componentClass != null) {
        intent.putExtra(COMPONENT_PACKAGE_KEY, componentPackage);
        intent.putExtra(COMPONENT_CLASS_KEY, componentClass);
      }
    }
    return intent;
  }

}
