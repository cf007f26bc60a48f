/*
 * Binds the views of the activity_login layout, giving typed fields for its fifteen required
 * children and its ConstraintLayout root. inflate builds the tree from R.layout.activity_login and
 * passes the root to bind. bind resolves the ids one by one, nesting a check for each, and calls
 * the private constructor only after the last lookup, for R.id.tv_privacy_policy, succeeds. The
 * first id that is not found stops the chain and throws with that id's resource name, so every
 * field of a returned instance refers to a view in that tree.
 */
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

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView ivBack;
    @NonNull public final CheckBox rememberCheckBox;
    /**
     * Bound from R.id.email_et. The other EditText, etPassword, comes from R.id.et_password, so
     * each field name follows its own id's pattern.
     */
    @NonNull public final EditText emailEt;
    @NonNull public final TextView usernameLabel;
    @NonNull public final TextView passwordLabel;
    /**
     * bind throws if the layout has no view with R.id.tv_error. findViewById also matches hidden
     * views, so visibility does not matter, only presence.
     */
    @NonNull public final TextView tvError;
    @NonNull public final ImageView footerIcon;
    @NonNull public final TextView tvUserAgreement;
    @NonNull public final EditText etPassword;
    @NonNull public final TextView tvForgotPwd;
    @NonNull public final TextView tvNotAccount;
    @NonNull public final Button btnLogin;
    @NonNull public final TextView tvPrivacyPolicy;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView ivBack, @NonNull CheckBox rememberCheckBox, @NonNull EditText emailEt, @NonNull TextView usernameLabel, @NonNull TextView passwordLabel, @NonNull TextView tvError, @NonNull ImageView footerIcon, @NonNull TextView tvUserAgreement, @NonNull EditText etPassword, @NonNull TextView tvForgotPwd, @NonNull TextView tvNotAccount, @NonNull Button btnLogin, @NonNull TextView tvPrivacyPolicy) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ivBack = ivBack;
    this.rememberCheckBox = rememberCheckBox;
    this.emailEt = emailEt;
    this.usernameLabel = usernameLabel;
    this.passwordLabel = passwordLabel;
    this.tvError = tvError;
    this.footerIcon = footerIcon;
    this.tvUserAgreement = tvUserAgreement;
    this.etPassword = etPassword;
    this.tvForgotPwd = tvForgotPwd;
    this.tvNotAccount = tvNotAccount;
    this.btnLogin = btnLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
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
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attachToParent is true keeps the inflater from attaching; the
        // root is added below instead, and parent, if given, still supplies layout parameters.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Lookups run in this order, which is also the constructor's argument order. id is
        // overwritten before each one, so a layout lacking only R.id.btn_login passes thirteen
        // checks and the message then names btn_login.
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.remember_check_box;
                    // The target type comes from the variable. If remember_check_box names a view
                    // that is not a CheckBox, this assignment throws ClassCastException instead of
                    // yielding null.
                    CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
                    if (rememberCheckBox != null) {
                        id = R.id.email_et;
                        EditText emailEt = ViewBindings.findChildViewById(rootView, id);
                        if (emailEt != null) {
                            id = R.id.username_label;
                            TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
                            if (usernameLabel != null) {
                                id = R.id.password_label;
                                TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
                                if (passwordLabel != null) {
                                    id = R.id.tv_error;
                                    TextView tvError = ViewBindings.findChildViewById(rootView, id);
                                    if (tvError != null) {
                                        id = R.id.footer_icon;
                                        ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (footerIcon != null) {
                                            id = R.id.tv_user_agreement;
                                            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
                                            if (tvUserAgreement != null) {
                                                id = R.id.et_password;
                                                EditText etPassword = ViewBindings.findChildViewById(rootView, id);
                                                if (etPassword != null) {
                                                    id = R.id.tv_forgot_pwd;
                                                    TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvForgotPwd != null) {
                                                        id = R.id.tv_not_account;
                                                        TextView tvNotAccount = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNotAccount != null) {
                                                            id = R.id.btn_login;
                                                            // btnLogin is typed Button, so R.id.btn_login must
                                                            // be a Button or a subclass in the layout, or the
                                                            // assignment throws ClassCastException.
                                                            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
                                                            if (btnLogin != null) {
                                                                id = R.id.tv_privacy_policy;
                                                                TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPrivacyPolicy != null) {
                                                                    return new ActivityLoginBinding((ConstraintLayout) rootView, titleText, subtitleText, ivBack, rememberCheckBox, emailEt, usernameLabel, passwordLabel, tvError, footerIcon, tvUserAgreement, etPassword, tvForgotPwd, tvNotAccount, btnLogin, tvPrivacyPolicy);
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
        // Runs only after a failed lookup, with id still set to that lookup's id. getResourceName
        // turns it into a full package:type/entry name, and the result is thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
