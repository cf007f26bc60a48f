/*
 * Binds the page layout: a FrameLayout root, an inner content LinearLayout, and the same close,
 * price and trial views the dialog layout uses. inflate builds the layout and hands it to bind.
 * bind looks up five IDs in order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;

/**
 * Holds the views of the VIP recommend page. bind either fills every field or throws.
 */
public final class ActivityRecommendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * A LinearLayout nested under the FrameLayout root. It is required like the other views.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView btnFreeTry;

    /**
     * Private, so only bind creates instances, after every lookup has succeeded.
     */
    private ActivityRecommendBinding(@NonNull FrameLayout rootView2, @NonNull LinearLayout contentLayout2, @NonNull ImageView ivClose2, @NonNull TextView tvOriginalPrice2, @NonNull TextView tvCurrentPrice2, @NonNull TextView btnFreeTry2) {
        this.rootView = rootView2;
        this.contentLayout = contentLayout2;
        this.ivClose = ivClose2;
        this.tvOriginalPrice = tvOriginalPrice2;
        this.tvCurrentPrice = tvCurrentPrice2;
        this.btnFreeTry = btnFreeTry2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent set layout params only. The manual addView means
        // a true flag with a null parent throws.
        View root = inflater.inflate(R.layout.activity_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendBinding bind(@NonNull View rootView2) {
        int id;
        missingId: {
            // content_layout is checked first. If it is missing, the error names it, whatever else
            // is absent.
            id = R.id.content_layout;
            // Lookups are scoped to rootView2's subtree. So iv_close and the other IDs shared with
            // the dialog layout resolve to this layout's views only.
            LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView2, id);
            if (contentLayout2 == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose2 = ViewBindings.findChildViewById(rootView2, id);
            if (ivClose2 == null) {
                break missingId;
            }
            id = R.id.tv_original_price;
            TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView2, id);
            if (tvOriginalPrice2 == null) {
                break missingId;
            }
            id = R.id.tv_current_price;
            TextView tvCurrentPrice2 = ViewBindings.findChildViewById(rootView2, id);
            if (tvCurrentPrice2 == null) {
                break missingId;
            }
            id = R.id.btn_free_try;
            TextView btnFreeTry2 = ViewBindings.findChildViewById(rootView2, id);
            if (btnFreeTry2 == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or the cast throws a ClassCastException.
            return new ActivityRecommendBinding((FrameLayout) rootView2, contentLayout2, ivClose2, tvOriginalPrice2, tvCurrentPrice2, btnFreeTry2);
        }
        // Reached only through a break, with id holding the first ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
