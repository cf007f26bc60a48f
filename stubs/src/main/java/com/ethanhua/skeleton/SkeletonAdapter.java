package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Stand-in for the skeleton library's list adapter (not served): shows a number of placeholder
 * items from one layout, each inside a running ShimmerLayout when shimmer is on. The setters carry
 * the names o.SkeletonScreen calls them by.
 */
public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int itemCount;
    private int layoutRes;
    private boolean shimmer;
    private int color;
    private int angle;
    private int duration;

    /** Sets the number of placeholder items. */
    public void asBinder(int itemCount) {
        this.itemCount = itemCount;
    }

    /** Sets the placeholder item layout. */
    public void getDefaultImpl(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /** Turns the shimmer on or off. */
    public void onTransact(boolean shimmer) {
        this.shimmer = shimmer;
    }

    /** Sets the shimmer colour. */
    public void asInterface(int color) {
        this.color = color;
    }

    /** Sets the shimmer angle. */
    public void setDefaultImpl(int angle) {
        this.angle = angle;
    }

    /** Sets the shimmer duration in milliseconds. */
    public void onTransact(int duration) {
        this.duration = duration;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item = inflater.inflate(layoutRes, parent, false);
        if (shimmer) {
            ShimmerLayout layout = new ShimmerLayout(parent.getContext());
            layout.setLayoutParams(item.getLayoutParams());
            layout.addView(item);
            layout.setShimmerColor(color);
            layout.setShimmerAngle(angle);
            layout.setShimmerAnimationDuration(duration);
            item = layout;
        }
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) holder.itemView).startShimmerAnimation();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) holder.itemView).stopShimmerAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
