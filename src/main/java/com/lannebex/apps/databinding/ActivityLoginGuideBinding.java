/*
 * Binds the views of the activity_login_guide layout, including a Facebook LoginButton and a
 * Google SignInButton, into typed fields over a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind checks thirteen child ids in sequence and constructs the binding only
 * when all are present; otherwise it throws with the name of the first absent id. Several fields
 * are bound to ids whose names do not match the field, so the lookups in bind, not the field
 * names, tell which view each field holds.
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

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

import com.lannebex.apps.R;

public final class ActivityLoginGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView descriptionText;
    /**
     * facebookLoginButton, from R.id.facebook_button, is the library LoginButton. facebookButton
     * below is a separate plain TextView from R.id.guide_first_label.
     */
    @NonNull public final LoginButton facebookLoginButton;
    @NonNull public final SignInButton googleLoginButton;
    /**
     * facebookButton, emailSignupButton and loginButton are TextViews bound from
     * R.id.guide_first_label, guide_second_label and guide_third_label; fourthLabel comes from
     * guide_fourth_label.
     */
    @NonNull public final TextView facebookButton;
    @NonNull public final TextView emailSignupButton;
    @NonNull public final TextView loginButton;
    @NonNull public final TextView fourthLabel;
    @NonNull public final ImageView heroImage;
    @NonNull public final TextView privacyButton;
    /**
     * termsButton is bound from R.id.bottom_label.
     */
    @NonNull public final TextView termsButton;

    private ActivityLoginGuideBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView closeButton, @NonNull TextView descriptionText, @NonNull LoginButton facebookLoginButton, @NonNull SignInButton googleLoginButton, @NonNull TextView facebookButton, @NonNull TextView emailSignupButton, @NonNull TextView loginButton, @NonNull TextView fourthLabel, @NonNull ImageView heroImage, @NonNull TextView privacyButton, @NonNull TextView termsButton) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.facebookButton = facebookButton;
    this.emailSignupButton = emailSignupButton;
    this.loginButton = loginButton;
    this.fourthLabel = fourthLabel;
    this.heroImage = heroImage;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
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
    public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other files, false is passed here and attachment is done by addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginGuideBinding bind(@NonNull View rootView) {
        // R.id.title_text, R.id.subtitle_text and R.id.footer_icon are also looked up by
        // ActivityLoginBinding. Each search stays inside the rootView it is given, so the shared
        // ids never pick up views from the other layout.
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                // closeButton is bound from R.id.logo_image. Renaming that id in the layout means
                // changing this lookup, not one named after the field.
                id = R.id.logo_image;
                ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.description_text;
                    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionText != null) {
                        id = R.id.facebook_button;
                        // These two lookups assign to library widget types. The layout must
                        // declare a LoginButton and a SignInButton (or subclasses) under these
                        // ids, or the assignment throws ClassCastException.
                        LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
                        if (facebookLoginButton != null) {
                            id = R.id.google_button;
                            SignInButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
                            if (googleLoginButton != null) {
                                id = R.id.guide_first_label;
                                TextView facebookButton = ViewBindings.findChildViewById(rootView, id);
                                if (facebookButton != null) {
                                    id = R.id.guide_second_label;
                                    TextView emailSignupButton = ViewBindings.findChildViewById(rootView, id);
                                    if (emailSignupButton != null) {
                                        id = R.id.guide_third_label;
                                        TextView loginButton = ViewBindings.findChildViewById(rootView, id);
                                        if (loginButton != null) {
                                            id = R.id.guide_fourth_label;
                                            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (fourthLabel != null) {
                                                // heroImage comes from R.id.footer_icon, and
                                                // privacyButton below from R.id.option_label.
                                                id = R.id.footer_icon;
                                                ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
                                                if (heroImage != null) {
                                                    id = R.id.option_label;
                                                    TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (privacyButton != null) {
                                                        id = R.id.bottom_label;
                                                        TextView termsButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (termsButton != null) {
                                                            // Reached only after all thirteen lookups succeed.
                                                            // rootView is cast to ConstraintLayout here, which
                                                            // throws ClassCastException if the layout root is
                                                            // another type.
                                                            return new ActivityLoginGuideBinding((ConstraintLayout) rootView, titleText, subtitleText, closeButton, descriptionText, facebookLoginButton, googleLoginButton, facebookButton, emailSignupButton, loginButton, fourthLabel, heroImage, privacyButton, termsButton);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the id of the lookup that failed. For example, if only
        // privacyButton's view is absent, eleven lookups succeed and the message names
        // option_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
