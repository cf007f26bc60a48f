/*
 * Gives typed access to the four child views of the app_list_layout layout, whose root must be a
 * LinearLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * checks the four ids in order, throws at the first absent one, and otherwise builds the instance
 * through the private constructor. An existing instance therefore always holds a reference for
 * every field.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class AppListLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a different top element in the layout
   * causes ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout container;

  /**
   * Private and called only from bind once all four children are found, which keeps every field
   * non-null.
   */
  private AppListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView emptyText, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AppListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, while inflate
    // still returns the layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.app_list_layout, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListLayoutBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    // Lookups run in the order recycler view, title text, empty text, container. If, say,
    // app_list_empty_text is missing, the first two succeed and id is left holding that third id
    // for the message below.
    missingId: {
      id = R.id.app_list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.app_list_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.app_list_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.app_list_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new AppListLayoutBinding((LinearLayout) rootView, recyclerView, titleText, emptyText,
          container);
    }
    // getResourceName gives the readable name of the missing id, such as
    // com.lannebex.apps:id/app_list_empty_text, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
