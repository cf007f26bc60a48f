package app.resources

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Thin helpers for RecyclerView span configuration.
 */
object SpanSizeHelper {

    /**
     * Apply a per-position span size on a [GridLayoutManager]. The [fn] receives
     * the layout manager, the previous lookup and the position and must return a span size.
     * Does nothing if the layout manager of [recyclerView] is not a [GridLayoutManager].
     */
    fun applySpanSizeLookup(
        recyclerView: RecyclerView,
        fn: GridLayoutManager.(previous: GridLayoutManager.SpanSizeLookup, position: Int) -> Int
    ) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Captured before replacing it, so fn can delegate to whatever lookup was active
            // before this call.
            val previous = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The layout manager is the receiver of fn, so fn can read spanCount and other
                    // members directly.
                    return fn(layoutManager, previous, position)
                }
            }
            layoutManager.spanCount = layoutManager.spanCount
        }
    }

    /** Mark a [RecyclerView.ViewHolder]'s item view to span the full width of a StaggeredGridLayout. */
    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        // Only StaggeredGridLayoutManager params have a full-span flag; other params, or a view
        // without params yet, are left unchanged.
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }
}
