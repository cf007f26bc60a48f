package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

/**
 * Typed view references for R.layout.activity_login: fifteen child views under a ConstraintLayout
 * root. The fields are final and non-null and are set once by the private constructor, so
 * instances come only from inflate or bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView logoImage;
    @NonNull public final CheckBox rememberCheckBox;
    @NonNull public final EditText usernameInput;
    @NonNull public final TextView usernameLabel;
    @NonNull public final TextView passwordLabel;
    @NonNull public final TextView passwordHint;
    @NonNull public final ImageView footerIcon;
    @NonNull public final TextView optionLabel;
    @NonNull public final EditText passwordInput;
    @NonNull public final TextView forgotLabel;
    @NonNull public final TextView signupLabel;
    @NonNull public final Button loginButton;
    @NonNull public final TextView bottomLabel;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView logoImage, @NonNull CheckBox rememberCheckBox, @NonNull EditText usernameInput, @NonNull TextView usernameLabel, @NonNull TextView passwordLabel, @NonNull TextView passwordHint, @NonNull ImageView footerIcon, @NonNull TextView optionLabel, @NonNull EditText passwordInput, @NonNull TextView forgotLabel, @NonNull TextView signupLabel, @NonNull Button loginButton, @NonNull TextView bottomLabel) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.rememberCheckBox = rememberCheckBox;
    this.usernameInput = usernameInput;
    this.usernameLabel = usernameLabel;
    this.passwordLabel = passwordLabel;
    this.passwordHint = passwordHint;
    this.footerIcon = footerIcon;
    this.optionLabel = optionLabel;
    this.passwordInput = passwordInput;
    this.forgotLabel = forgotLabel;
    this.signupLabel = signupLabel;
    this.loginButton = loginButton;
    this.bottomLabel = bottomLabel;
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
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached. Layout params from the root element of the
        // layout are therefore not resolved against a parent, and the caller must add getRoot() to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so bind
        // always receives the inflated root and never the parent. A true flag with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Lookups run in field order, and id records the last id tried so that the exception names
        // the first view not found. Adding a view means adding a field, a constructor parameter
        // and one more nested check before the return.
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.logo_image;
                ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                if (logoImage != null) {
                    id = R.id.remember_check_box;
                    // findChildViewById is generic, so a view with this id that is not a CheckBox
                    // fails here with a ClassCastException rather than returning null. The same
                    // applies to the EditText and Button lookups.
                    CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
                    if (rememberCheckBox != null) {
                        id = R.id.username_input;
                        EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
                        if (usernameInput != null) {
                            id = R.id.username_label;
                            TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
                            if (usernameLabel != null) {
                                id = R.id.password_label;
                                TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
                                if (passwordLabel != null) {
                                    id = R.id.password_hint;
                                    TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
                                    if (passwordHint != null) {
                                        id = R.id.footer_icon;
                                        ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (footerIcon != null) {
                                            id = R.id.option_label;
                                            TextView optionLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (optionLabel != null) {
                                                id = R.id.password_input;
                                                EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                                                if (passwordInput != null) {
                                                    id = R.id.forgot_label;
                                                    TextView forgotLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (forgotLabel != null) {
                                                        id = R.id.signup_label;
                                                        TextView signupLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (signupLabel != null) {
                                                            id = R.id.login_button;
                                                            Button loginButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (loginButton != null) {
                                                                id = R.id.bottom_label;
                                                                TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (bottomLabel != null) {
                                                                    // The root must be a ConstraintLayout, or this cast
                                                                    // throws even after all fifteen children were found.
                                                                    return new ActivityLoginBinding((ConstraintLayout) rootView, titleText, subtitleText, logoImage, rememberCheckBox, usernameInput, usernameLabel, passwordLabel, passwordHint, footerIcon, optionLabel, passwordInput, forgotLabel, signupLabel, loginButton, bottomLabel);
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
            }
        }
        // Only a null lookup reaches this point. The message carries the resource name of the
        // first missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
