/*
 * Binds the view_float layout to typed, final fields over a ConstraintLayout root. Inflating goes
 * through the two inflate overloads and ends in bind, which resolves twelve child views by ID in a
 * fixed order and passes them to the private constructor. The lookups include non-visual children
 * (a Space, a plain View and a constraint Group), and these fail the same way as the widgets when
 * absent. bind throws a NullPointerException naming the first ID not found, so a binding is only
 * ever built with every field set.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.lannebex.apps.R;

public final class ViewFloatBinding implements ViewBinding {
  /**
   * Private root; getRoot() returns it as a View and rootView() returns it as a ConstraintLayout,
   * and both refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final Space spacer;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout helper that is looked up by ID like the other children, so it must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView listView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }

  private ViewFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull Button confirmButton,
      @NonNull ImageView closeIcon, @NonNull ImageView shareIcon, @NonNull TextView titleText,
      @NonNull ImageView moreIcon, @NonNull TextView subtitleText, @NonNull ImageView badgeIcon,
      @NonNull Space spacer, @NonNull View divider, @NonNull Group contentGroup,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.moreIcon = moreIcon;
    this.subtitleText = subtitleText;
    this.badgeIcon = badgeIcon;
    this.spacer = spacer;
    this.divider = divider;
    this.contentGroup = contentGroup;
    this.listView = listView;
  }

  @NonNull
  public ConstraintLayout rootView() {
    return rootView;
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not the parent;
    // attaching, when requested, is done separately so that bind still receives that root.
    View root = inflater.inflate(R.layout.view_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is set before each lookup, so after a break it names the view that is missing. Because
    // the checks run in order, with both the avatar and the list missing, only the avatar's ID is
    // reported.
    missingId: {
      id = R.id.float_avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.float_confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.float_close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.float_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.float_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.float_more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.float_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.float_badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.float_spacer;
      // Space and Group are Views, so the same generic lookup infers their type from the
      // assignment target.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.float_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.float_content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.float_list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewFloatBinding((ConstraintLayout) rootView, avatarImage, confirmButton, closeIcon,
          shareIcon, titleText, moreIcon, subtitleText, badgeIcon, spacer, divider, contentGroup,
          listView);
    }
    // The numeric ID is resolved to its resource name so the message shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
