/*
 * Binds a layout that exposes no child views, only its LinearLayout root. bind does no ID lookups,
 * so it cannot fail on a missing view, only on a null or wrongly typed root.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

/**
 * The empty view of the VIP center's product list.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutEmptyViewBinding(@NonNull LinearLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View rootView2) {
        // Casting null would succeed and leave getRoot returning null. So a null argument is
        // rejected here with a NullPointerException whose message is "rootView".
        if (rootView2 == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a LinearLayout, or this cast throws a ClassCastException.
        return new LayoutEmptyViewBinding((LinearLayout) rootView2);
    }
}
