/*
 * Binds the views of the activity_lock_manager layout into one object whose fields give typed
 * access to them. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up nine required child views by id in a fixed order and, only when every one is found,
 * passes them with the ConstraintLayout root to the private constructor. A lookup that finds
 * nothing ends the chain and raises an exception naming that id, so no instance is ever built with
 * a null field.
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

public final class ActivityLockManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each public field is set once in the constructor to the view found under its id in bind. For
     * example, titleText comes from R.id.lock_title_text and the four labels from
     * R.id.lock_first_label through R.id.lock_fourth_label.
     */
    @NonNull public final TextView titleText;
    @NonNull public final ImageView btnClose;
    @NonNull public final ImageView btnDiscord;
    @NonNull public final ImageView send;
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    @NonNull public final TextView fourthLabel;
    @NonNull public final ImageView btnFeedback;

    private ActivityLockManagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull ImageView btnClose, @NonNull ImageView btnDiscord, @NonNull ImageView send, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull ImageView btnFeedback) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.btnClose = btnClose;
    this.btnDiscord = btnDiscord;
    this.send = send;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.btnFeedback = btnFeedback;
  }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ActivityLockManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here and the root is added by hand below, while parent
        // still supplies layout parameters. When attachToParent is true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_lock_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockManagerBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a failed lookup it names the view that was
        // not found. If btn_close is absent, for example, the chain stops after two lookups and
        // the message reports btn_close.
        int id = R.id.lock_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.btn_discord;
                ImageView btnDiscord = ViewBindings.findChildViewById(rootView, id);
                if (btnDiscord != null) {
                    id = R.id.send;
                    ImageView send = ViewBindings.findChildViewById(rootView, id);
                    if (send != null) {
                        id = R.id.lock_first_label;
                        TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                        if (firstLabel != null) {
                            id = R.id.lock_second_label;
                            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                            if (secondLabel != null) {
                                id = R.id.lock_third_label;
                                TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                                if (thirdLabel != null) {
                                    id = R.id.lock_fourth_label;
                                    TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (fourthLabel != null) {
                                        id = R.id.btn_feedback;
                                        ImageView btnFeedback = ViewBindings.findChildViewById(rootView, id);
                                        if (btnFeedback != null) {
                                            return new ActivityLockManagerBinding((ConstraintLayout) rootView, titleText, btnClose, btnDiscord, send, firstLabel, secondLabel, thirdLabel, fourthLabel, btnFeedback);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
