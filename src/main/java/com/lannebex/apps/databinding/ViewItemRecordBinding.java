/*
 * Binds the view_item_record layout to typed, final fields over a ConstraintLayout root. Callers
 * either inflate, which builds the tree and passes its root to bind, or call bind on a tree they
 * already hold, for example a reused item view. bind resolves seven children by ID in a fixed
 * order, including an AppCompatSeekBar, and passes them to the private constructor; it throws a
 * NullPointerException naming the first ID it cannot find, so no binding ever holds a null field.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class ViewItemRecordBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot() as a View and through rootView() as a ConstraintLayout;
   * both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }

  private ViewItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull TextView titleText, @NonNull ImageView rightIcon,
      @NonNull AppCompatSeekBar progressBar, @NonNull ImageView playIcon,
      @NonNull TextView timeText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.rightIcon = rightIcon;
    this.progressBar = progressBar;
    this.playIcon = playIcon;
    this.timeText = timeText;
    this.durationText = durationText;
  }

  @NonNull
  public ConstraintLayout rootView() {
    return rootView;
  }

  @NonNull
  public static ViewItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // while still returning the item root, which bind needs; attaching is then a separate,
    // optional addView.
    View root = inflater.inflate(R.layout.view_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each step records its ID before the lookup, so a break leaves id on the first absent view.
    // If the title and duration texts are both missing, the title is reported because it is
    // checked second.
    missingId: {
      id = R.id.record_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.record_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.record_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.record_progress_bar;
      // The assignment target fixes the type that the generic lookup returns, so this ID must
      // belong to a seek bar in the layout.
      AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.record_play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.record_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.record_duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ViewItemRecordBinding((ConstraintLayout) rootView, leftIcon, titleText, rightIcon,
          progressBar, playIcon, timeText, durationText);
    }
    // getResourceName maps the numeric ID in id to its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
