/*
 * Binds dialog_grey_app: a ConstraintLayout root with a button, a LinearLayout container, two text
 * views and four image views. bind resolves these eight IDs one by one in field order. It
 * constructs the binding only after every one is found, so a returned object has all eight fields
 * set. The first absent ID ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class DialogGreyAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView settingsIcon;

  /**
   * The two text views come from title_text and message_text. Several other bindings in this
   * package also read the message_text ID, each from its own layout.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView lastIcon;

  private DialogGreyAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout container, @NonNull ImageView cancelIcon,
      @NonNull ImageView settingsIcon, @NonNull TextView titleText, @NonNull ImageView fourthIcon,
      @NonNull TextView messageText, @NonNull ImageView lastIcon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.cancelIcon = cancelIcon;
    this.settingsIcon = settingsIcon;
    this.titleText = titleText;
    this.fourthIcon = fourthIcon;
    this.messageText = messageText;
    this.lastIcon = lastIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreyAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class inflates only R.layout.dialog_grey_app, but bind itself accepts any root view
    // passed to it.
    View root = inflater.inflate(R.layout.dialog_grey_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreyAppBinding bind(@NonNull View rootView) {
    int id;
    // Example of the early exit: action_button, container and cancel_icon exist but settings_icon
    // does not. At the break, id is R.id.settings_icon. title_text, fourth_icon, message_text and
    // last_icon are never checked, so each call reports at most one missing ID even when several
    // are absent.
    missingId: {
      id = R.id.action_button;
      // Each lookup's target type is fixed by its local variable. A view with the right ID whose
      // class is not a Button fails with ClassCastException rather than the missing-view message.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container;
      // container must be a LinearLayout, unlike the root, which is cast to ConstraintLayout.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.last_icon;
      ImageView lastIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastIcon == null) {
        break missingId;
      }

      return new DialogGreyAppBinding((ConstraintLayout) rootView, actionButton, container,
          cancelIcon, settingsIcon, titleText, fourthIcon, messageText, lastIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
