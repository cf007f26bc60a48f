/*
 * Binds the view_item_voice layout to typed, final fields over a ConstraintLayout root. The
 * inflate overloads build the tree and pass it to bind, which resolves seven children by ID in a
 * fixed order: images, a ShapeableImageView, a LottieAnimationView and a text view. The eighth
 * field, contentLayout, is not looked up but taken from the root itself. A missing child makes
 * bind throw a NullPointerException naming its ID, so a binding is built only when all seven
 * lookups succeed.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import com.lannebex.apps.R;

public final class ViewItemVoiceBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot() and rootView(); contentLayout holds this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Set from the root in bind rather than found by ID, so it is never the cause of a missing-view
   * failure, and any change made through it affects the whole item.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView durationText;

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }

  private ViewItemVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView playIcon,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView pauseIcon, @NonNull ImageView statusIcon,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.playIcon = playIcon;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.pauseIcon = pauseIcon;
    this.statusIcon = statusIcon;
    this.durationText = durationText;
  }

  @NonNull
  public ConstraintLayout rootView() {
    return rootView;
  }

  @NonNull
  public static ViewItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root instead of the parent; bind
    // needs that root, and attaching is done afterwards only if requested.
    View root = inflater.inflate(R.layout.view_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is updated before each lookup, so on a break it names the first view that is absent; the
    // check order decides which ID appears when several are missing.
    missingId: {
      id = R.id.voice_cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.voice_avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.voice_play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.voice_animation_view;
      // The lookup returns whatever type the assignment expects, so this ID must refer to a Lottie
      // animation view in the layout.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root layout itself doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.voice_pause_icon;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.voice_status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.voice_duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // Both the first argument and contentLayout come from the same root, so the constructor
      // receives one object twice.
      return new ViewItemVoiceBinding((ConstraintLayout) rootView, coverImage, avatarImage, playIcon,
          animationView, contentLayout, pauseIcon, statusIcon, durationText);
    }
    // The numeric ID left in id is turned into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
