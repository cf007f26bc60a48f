/*
 * Binds the main navigation layout's ConstraintLayout root and twenty-one child views, so callers
 * use typed fields instead of id lookups. inflate builds the tree from the nav_main layout and
 * passes its root to bind. bind resolves every child id in declaration order and only then calls
 * the private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException naming that resource, so no partial binding is ever created. The binding
 * keeps no other state: every field is final and set once.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.lannebex.apps.R;

public final class NavMainBinding implements ViewBinding {
    /**
     * bind resolves every field by searching from this root, not from cardLayout or footerLayout.
     * If an id occurs twice in the tree, the lookup returns whichever match the search reaches
     * first.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ShapeableImageView is the Material library's ImageView that can be clipped to a shape; bind
     * needs a view of that class or a subclass under nav_avatar, or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    /**
     * Held as plain View, so the lookup accepts any widget with the id nav_divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final LinearLayout secondPanel;

    /**
     * The only Button in this binding; buttonLabel is a separate TextView with its own lookup.
     */
    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView buttonLabel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout actionBar;

    /**
     * Delegates to getRootLayout, so the View and ConstraintLayout accessors return the same
     * object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, and only after all twenty-one lookups have
     * succeeded.
     */
    private NavMainBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImage,
            @NonNull TextView nameText, @NonNull View divider, @NonNull TextView emailText, @NonNull TextView phoneText,
            @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel, @NonNull Button saveButton,
            @NonNull TextView buttonLabel, @NonNull TextView hintText, @NonNull TextView countText,
            @NonNull ImageView badgeIcon, @NonNull ConstraintLayout cardLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView ratingText, @NonNull TextView valueText,
            @NonNull TextView unitText, @NonNull ConstraintLayout footerLayout, @NonNull TextView footerText,
            @NonNull LinearLayout actionBar) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.divider = divider;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.saveButton = saveButton;
        this.buttonLabel = buttonLabel;
        this.hintText = hintText;
        this.countText = countText;
        this.badgeIcon = badgeIcon;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionBar = actionBar;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent, leaving the root detached.
     */
    @NonNull
    public static NavMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only for layout params and never attaches; the optional addView
     * afterwards dereferences parent, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static NavMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The twenty-one lookups share one id variable that is overwritten before each search. For
     * example, if nav_avatar through nav_card all resolve but nav_title does not, the break leaves
     * id at R.id.nav_title. The views already found are dropped, and the message names nav_title.
     */
    @NonNull
    public static NavMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.nav_avatar;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nav_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.nav_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.nav_email;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.nav_phone;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.nav_first_panel;
            LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
            if (firstPanel == null) {
                break missingId;
            }

            id = R.id.nav_second_panel;
            LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }

            id = R.id.nav_save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.nav_button_label;
            TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
            if (buttonLabel == null) {
                break missingId;
            }

            id = R.id.nav_hint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.nav_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.nav_badge;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            // If nav_card exists but is not a ConstraintLayout, the assignment throws
            // ClassCastException instead of reporting a missing id; the same holds for each typed
            // lookup.
            id = R.id.nav_card;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.nav_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.nav_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.nav_rating;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.nav_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.nav_unit;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.nav_footer;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.nav_footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.nav_action_bar;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Swapping two of the same
            // type, such as two TextViews, still compiles but stores each view in the other's
            // field.
            return new NavMainBinding((ConstraintLayout) rootView, avatarImage, nameText, divider, emailText, phoneText,
                    firstPanel, secondPanel, saveButton, buttonLabel, hintText, countText, badgeIcon, cardLayout,
                    titleText, subtitleText, ratingText, valueText, unitText, footerLayout, footerText, actionBar);
        }
        // Runs only after a break. getResourceName gives the id in package:type/entry form, which
        // makes the failure readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
