/*
 * Binds the order history layout's root, back button and list in one pass, so callers get non-null
 * typed views or an exception. The inflate overloads create the layout and pass it to bind, which
 * checks back_button and then recycler_view.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

/**
 * Holds the views of the order history screen. bind either fills every field or throws.
 */
public final class ActivityOrderHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances exist only after bind has found both child views.
     */
    private ActivityOrderHistoryBinding(@NonNull LinearLayout rootView2, @NonNull TextView backButton2, @NonNull RecyclerView recyclerView2) {
        this.rootView = rootView2;
        this.backButton = backButton2;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params. The view is added below
        // when asked, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderHistoryBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup, so at the throw it holds the ID that came back
        // null. That is back_button if the first lookup fails, otherwise recycler_view.
        int id = R.id.back_button;
        TextView backButton2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (backButton2 != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
            if (recyclerView2 != null) {
                // The root must be a LinearLayout, or this cast throws a ClassCastException.
                return new ActivityOrderHistoryBinding((LinearLayout) rootView2, backButton2, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
