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
 * Holds the views of the trial offer screen. bind either fills every field or throws.
 */
public final class ActivityFreeTryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout freeCustom;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView vipFunc;
    @NonNull
    public final LinearLayout vipContainer;
    @NonNull
    public final TextView btnNotNow;
    @NonNull
    public final TextView userProtocol;

    private ActivityFreeTryBinding(@NonNull LinearLayout rootView2, @NonNull LinearLayout freeCustom2, @NonNull ImageView btnClose2, @NonNull TextView content2, @NonNull TextView vipFunc2, @NonNull LinearLayout vipContainer2, @NonNull TextView btnNotNow2, @NonNull TextView userProtocol2) {
        this.rootView = rootView2;
        this.freeCustom = freeCustom2;
        this.btnClose = btnClose2;
        this.content = content2;
        this.vipFunc = vipFunc2;
        this.vipContainer = vipContainer2;
        this.btnNotNow = btnNotNow2;
        this.userProtocol = userProtocol2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFreeTryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_free_try, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeTryBinding bind(@NonNull View rootView2) {
        int id;
        missingId: {
            id = R.id.free_custom;
            LinearLayout freeCustom2 = ViewBindings.findChildViewById(rootView2, id);
            if (freeCustom2 == null) {
                break missingId;
            }
            id = R.id.btn_close;
            ImageView btnClose2 = ViewBindings.findChildViewById(rootView2, id);
            if (btnClose2 == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content2 = ViewBindings.findChildViewById(rootView2, id);
            if (content2 == null) {
                break missingId;
            }
            id = R.id.vip_func;
            TextView vipFunc2 = ViewBindings.findChildViewById(rootView2, id);
            if (vipFunc2 == null) {
                break missingId;
            }
            id = R.id.vip_container;
            LinearLayout vipContainer2 = ViewBindings.findChildViewById(rootView2, id);
            if (vipContainer2 == null) {
                break missingId;
            }
            id = R.id.btn_not_now;
            TextView btnNotNow2 = ViewBindings.findChildViewById(rootView2, id);
            if (btnNotNow2 == null) {
                break missingId;
            }
            id = R.id.user_protocol;
            TextView userProtocol2 = ViewBindings.findChildViewById(rootView2, id);
            if (userProtocol2 == null) {
                break missingId;
            }
            return new ActivityFreeTryBinding((LinearLayout) rootView2, freeCustom2, btnClose2, content2, vipFunc2, vipContainer2, btnNotNow2, userProtocol2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
