package o;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A skeleton placeholder shown while the real content loads. bind starts a builder for a list.
 */
public interface Skeleton {
    void show();

    void hide();

    static SkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new SkeletonScreen.Builder(recyclerView);
    }
}
