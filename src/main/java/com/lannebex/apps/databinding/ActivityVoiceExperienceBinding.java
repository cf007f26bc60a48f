/*
 * Gives typed access to the views of the activity_voice_experience layout through twenty-one
 * public fields plus the root. Inflation goes through one of the two inflate methods, which hand
 * the inflated root to bind. bind looks up each child by id in a fixed order, aborts at the first
 * missing one with an exception naming it, and otherwise builds the instance. The fields are final
 * and set only by the private constructor, so a binding's references never change once it exists.
 * Among the views are a LoadingViewKit, two LottieAnimationView instances and two RecyclerView
 * instances, each found under its own id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.views.LoadingViewKit;
import com.airbnb.lottie.LottieAnimationView;

import com.lannebex.apps.R;

public final class ActivityVoiceExperienceBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the incoming root to ConstraintLayout, so changing
   * the layout's top element type breaks bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any element class with id voice_divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  /**
   * Must be a LoadingViewKit in the layout; any other class under voice_loading_view fails the
   * typed assignment in bind.
   */
  @NonNull
  public final LoadingViewKit loadingView;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * lottieView and listeningAnimation below are separate views, found under voice_lottie_view and
   * voice_listening_animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Separate from recyclerView; this one is found under voice_history_recycler_view.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final LottieAnimationView listeningAnimation;

  @NonNull
  public final TextView actionText;

  /**
   * Called only from bind after every lookup is non-null. Many parameters share the TextView or
   * ImageView type, so the order here must match bind's call exactly; a swap still compiles but
   * wires the wrong views.
   */
  private ActivityVoiceExperienceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LoadingViewKit loadingView, @NonNull ImageView micImage,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout bottomBar,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView avatarImage, @NonNull ImageView statusImage, @NonNull Button retryButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText,
      @NonNull TextView tipText, @NonNull TextView timeText, @NonNull ConstraintLayout footerLayout,
      @NonNull RecyclerView historyRecyclerView,
      @NonNull LottieAnimationView listeningAnimation, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.divider = divider;
    this.loadingView = loadingView;
    this.micImage = micImage;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.bottomBar = bottomBar;
    this.lottieView = lottieView;
    this.emptyLayout = emptyLayout;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.listeningAnimation = listeningAnimation;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout as getRootView, widened to View as ViewBinding requires.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. If it returned
    // the parent, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_voice_experience, parent, false);
    // Attaching by hand needs a non-null parent. Passing true with a null parent makes addView
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceExperienceBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it holding the first absent
    // view's id. For example, if only voice_status_image is missing, the ten lookups before it
    // succeed, and the eleventh breaks with id set to that resource.
    missingId: {
      id = R.id.voice_divider;
      // The first check in the chain; if the layout lacks voice_divider, none of the later views
      // are looked up.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.voice_loading_view;
      LoadingViewKit loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.voice_mic_image;
      ImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.voice_close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.voice_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.voice_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.voice_bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.voice_lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.voice_empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.voice_avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.voice_status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.voice_retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.voice_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.voice_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.voice_hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.voice_tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.voice_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.voice_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.voice_history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.voice_listening_animation;
      LottieAnimationView listeningAnimation = ViewBindings.findChildViewById(rootView, id);
      if (listeningAnimation == null) {
        break missingId;
      }

      id = R.id.voice_action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have returned a view of the expected class. The
      // root cast happens here, after the children, so a wrongly typed root fails only once every
      // child exists.
      return new ActivityVoiceExperienceBinding((ConstraintLayout) rootView, divider, loadingView,
          micImage, closeImage, contentLayout, recyclerView, bottomBar, lottieView, emptyLayout,
          avatarImage, statusImage, retryButton, titleText, subtitleText, hintText, tipText,
          timeText, footerLayout, historyRecyclerView, listeningAnimation, actionText);
    }
    // Turns the numeric id into a name such as com.lannebex.apps:id/voice_status_image, so the
    // thrown message points to the layout element, not to a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
