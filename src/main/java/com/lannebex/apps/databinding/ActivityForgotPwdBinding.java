package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

/**
 * Typed view references for R.layout.activity_forgot_pwd, the two-step email screen shared by
 * ForgotPwdActivity and RegisterActivity. Register reads the same views under its own names
 * (titleText, backButton, sendCodeButton, ...), which are set to the same objects.
 */
public final class ActivityForgotPwdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final ImageView back;
    @NonNull public final LinearLayout emailStep;
    @NonNull public final EditText emailEt;
    @NonNull public final TextView emailErrorTip;
    @NonNull public final Button send;
    @NonNull public final LinearLayout passwordGroup;
    @NonNull public final EditText codeEt;
    @NonNull public final EditText pwdEt;
    @NonNull public final TextView pwdErrorTip;
    @NonNull public final Button submit;
    @NonNull public final TextView userAgreement;
    @NonNull public final TextView privacyPolicy;

    // RegisterActivity's names for the same views.
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView backButton;
    @NonNull public final LinearLayout stepOneGroup;
    @NonNull public final TextView emailError;
    @NonNull public final Button sendCodeButton;
    @NonNull public final LinearLayout stepTwoGroup;
    @NonNull public final EditText codeEdit;
    @NonNull public final TextView passwordError;
    @NonNull public final Button registerButton;
    @NonNull public final TextView agreementButton;
    @NonNull public final TextView privacyButton;

    private ActivityForgotPwdBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView back, @NonNull LinearLayout emailStep, @NonNull EditText emailEt, @NonNull TextView emailErrorTip, @NonNull Button send, @NonNull LinearLayout passwordGroup, @NonNull EditText codeEt, @NonNull EditText pwdEt, @NonNull TextView pwdErrorTip, @NonNull Button submit, @NonNull TextView userAgreement, @NonNull TextView privacyPolicy) {
        this.rootLayout = rootLayout;
        this.title = this.titleText = title;
        this.subtitle = this.subtitleText = subtitle;
        this.back = this.backButton = back;
        this.emailStep = this.stepOneGroup = emailStep;
        this.emailEt = emailEt;
        this.emailErrorTip = this.emailError = emailErrorTip;
        this.send = this.sendCodeButton = send;
        this.passwordGroup = this.stepTwoGroup = passwordGroup;
        this.codeEt = this.codeEdit = codeEt;
        this.pwdEt = pwdEt;
        this.pwdErrorTip = this.passwordError = pwdErrorTip;
        this.submit = this.registerButton = submit;
        this.userAgreement = this.agreementButton = userAgreement;
        this.privacyPolicy = this.privacyButton = privacyPolicy;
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
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPwdBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the exception names the first view not found.
        int[] ids = {R.id.title, R.id.subtitle, R.id.back, R.id.email_step, R.id.email_et,
                R.id.email_error_tip, R.id.send, R.id.password_group, R.id.code_et, R.id.pwd_et,
                R.id.pwd_error_tip, R.id.submit, R.id.user_agreement, R.id.privacy_policy};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ActivityForgotPwdBinding((ConstraintLayout) rootView, (TextView) views[0], (TextView) views[1], (ImageView) views[2], (LinearLayout) views[3], (EditText) views[4], (TextView) views[5], (Button) views[6], (LinearLayout) views[7], (EditText) views[8], (EditText) views[9], (TextView) views[10], (Button) views[11], (TextView) views[12], (TextView) views[13]);
    }
}
