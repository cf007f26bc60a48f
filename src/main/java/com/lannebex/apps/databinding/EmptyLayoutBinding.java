/*
 * Binds the empty layout's image and text views to typed final fields. The inflate overloads build
 * the layout and pass it to bind. bind checks empty_image and then empty_text, and returns a
 * binding only when both exist.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

/**
 * Holds the views of the empty list view (an image above a text). bind either fills every field
 * or throws.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;

    /**
     * Private, so only bind creates instances, after both lookups succeed.
     */
    private EmptyLayoutBinding(@NonNull LinearLayout rootView2, @NonNull ImageView emptyImage2, @NonNull TextView emptyText2) {
        this.rootView = rootView2;
        this.emptyImage = emptyImage2;
        this.emptyText = emptyText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so parent only sets layout params. A true flag needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView2) {
        // empty_image is checked first. If it is missing, empty_text is never searched, and the
        // message names empty_image.
        int id = R.id.empty_image;
        ImageView emptyImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (emptyImage2 != null) {
            id = R.id.empty_text;
            TextView emptyText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (emptyText2 != null) {
                // The root must be a LinearLayout, or this cast throws a ClassCastException.
                return new EmptyLayoutBinding((LinearLayout) rootView2, emptyImage2, emptyText2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
