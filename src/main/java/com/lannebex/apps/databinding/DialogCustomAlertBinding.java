/*
 * Binds dialog_custom_alert, whose ConstraintLayout root holds an icon, a title, a footer and an
 * included button row. bind looks these up in a fixed order and reuses the root as contentLayout,
 * so getRoot and contentLayout refer to the same view. The button row becomes a
 * LayoutDialogButtonBinding as soon as it is found. The first missing ID aborts binding with an
 * exception.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class DialogCustomAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutDialogButtonBinding buttonLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  private DialogCustomAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout contentLayout,
      @NonNull LayoutDialogButtonBinding buttonLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while leaving attach false gives the root layout params suited to that parent's
   * type. addView then attaches it only when asked.
   */
  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon_view is checked first. If it is absent, id stays at R.id.icon_view and none of the
      // later views, including the button row, are looked up.
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a bound view
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This layout's button row uses the alert_button_layout ID, not the button_layout ID that
      // the delete-dialog bindings use, so the layout must declare this ID for bind to succeed.
      id = R.id.alert_button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      LayoutDialogButtonBinding buttonLayout2 = LayoutDialogButtonBinding.bind(buttonLayout);

      id = R.id.footer_layout;
      // The target variable is a ConstraintLayout, so the view with the footer_layout ID must be
      // one. Any other view type fails the cast on assignment.
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.alert_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogCustomAlertBinding((ConstraintLayout) rootView, iconView, contentLayout,
          buttonLayout2, footerLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
