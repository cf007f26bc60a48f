/*
 * Wraps the inflated main layout and hands out its seven typed views, all checked once when the
 * binding is made, so callers never look them up again. Both inflate overloads build the layout
 * and pass its root to bind. bind searches the required IDs in a fixed order and either builds the
 * binding or throws on the first ID it cannot find. The fields are final and set only by the
 * private constructor, so a binding holds the same views for its whole life.
 */
package com.lannebex.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lannebex.apps.R;

/** The main screen: the drawer around the toolbar, the two pages and the bottom navigation. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView icMenu;

    @NonNull
    public final ImageView savedRecordings;

    @NonNull
    public final TextView menuButton;

    @NonNull
    public final ImageView icVipIcon;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * Private, so every instance comes from bind and has had all six child views checked as
     * non-null.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView icMenu, @NonNull ImageView savedRecordings, @NonNull TextView menuButton, @NonNull ImageView icVipIcon, @NonNull ViewPager2 viewPager, @NonNull BottomNavigationView bottomNav) {
        this.rootView = rootView;
        // The layout root is itself the drawer. So drawerLayout and getRoot() return one object,
        // not two views.
        this.drawerLayout = rootView;
        this.icMenu = icMenu;
        this.savedRecordings = savedRecordings;
        this.menuButton = menuButton;
        this.icVipIcon = icVipIcon;
        this.viewPager = viewPager;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here on purpose, so parent only supplies layout params. Attaching is
        // done by hand below, so attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found. For example, if main_ic_menu is present but main_saved_recordings is
        // absent, the message names main_saved_recordings, even if later IDs are missing too.
        missingId: {
            id = R.id.main_ic_menu;
            ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
            if (icMenu == null) {
                break missingId;
            }
            id = R.id.main_saved_recordings;
            ImageView savedRecordings = ViewBindings.findChildViewById(rootView, id);
            if (savedRecordings == null) {
                break missingId;
            }
            id = R.id.main_menu_button;
            TextView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.main_ic_vip;
            ImageView icVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (icVipIcon == null) {
                break missingId;
            }
            id = R.id.main_view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.main_bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            // The cast requires the layout root to be a DrawerLayout. A root of another type fails
            // here with a ClassCastException, not with the missing-view message.
            return new ActivityMainBinding((DrawerLayout) rootView, icMenu, savedRecordings, menuButton, icVipIcon, viewPager, bottomNav);
        }
        // Turns the numeric ID into its resource name, so the exception text names the layout ID
        // and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
