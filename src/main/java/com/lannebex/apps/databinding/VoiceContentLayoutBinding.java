/*
 * Binds the voice content section: a list, an arrow icon, a native ad container, its close icon
 * and a Banner widget. There is only the three-argument inflate, so callers always pass a parent
 * and an attach flag. bind looks up five IDs in order and returns the binding only when all are
 * present, otherwise it throws naming the first missing one.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.R;
import com.youth.banner.Banner;

/** The home voices section: the voice list with its expand arrow, the native ad slot and the banner. */
public final class VoiceContentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView arrow;

    /**
     * A FrameLayout required to exist under the root. The binding does not fill it.
     */
    @NonNull
    public final FrameLayout nativeAdLayout;

    @NonNull
    public final ImageView adCloseIcon;

    /**
     * Banner comes from the com.youth.banner library and is looked up like any other view.
     */
    @NonNull
    public final Banner banner;

    /**
     * Private, so instances come only from bind, with all five views non-null.
     */
    private VoiceContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull ImageView arrow, @NonNull FrameLayout nativeAdLayout, @NonNull ImageView adCloseIcon,
            @NonNull Banner banner) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.arrow = arrow;
        this.nativeAdLayout = nativeAdLayout;
        this.adCloseIcon = adCloseIcon;
        this.banner = banner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only gives layout params. addView below runs only
        // on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.voice_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceContentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break carries the failing ID to the throw. For
        // example, if the list, arrow and ad container are found but voice_content_ad_close is
        // not, the message names voice_content_ad_close and the banner is never searched.
        missingId: {
            id = R.id.voice_content_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.voice_content_arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.voice_content_native_ad_layout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            id = R.id.voice_content_ad_close;
            ImageView adCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (adCloseIcon == null) {
                break missingId;
            }
            id = R.id.voice_content_banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws a ClassCastException.
            return new VoiceContentLayoutBinding((LinearLayout) rootView, recyclerView, arrow,
                    nativeAdLayout, adCloseIcon, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
