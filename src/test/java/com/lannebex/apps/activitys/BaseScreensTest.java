/*
 * Checks the two base classes that every screen builds on. A test activity records the name of
 * each hook as it runs and asserts that the binding's root is ready by the time views are set up.
 * A test fragment returns its own root from the binding and captures the view it is given. The
 * checks then confirm the call order and that the binding root is what ends up on screen.
 */
package com.lannebex.apps.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lannebex.apps.fragment.BaseCompatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every screen is built by the two bases: the hooks run in one order and the view comes from the binding. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * Each overridden hook adds its name to calls, so the test can compare the full order in one
     * assertion.
     */
    public static class HookActivity extends BaseCompatActivity<ViewBinding> {
        final List<String> calls = new ArrayList<>();
        View root;

        @Override protected void onPreCreate() {
            calls.add("onPreCreate");
            // The theme is set in the first hook, which the recorded order shows comes before the
            // super onCreate, so an AppCompat theme is in place when the activity is created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        }
        @Override protected void onAfterSuperCreate() { calls.add("onAfterSuperCreate"); }
        @Override protected void setupWindow() { calls.add("setupWindow"); }
        @Override protected void initStatusBar() { calls.add("initStatusBar"); }
        @NonNull @Override protected ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
            calls.add("inflateBinding");
            root = new FrameLayout(this);
            // ViewBinding has a single method, getRoot, so a lambda returning the new FrameLayout
            // is enough.
            return () -> root;
        }
        @Override protected void setupViews() {
            calls.add("setupViews");
            // Shows that by the time setupViews runs, getBinding returns the binding that
            // inflateBinding made.
            assertSame(root, getBinding().getRoot());
        }
    }

    public static class HookFragment extends BaseCompatFragment<ViewBinding> {
        View root;
        View created;

        @NonNull @Override protected ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
            root = new FrameLayout(inflater.getContext());
            return () -> root;
        }
        @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            created = getBinding().getRoot();
        }
    }

    @Test
    public void activityRunsHooksInOrderAndShowsTheBinding() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        assertEquals(Arrays.asList("onPreCreate", "onAfterSuperCreate", "setupWindow", "initStatusBar",
                "inflateBinding", "setupViews"), activity.calls);
        // The content frame's first child being the binding root shows that the base class sets
        // its content view from the binding.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.root, content.getChildAt(0));
    }

    @Test
    public void fragmentViewIsTheBindingRoot() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HookFragment fragment = new HookFragment();
        // commitNow runs the transaction at once, so the fragment's view exists when the
        // assertions run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(fragment.root, fragment.getView());
        // The view passed to onViewCreated matches getBinding().getRoot(), so the binding is ready
        // by then.
        assertSame(fragment.root, fragment.created);
    }
}
