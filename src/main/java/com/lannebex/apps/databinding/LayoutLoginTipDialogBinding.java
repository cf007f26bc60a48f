/*
 * Binds the login tip dialog layout to typed fields: inflate builds the view tree from the layout
 * resource, bind finds six child views by id, and the private constructor stores them. Callers
 * reach the views through the public final fields and the ConstraintLayout root through
 * getRootLayout or getRoot. Binding stops with an exception naming the first id not found, so a
 * returned instance never has a null field.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

public final class LayoutLoginTipDialogBinding implements ViewBinding {
    /**
     * Top view of the layout, filled by casting the view given to bind to ConstraintLayout; every
     * field below was found by searching from it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    /**
     * Returns the same object as getRootLayout, typed as View as the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private LayoutLoginTipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tipIcon,
            @NonNull ImageView closeButton, @NonNull ImageView arrowIcon, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.tipIcon = tipIcon;
        this.closeButton = closeButton;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params from a parent until a
     * caller adds it somewhere.
     */
    @NonNull
    public static LayoutLoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attach, so bind receives the layout's own root rather than
     * the parent; the parent still supplies layout params. When attachToParent is true the parent
     * is dereferenced, so a null parent works only with false.
     */
    @NonNull
    public static LayoutLoginTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_login_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six lookups run in a fixed order, and id is set before each one so that after a break it
     * names the view that was missing. For example, if icon, close and arrow are found but
     * login_tip_title is not, the block exits with id equal to R.id.login_tip_title and the
     * message carries that name. A root that is not a ConstraintLayout fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static LayoutLoginTipDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.login_tip_icon;
            ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tipIcon == null) {
                break missingId;
            }

            id = R.id.login_tip_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.login_tip_arrow;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.login_tip_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.login_tip_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.login_tip_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            return new LayoutLoginTipDialogBinding((ConstraintLayout) rootView, tipIcon, closeButton, arrowIcon,
                    titleText, messageText, confirmText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
