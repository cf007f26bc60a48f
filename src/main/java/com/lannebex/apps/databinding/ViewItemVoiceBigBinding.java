/*
 * Binds the view_item_voice_big layout, whose ConstraintLayout root holds the checkedIv and
 * selectedFlagIv ImageViews, a ShapeableImageView cover, a LottieAnimationView and a name
 * TextView. inflate builds the tree and passes its root to bind, which resolves the five children
 * by ID in field order. bind either returns a binding holding all of them or throws, naming the
 * first ID it could not find. Once built, the binding's fields never change.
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
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewItemVoiceBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final ShapeableImageView coverIv;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final ImageView selectedFlagIv;

  @NonNull
  public final TextView voiceNameTv;

  private ViewItemVoiceBigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIv,
      @NonNull ShapeableImageView coverIv, @NonNull LottieAnimationView lottiePlay,
      @NonNull ImageView selectedFlagIv, @NonNull TextView voiceNameTv) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.coverIv = coverIv;
    this.lottiePlay = lottiePlay;
    this.selectedFlagIv = selectedFlagIv;
    this.voiceNameTv = voiceNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemVoiceBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemVoiceBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens separately, so bind always gets
    // the item's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_voice_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemVoiceBigBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks to the error path with id set to that child's ID, and later children
    // are not searched.
    missingId: {
      id = R.id.checked_iv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ShapeableImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      // The declared type here is the library's LottieAnimationView, so the layout must use that
      // class for this typed lookup to hold.
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.selected_flag_iv;
      ImageView selectedFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedFlagIv == null) {
        break missingId;
      }

      id = R.id.voice_name_tv;
      TextView voiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceNameTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ViewItemVoiceBigBinding((ConstraintLayout) rootView, checkedIv, coverIv, lottiePlay,
          selectedFlagIv, voiceNameTv);
    }
    // If checkedIv, coverIv and lottiePlay resolve but selectedFlagIv does not, id holds
    // R.id.selected_flag_iv here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
