/*
 * Binds a single label TextView, either from an existing view or by inflating the view_button
 * layout straight into a parent. The binding's root is whatever view bind received, which for
 * inflate is the parent itself.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class ViewButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView label;

    private ViewButtonBinding(@NonNull View rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with a non-null root attaches the content to parent, so the label lands under
     * parent and parent becomes the binding root. The explicit check turns a null parent into a
     * NullPointerException before inflation starts.
     */
    @NonNull
    public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewButtonBinding bind(@NonNull View rootView) {
        int id = R.id.view_button_label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewButtonBinding(rootView, label);
    }
}
