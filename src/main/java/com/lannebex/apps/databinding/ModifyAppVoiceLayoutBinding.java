/*
 * Binds the modify_app_voice_layout layout: a LinearLayout root with EditText fields pitchSemi,
 * rate and tempo and a TextView positive. inflate builds the tree and passes its root to bind,
 * which looks up the four children by ID and returns a binding only when all are present. bind can
 * also wrap a tree inflated elsewhere.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class ModifyAppVoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText pitchSemi;

  @NonNull
  public final TextView positive;

  @NonNull
  public final EditText rate;

  @NonNull
  public final EditText tempo;

  private ModifyAppVoiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText pitchSemi,
      @NonNull TextView positive, @NonNull EditText rate, @NonNull EditText tempo) {
    this.rootView = rootView;
    this.pitchSemi = pitchSemi;
    this.positive = positive;
    this.rate = rate;
    this.tempo = tempo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyAppVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyAppVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment is done by hand, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.modify_app_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyAppVoiceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so the code after it runs
    // only when a child is missing.
    missingId: {
      id = R.id.pitchSemi;
      EditText pitchSemi = ViewBindings.findChildViewById(rootView, id);
      if (pitchSemi == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.rate;
      EditText rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tempo;
      EditText tempo = ViewBindings.findChildViewById(rootView, id);
      if (tempo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ModifyAppVoiceLayoutBinding((LinearLayout) rootView, pitchSemi, positive, rate,
          tempo);
    }
    // If pitchSemi and positive are found but rate is not, id still holds R.id.rate at the break,
    // so the message names rate's resource and tempo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
