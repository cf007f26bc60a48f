/*
 * Gives typed access to the activity_clone layout: a ConstraintLayout root and six children, among
 * them a ButtonKit, a RecyclerView and a SearchLayoutKit. inflate builds the view tree and passes
 * its root to bind, which resolves each child by id in turn and stops at the first one that is
 * missing. Callers reach the root through getRoot or rootLayout, which return the same view.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.views.ButtonKit;
import com.lannebex.apps.views.SearchLayoutKit;

import com.lannebex.apps.R;

public final class ActivityCloneBinding implements ViewBinding {
    @NonNull
    public final ButtonKit button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SearchLayoutKit searchLayout;
    @NonNull
    public final TextView text;

    /**
     * Field names follow the views' roles rather than their ids: button holds apply_button, text
     * holds title_text and list holds clone_list.
     */
    private ActivityCloneBinding(@NonNull ConstraintLayout rootView2, @NonNull ButtonKit applyButton, @NonNull LinearLayout container2, @NonNull ImageView image2, @NonNull TextView titleText, @NonNull RecyclerView list2, @NonNull SearchLayoutKit searchLayout2) {
        this.rootView = rootView2;
        this.button = applyButton;
        this.container = container2;
        this.image = image2;
        this.text = titleText;
        this.list = list2;
        this.searchLayout = searchLayout2;
    }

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
    public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the root
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and the addView
        // below adds the root when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_clone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloneBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup, in the order apply_button, container, image,
        // title_text, clone_list, search_layout, so after a failed lookup it names the view that
        // was not found.
        int id = R.id.apply_button;
        ButtonKit applyButton = (ButtonKit) ViewBindings.findChildViewById(rootView2, id);
        if (applyButton != null) {
            id = R.id.container;
            LinearLayout container2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
            if (container2 != null) {
                id = R.id.image;
                ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (image2 != null) {
                    id = R.id.title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (titleText != null) {
                        id = R.id.clone_list;
                        RecyclerView list2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                        if (list2 != null) {
                            id = R.id.search_layout;
                            SearchLayoutKit searchLayout2 = (SearchLayoutKit) ViewBindings.findChildViewById(rootView2, id);
                            if (searchLayout2 != null) {
                                // The cast requires the root itself to be a ConstraintLayout; any
                                // other root type throws ClassCastException even when every child
                                // is found.
                                return new ActivityCloneBinding((ConstraintLayout) rootView2, applyButton, container2, image2, titleText, list2, searchLayout2);
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of the absent id, for example
        // the full name of search_layout when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
