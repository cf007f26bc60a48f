/*
 * Binds the delete_app_layout view tree: a LinearLayout root holding a message TextView and two
 * included sub-layouts. Each sub-layout gets its own binding, nested inside this one. bind
 * resolves the views in a fixed order: button layout, then app info, then message. Each included
 * view becomes its binding as soon as it is found, and the first absent ID stops the process with
 * an exception.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class DeleteAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDialogButtonBinding buttonLayout;

  @NonNull
  public final ItemAppInfoBinding appInfo;

  @NonNull
  public final TextView messageText;

  private DeleteAppLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogButtonBinding buttonLayout, @NonNull ItemAppInfoBinding appInfo,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.appInfo = appInfo;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The raw View is not stored; only the binding built from it is kept. Callers reach the
      // dialog buttons through that nested binding's fields.
      LayoutDialogButtonBinding buttonLayout2 = LayoutDialogButtonBinding.bind(buttonLayout);

      id = R.id.app_info;
      View appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }
      ItemAppInfoBinding appInfo2 = ItemAppInfoBinding.bind(appInfo);

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new DeleteAppLayoutBinding((LinearLayout) rootView, buttonLayout2, appInfo2,
          messageText);
    }
    // This is reached only through a break, and id still holds the last ID assigned. For example,
    // when the button layout exists but app_info does not, id is R.id.app_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
