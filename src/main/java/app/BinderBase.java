/*
 * Abstract ViewBehavior base that stores an AnimatorProvider and an AnimationStyle for subclasses
 * and supplies neutral defaults. It always reports itself enabled, ignores offset changes, and
 * answers every show or hide offset and delay query with zero, so subclasses override only the
 * hooks they need.
 */
package app;

import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class BinderBase extends ViewBehavior {
    /**
     * Null until setAnimator is called; subclasses read it to obtain the animators for showing and
     * hiding a view.
     */
    protected AnimatorProvider animator;
    protected AnimationStyle implementation = AnimationStyle.DEFAULT;

    /**
     * Builds the ViewPropertyAnimator used to reveal or conceal a given view.
     */
    public interface AnimatorProvider {
        ViewPropertyAnimator createShowAnimator(View view);

        ViewPropertyAnimator createHideAnimator(View view);
    }

    public void setImplementation(AnimationStyle style) {
        this.implementation = style;
    }

    public void setAnimator(AnimatorProvider animatorProvider) {
        this.animator = animatorProvider;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Empty, so offset changes have no effect unless a subclass overrides this.
     */
    @Override
    public void onOffsetChanged(int offset, int total, BehaviorState state) {
    }

    /**
     * Zero means no delay; all four timing queries below return zero regardless of position,
     * direction, animation flag or state.
     */
    @Override
    public int getShowDelay(int position, boolean forward, boolean animated, BehaviorState state) {
        return 0;
    }

    @Override
    public int getHideOffset(int position, boolean forward, boolean animated, BehaviorState state) {
        return 0;
    }

    @Override
    public int getHideDelay(int position, boolean forward, boolean animated, BehaviorState state) {
        return 0;
    }

    @Override
    public int getShowOffset(int position, boolean forward, boolean animated, BehaviorState state) {
        return 0;
    }
}
