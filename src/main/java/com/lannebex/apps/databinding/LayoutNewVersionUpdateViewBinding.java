/*
 * Binds the new-version update layout to twelve typed child views plus its ConstraintLayout root.
 * inflate creates the view tree from the layout resource and hands its root to bind. bind finds
 * each child by id in a fixed order and only then passes them all to the private constructor. Any
 * missing view stops binding with a NullPointerException naming that id, so a returned binding
 * never holds null fields. The class sets no text or listeners itself; callers use the views only
 * through the public final fields.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannebex.apps.views.DownloadProgressView;

import com.lannebex.apps.R;

public final class LayoutNewVersionUpdateViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so any widget class under update_separator passes the lookup.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final CheckBox autoUpdateCheckBox;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call can show or hide several views together.
     */
    @NonNull
    public final Group progressGroup;

    @NonNull
    public final DownloadProgressView progressView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView updateButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Delegates to getRootLayout so both accessors return the same object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private LayoutNewVersionUpdateViewBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
            @NonNull TextView versionText, @NonNull TextView titleText, @NonNull ImageView iconView,
            @NonNull TextView sizeText, @NonNull TextView dateText, @NonNull CheckBox autoUpdateCheckBox,
            @NonNull Group progressGroup, @NonNull DownloadProgressView progressView,
            @NonNull TextView progressText, @NonNull TextView updateButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.separator = separator;
        this.versionText = versionText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.autoUpdateCheckBox = autoUpdateCheckBox;
        this.progressGroup = progressGroup;
        this.progressView = progressView;
        this.progressText = progressText;
        this.updateButton = updateButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent, which leaves the root detached and
     * without parent-derived layout params.
     */
    @NonNull
    public static LayoutNewVersionUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind receives the layout's own root. If attachToParent is
     * true, the root is added to parent afterwards, which requires parent to be non-null.
     */
    @NonNull
    public static LayoutNewVersionUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_new_version_update_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported when several are missing. For example, with
     * both update_size and update_button absent, the block breaks at update_size first, and the
     * message names only that id.
     */
    @NonNull
    public static LayoutNewVersionUpdateViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.update_separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.update_version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.update_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.update_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.update_size;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.update_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.update_auto_check;
            CheckBox autoUpdateCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (autoUpdateCheckBox == null) {
                break missingId;
            }

            id = R.id.update_progress_group;
            Group progressGroup = ViewBindings.findChildViewById(rootView, id);
            if (progressGroup == null) {
                break missingId;
            }

            // If this id resolves to a view that is not a DownloadProgressView, the assignment
            // throws ClassCastException rather than the missing-view exception.
            id = R.id.update_progress_view;
            DownloadProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.update_progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.update_button;
            TextView updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.update_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout; none of the child lookups
            // check the root's type.
            return new LayoutNewVersionUpdateViewBinding((ConstraintLayout) rootView, separator, versionText, titleText,
                    iconView, sizeText, dateText, autoUpdateCheckBox, progressGroup, progressView, progressText,
                    updateButton, cancelButton);
        }
        // Only reached through a break, with id still holding the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
