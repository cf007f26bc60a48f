/*
 * Binds dialog_save_voice: a ConstraintLayout root with two buttons, a file-name input and a
 * message text. bind fetches the four views in a set order and stops at the first ID it cannot
 * find, throwing with that ID's resource name. Otherwise it returns an object whose fields point
 * at the live views in the tree.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

/**
 * Binds dialog_save_voice. saveBtn and cancelBtn come from the first_button and
 * second_button IDs, not from their position in the layout.
 */
public final class DialogSaveVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditText fileNameEt;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView messageText;

  private DialogSaveVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveBtn,
      @NonNull EditText fileNameEt, @NonNull Button cancelBtn, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.fileNameEt = fileNameEt;
    this.cancelBtn = cancelBtn;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent argument only shapes the root's layout params. Whether the dialog view is
    // attached depends solely on attachToParent.
    View root = inflater.inflate(R.layout.dialog_save_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // first_button is looked up before input_text, so a layout missing both reports
      // first_button.
      id = R.id.first_button;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.input_text;
      // fileNameEt must be an EditText in the layout. A plain TextView with this ID fails the cast.
      EditText fileNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fileNameEt == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // message_text is the last check. Once it passes, all four fields are non-null when the
      // constructor below runs.
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. A wrong root
      // type therefore surfaces as ClassCastException, and only when every required ID is present.
      return new DialogSaveVoiceBinding((ConstraintLayout) rootView, saveBtn, fileNameEt,
          cancelBtn, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
