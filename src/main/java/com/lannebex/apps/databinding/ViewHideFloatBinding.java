/*
 * Binds the view_hide_float layout, whose root is the floating-window library's DefaultCloseView,
 * to a binding that holds that root and a single close icon. The inflate overloads inflate the
 * layout and delegate to bind, which finds the icon by ID or throws a NullPointerException naming
 * it.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzf.easyfloat.widget.DefaultCloseView;

import com.lannebex.apps.R;

public final class ViewHideFloatBinding implements ViewBinding {
  @NonNull
  private final DefaultCloseView rootView;

  @NonNull
  public final ImageView closeIcon;

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }

  private ViewHideFloatBinding(@NonNull DefaultCloseView rootView, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public DefaultCloseView rootView() {
    return rootView;
  }

  @NonNull
  public static ViewHideFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHideFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the DefaultCloseView root that bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_hide_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHideFloatBinding bind(@NonNull View rootView) {
    // With a single required child, the failure is raised right away instead of through a labeled
    // block.
    int id = R.id.hide_float_close_icon;
    ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
    if (closeIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a DefaultCloseView; any other view type makes this cast throw
    // ClassCastException.
    return new ViewHideFloatBinding((DefaultCloseView) rootView, closeIcon);
  }
}
