/*
 * Binds the activity_voice layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which finds the back image, the change-voice button, the title and the voice
 * RecyclerView by ID and wraps them with the ConstraintLayout root. Callers can also call bind on
 * a tree inflated elsewhere. Each field is set once, in the private constructor.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button changeVoiceBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView voiceRv;

  private ActivityVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull Button changeVoiceBtn, @NonNull TextView title, @NonNull RecyclerView voiceRv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.changeVoiceBtn = changeVoiceBtn;
    this.title = title;
    this.voiceRv = voiceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller has to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit layout params to the parent without
    // attaching, so bind always receives the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.change_voice_btn;
      Button changeVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeVoiceBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice_rv;
      RecyclerView voiceRv = ViewBindings.findChildViewById(rootView, id);
      if (voiceRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVoiceBinding((ConstraintLayout) rootView, backIv, changeVoiceBtn, title,
          voiceRv);
    }
    // Reached only through a break, so id still holds the ID that was not found; its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
