/*
 * Binds the view_feedback layout to typed, final fields. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up ten child views by ID and
 * hands them, with the LinearLayout root, to the private constructor, so each binding stays tied
 * to one inflated tree. bind can also be called directly on a tree inflated elsewhere; it throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class ViewFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is handed out through getRoot() as a plain
   * View and through rootView() with its concrete type, and both return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView emptyIcon;

  @Override
  @NonNull
  public View getRoot() {
    return rootView();
  }

  private ViewFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText titleInput, @NonNull EditText contentInput, @NonNull ImageView clearButton,
      @NonNull RecyclerView imageList, @NonNull TextView counterText, @NonNull ImageView sendButton,
      @NonNull TextView titleText, @NonNull TextView hintText, @NonNull ImageView emptyIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.clearButton = clearButton;
    this.imageList = imageList;
    this.counterText = counterText;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.hintText = hintText;
    this.emptyIcon = emptyIcon;
  }

  @NonNull
  public LinearLayout rootView() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which is the view bind needs; when requested, attaching is done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id holds the first missing
    // view. The order of the steps decides which ID is reported: if both the title input and the
    // send button are absent, the title input is named because it is checked second.
    missingId: {
      id = R.id.feedback_back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.feedback_title_input;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.feedback_content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.feedback_clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.feedback_image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.feedback_counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.feedback_send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.feedback_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.feedback_hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.feedback_empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ViewFeedbackBinding((LinearLayout) rootView, backButton, titleInput, contentInput,
          clearButton, imageList, counterText, sendButton, titleText, hintText, emptyIcon);
    }
    // getResourceName turns the numeric ID held in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
