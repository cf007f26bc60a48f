/*
 * Wraps the inflated activity_about layout and keeps typed references to its ConstraintLayout root
 * and five children, each found by id once in bind. Both inflate overloads build the view tree and
 * hand its root to bind, which looks the children up in a fixed order and either builds the
 * binding or throws naming the first id it could not find. All fields are final, so a binding
 * always points at the one view tree it was built from.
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

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView reload;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView other;

    /**
     * The parameter names do not match the fields they fill, so the argument order used in bind
     * alone decides which view lands in which field.
     */
    private ActivityAboutBinding(@NonNull ConstraintLayout rootView2, @NonNull TextView firstText2, @NonNull TextView secondText2, @NonNull ImageView firstImage2, @NonNull ImageView secondImage2, @NonNull TextView thirdText2) {
        this.rootView = rootView2;
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.reload = firstImage2;
        this.secondImage = secondImage2;
        this.other = thirdText2;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout rootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root has no layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only supplies layout params, and
        // the addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView2) {
        int id = R.id.first_text;
        TextView firstText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (firstText2 != null) {
            id = R.id.user_agreement_text;
            TextView userAgreementText = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (userAgreementText != null) {
                id = R.id.reload;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (image != null) {
                    id = R.id.logo_image;
                    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (logoImage != null) {
                        id = R.id.other;
                        TextView secondText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (secondText2 != null) {
                            // The root must be a ConstraintLayout or this cast throws. reload
                            // gets reload, secondText gets user_agreement_text, secondImage gets
                            // logo_image and other gets other.
                            return new ActivityAboutBinding((ConstraintLayout) rootView2, firstText2, userAgreementText, image, logoImage, secondText2);
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the view whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
