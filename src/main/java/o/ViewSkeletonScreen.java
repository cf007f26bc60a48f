/*
 * Covers a single view with a placeholder by inflating a layout, optionally wrapped in a
 * ShimmerLayout, and swapping it in through a ViewReplacer. hide() stops any shimmer and restores
 * the original view. The Builder defaults to shimmer on, duration 1000, angle 20 and the default
 * shimmer color, and build() shows the placeholder at once. The source view must already have a
 * parent; otherwise show() logs an error and leaves it in place.
 */
package o;

import com.lannebex.apps.R;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ViewSkeletonScreen implements Skeleton {
    private static final String TAG = "com.ethanhua.skeleton.ViewSkeletonScreen";
    private final int angle;
    private final int color;
    private final int duration;
    private final int layoutRes;
    private final ViewReplacer replacer;
    private final View sourceView;
    private final boolean shimmer;

    private ViewSkeletonScreen(Builder builder) {
        this.sourceView = builder.sourceView;
        this.layoutRes = builder.layoutRes;
        this.shimmer = builder.shimmer;
        this.duration = builder.duration;
        this.angle = builder.angle;
        this.color = builder.color;
        this.replacer = new ViewReplacer(builder.sourceView);
    }

    private ShimmerLayout createShimmer(ViewGroup realContentParent) {
        // The container is inflated against the source view's parent without being attached; the
        // cast requires that layout's root to be a ShimmerLayout.
        final ShimmerLayout shimmer = (ShimmerLayout) LayoutInflater.from(this.sourceView.getContext()).inflate(R.layout.skeleton_shimmer, realContentParent, false);
        shimmer.setShimmerColor(this.color);
        shimmer.setShimmerAngle(this.angle);
        shimmer.setShimmerAnimationDuration(this.duration);
        // The content is inflated against the shimmer, so its layout params are of the shimmer's
        // type; if it has any, the shimmer adopts them before adding it.
        View contentView = LayoutInflater.from(this.sourceView.getContext()).inflate(this.layoutRes, shimmer, false);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp != null) {
            shimmer.setLayoutParams(lp);
        }
        shimmer.addView(contentView);
        // The shimmer starts on every attach and stops on every detach. This keeps the shimmer
        // tied to window attachment across reattaches.
        shimmer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View v) {
                shimmer.startShimmerAnimation();
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View v) {
                shimmer.stopShimmerAnimation();
            }
        });
        // Started here as well as in the attach listener.
        shimmer.startShimmerAnimation();
        return shimmer;
    }

    private View createView() {
        ViewGroup realContentParent;
        // Without a parent there is no root to inflate against and nothing to swap into, so null
        // is returned and show() does nothing.
        ViewParent viewParent = this.sourceView.getParent();
        if (viewParent != null) {
            realContentParent = (ViewGroup) viewParent;
            if (this.shimmer) {
                return createShimmer(realContentParent);
            }
            return LayoutInflater.from(this.sourceView.getContext()).inflate(this.layoutRes, realContentParent, false);
        }
        Log.e(TAG, "the source view have not attach to any view");
        return null;
    }

    @Override // app.resources.Skeleton
    public void show() {
        // Each call inflates a fresh placeholder, and ViewReplacer swaps out any one already
        // shown.
        View view = createView();
        if (view != null) {
            this.replacer.replaceWithView(view);
        }
    }

    @Override // app.resources.Skeleton
    public void hide() {
        // The shimmer is stopped before it is swapped out; other view types are
        // restored directly.
        if (this.replacer.getCurrentView() instanceof ShimmerLayout) {
            ((ShimmerLayout) this.replacer.getCurrentView()).stopShimmerAnimation();
        }
        // Puts the source view back; it has no effect if nothing was ever swapped in.
        this.replacer.restore();
    }

    public static class Builder {
        private int angle;
        private int color;
        private int duration;
        /**
         * layoutRes has no default and stays 0 until setLayoutRes is called. build() inflates it
         * right away, so it must be set first.
         */
        private int layoutRes;
        private boolean shimmer;
        private final View sourceView;

        public Builder(View view) {
            this.shimmer = true;
            this.duration = 1000;
            this.angle = 20;
            this.sourceView = view;
            this.color = ContextCompat.getColor(this.sourceView.getContext(), R.color.skeleton_shimmer_color);
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Takes a color resource id and resolves it at once with the source view's context.
         */
        public Builder setColor(@ColorRes int color) {
            this.color = ContextCompat.getColor(this.sourceView.getContext(), color);
            return this;
        }

        public Builder setShimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * The 0 to 30 range is only an annotation and is not checked at runtime.
         */
        public Builder setAngle(@IntRange(from = 0, to = 30) int angle) {
            this.angle = angle;
            return this;
        }

        public ViewSkeletonScreen build() {
            ViewSkeletonScreen skeletonScreen = new ViewSkeletonScreen(this);
            skeletonScreen.show();
            return skeletonScreen;
        }
    }
}
