/*
 * Swaps a RecyclerView's adapter for a placeholder SkeletonAdapter and back again. The nested
 * Builder collects settings with defaults: 10 items, a default item layout, shimmer on, duration
 * 1000, angle 20 and a frozen layout. build() hands them to the placeholder adapter and shows it
 * at once, and hide() restores the adapter given to the Builder.
 */
package o;

import com.lannebex.apps.R;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.SkeletonAdapter;

public class SkeletonScreen implements Skeleton {
    private final RecyclerView.Adapter adapter;
    private final boolean frozen;
    private final RecyclerView recyclerView;
    private final SkeletonAdapter skeletonAdapter;

    private SkeletonScreen(Builder builder) {
        this.recyclerView = builder.recyclerView;
        this.adapter = builder.adapter;
        // Each builder value is passed to the placeholder adapter here. onTransact is called
        // twice, and Java picks its overload from the argument type: boolean for shimmer, int for
        // duration.
        this.skeletonAdapter = new SkeletonAdapter();
        this.skeletonAdapter.asBinder(builder.count);
        this.skeletonAdapter.getDefaultImpl(builder.layoutRes);
        this.skeletonAdapter.onTransact(builder.shimmer);
        this.skeletonAdapter.asInterface(builder.color);
        this.skeletonAdapter.setDefaultImpl(builder.angle);
        this.skeletonAdapter.onTransact(builder.duration);
        this.frozen = builder.frozen;
    }

    @Override // app.resources.Skeleton
    public void show() {
        this.recyclerView.setAdapter(this.skeletonAdapter);
        // The layout is frozen only when frozen is set and the RecyclerView is not computing a
        // layout; otherwise show only swaps the adapter.
        if (this.recyclerView.isComputingLayout() || !this.frozen) {
            return;
        }
        this.recyclerView.setLayoutFrozen(true);
    }

    @Override // app.resources.Skeleton
    public void hide() {
        // Restores the adapter from Builder.adapter; if none was set this is null and the
        // RecyclerView is left without an adapter.
        this.recyclerView.setAdapter(this.adapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter adapter;
        private int layoutRes = R.layout.skeleton_default_item;
        private int color;
        private int duration = 1000;
        private int angle = 20;
        private boolean frozen = true;
        private int count = 10;
        private boolean shimmer = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // The default color is resolved to a color value here, and color() likewise takes a
            // color resource id, not a color value.
            this.color = ContextCompat.getColor(this.recyclerView.getContext(), R.color.skeleton_shimmer_color);
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder color(@ColorRes int color) {
            this.color = ContextCompat.getColor(this.recyclerView.getContext(), color);
            return this;
        }

        /**
         * The 0 to 30 range is only an annotation for tooling and is not enforced at runtime.
         */
        public Builder angle(@IntRange(from = 0, to = 30) int angle) {
            this.angle = angle;
            return this;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public SkeletonScreen build() {
            SkeletonScreen screen = new SkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
