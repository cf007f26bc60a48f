/*
 * Binds delete_record_file_layout, a LinearLayout with an included dialog-button row and a message
 * TextView. bind checks button_layout and then message_text, wrapping the button row in its nested
 * binding. It returns the assembled object, or throws naming the first ID it could not find.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class DeleteRecordFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the button_layout ID, the same ID DeleteAppLayoutBinding uses for its button row.
   * tvMessage likewise comes from message_text, so the field names do not match the IDs.
   */
  @NonNull
  public final LayoutDialogButtonBinding buttons;

  @NonNull
  public final TextView tvMessage;

  private DeleteRecordFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogButtonBinding buttons, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteRecordFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteRecordFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has no parent yet. With true, parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.delete_record_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteRecordFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_layout;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      LayoutDialogButtonBinding buttonLayout2 = LayoutDialogButtonBinding.bind(buttons);

      id = R.id.message_text;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DeleteRecordFileLayoutBinding((LinearLayout) rootView, buttonLayout2, tvMessage);
    }
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
