package app.resources;

import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Slides the view in from one edge while fading it in, and slides it back out to that edge while
 * fading it out.
 */
public class TranslateFadeAnimator extends BasePopupAnimator {
    private float startTranslationX, startTranslationY;
    private float endTranslationX, endTranslationY;

    public TranslateFadeAnimator(View view, int duration, PopupAnimationType popupAnimation) {
        super(view, duration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        // The resting translation is captured before the offset is applied. Show returns to it,
        // and dismiss goes back to the offset read afterwards.
        startTranslationX = targetView.getTranslationX();
        startTranslationY = targetView.getTranslationY();
        targetView.setAlpha(0f);
        applyStartTranslation();
        endTranslationX = targetView.getTranslationX();
        endTranslationY = targetView.getTranslationY();
    }

    /**
     * The offset is the measured size, so an unmeasured view gets zero and only fades. Other
     * animation types also keep the current translation.
     */
    private void applyStartTranslation() {
        switch (animationType) {
            case TranslateAlphaFromLeft:
                targetView.setTranslationX(-targetView.getMeasuredWidth());
                break;
            case TranslateAlphaFromTop:
                targetView.setTranslationY(-targetView.getMeasuredHeight());
                break;
            case TranslateAlphaFromRight:
                targetView.setTranslationX(targetView.getMeasuredWidth());
                break;
            case TranslateAlphaFromBottom:
                targetView.setTranslationY(targetView.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void animateShow() {
        targetView.animate()
                .translationX(startTranslationX)
                .translationY(startTranslationY)
                .alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(animationDuration)
                .withLayer()
                .start();
    }

    @Override
    public void animateDismiss() {
        // When set, dismiss leaves the view's position and alpha untouched.
        if (skipDismissAnimation) return;
        observeAnimator(
                targetView.animate()
                        .translationX(endTranslationX)
                        .translationY(endTranslationY)
                        .alpha(0f)
                        .setInterpolator(new FastOutSlowInInterpolator())
                        .setDuration(animationDuration)
                        .withLayer())
                .start();
    }
}
