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

/** The microphone permission guide: the demo animation and the Next button. */
public final class ActivityGuideAcquirePermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView microphoneDemo;

    @NonNull
    public final TextView next;

    private ActivityGuideAcquirePermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView microphoneDemo, @NonNull TextView next) {
        this.rootView = rootView;
        this.microphoneDemo = microphoneDemo;
        this.next = next;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideAcquirePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideAcquirePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide_acquire_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideAcquirePermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guide_microphone_demo;
            ImageView microphoneDemo = ViewBindings.findChildViewById(rootView, id);
            if (microphoneDemo == null) {
                break missingId;
            }
            id = R.id.guide_next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }
            return new ActivityGuideAcquirePermissionBinding((LinearLayout) rootView, microphoneDemo, next);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
