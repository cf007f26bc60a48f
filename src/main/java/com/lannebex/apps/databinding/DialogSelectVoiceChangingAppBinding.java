/*
 * Binds dialog_select_voice_changing_app: a ConstraintLayout root with a RecyclerView list, two
 * buttons and one text view. bind finds the four views in order and builds the binding, or throws
 * on the first missing ID. This class only locates the RecyclerView and sets no adapter or layout
 * manager on it.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class DialogSelectVoiceChangingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * firstButton comes from action_button and secondButton from second_action_button. The IDs, not
   * the field names or their order in the layout, decide which button each field holds.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * titleText is read from the message_text ID, which DialogGreyAppBinding and
   * DialogSaveVoiceBinding expose as messageText.
   */
  @NonNull
  public final TextView titleText;

  private DialogSelectVoiceChangingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVoiceChangingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVoiceChangingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_voice_changing_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVoiceChangingAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is checked first. If the list is absent, no button lookup happens and the
      // error names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_action_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSelectVoiceChangingAppBinding((ConstraintLayout) rootView, recyclerView,
          firstButton, secondButton, titleText);
    }
    // getResourceName resolves id through the root's resources. The message gets the package, type
    // and entry name of the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
