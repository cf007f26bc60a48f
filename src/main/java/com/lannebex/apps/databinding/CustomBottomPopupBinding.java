/*
 * Wraps the custom_bottom_popup layout, whose ConstraintLayout root has no bound children, so bind
 * does no ID lookups and only checks and casts the root.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannebex.apps.R;

public final class CustomBottomPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private CustomBottomPopupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit it. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomPopupBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and a null would pass the cast unchanged, so this
    // check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomBottomPopupBinding((ConstraintLayout) rootView);
  }
}
