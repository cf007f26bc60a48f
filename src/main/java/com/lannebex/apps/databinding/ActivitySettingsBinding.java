/*
 * Binds the settings layout's back icon and six text rows to typed final fields. The inflate
 * overloads build the layout and hand it to bind. bind checks seven IDs in nested ifs and returns
 * a binding only from the innermost one. If any lookup fails, control falls out to a single throw
 * that names the failing ID.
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

/** Holds the views of the settings screen. bind fills every field or throws. */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as ImageView here, while the order history layout's back_button is a TextView. The
     * shared ID works because each bind searches only its own root. A view of the wrong type under
     * this ID fails with a ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView messageButton;
    @NonNull
    public final TextView hintButton;
    @NonNull
    public final TextView aboutButton;
    @NonNull
    public final TextView batteryButton;
    @NonNull
    public final TextView floatingButton;
    @NonNull
    public final TextView lockManagerButton;

    /**
     * Private, so every instance comes from bind with all seven views found.
     */
    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView messageButton, @NonNull TextView hintButton, @NonNull TextView aboutButton, @NonNull TextView batteryButton, @NonNull TextView floatingButton, @NonNull TextView lockManagerButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.messageButton = messageButton;
        this.hintButton = hintButton;
        this.aboutButton = aboutButton;
        this.batteryButton = batteryButton;
        this.floatingButton = floatingButton;
        this.lockManagerButton = lockManagerButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so parent only supplies layout params.
        // attachToParent true therefore needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each nested level is entered only when the previous lookup succeeded, and id is updated
        // before each lookup. For example, if about_button is missing, the first three views are
        // found, the last three are never searched, and the message names about_button.
        int id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.message_button;
            TextView messageButton = ViewBindings.findChildViewById(rootView, id);
            if (messageButton != null) {
                id = R.id.hint_button;
                TextView hintButton = ViewBindings.findChildViewById(rootView, id);
                if (hintButton != null) {
                    id = R.id.about_button;
                    TextView aboutButton = ViewBindings.findChildViewById(rootView, id);
                    if (aboutButton != null) {
                        id = R.id.battery_button;
                        TextView batteryButton = ViewBindings.findChildViewById(rootView, id);
                        if (batteryButton != null) {
                            id = R.id.floating_button;
                            TextView floatingButton = ViewBindings.findChildViewById(rootView, id);
                            if (floatingButton != null) {
                                id = R.id.lock_manager_button;
                                TextView lockManagerButton = ViewBindings.findChildViewById(rootView, id);
                                if (lockManagerButton != null) {
                                    // The root must be a LinearLayout, or this cast throws a
                                    // ClassCastException.
                                    return new ActivitySettingsBinding((LinearLayout) rootView, backButton, messageButton, hintButton, aboutButton, batteryButton, floatingButton, lockManagerButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed if, with id left at the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
