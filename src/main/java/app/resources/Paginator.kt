/*
 * Paginator only collects settings. build passes just the recycler view, an adapter and the
 * loading colour to PagingController; the other settings it stores do not reach the controller.
 * PagingController works only with a BaseQuickAdapter: start sets a footer row holding a centred,
 * indeterminate ProgressBar, and reset removes the footers again.
 */
package app.resources

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Builds the paging state of a list: `with(recyclerView)`, the settings, then `build()`. The
 * controller shows a loading row (a progress bar in the loading colour) below the list from
 * `start()` until `reset()`.
 */
class Paginator private constructor(private val recyclerView: RecyclerView) {
    private var adapter: RecyclerView.Adapter<*>? = null
    private var loadMore = false
    private var pageSize = 20
    private var delay = 0L
    private var threshold = 0
    private var loadingColor = 0
    private var errorLayout = 0

    companion object {
        fun with(recyclerView: RecyclerView) = Paginator(recyclerView)
    }

    fun adapter(adapter: RecyclerView.Adapter<*>?) = apply { this.adapter = adapter }

    fun enableLoadMore(enable: Boolean) = apply { loadMore = enable }

    fun pageSize(size: Int) = apply { pageSize = size }

    fun delay(millis: Long) = apply { delay = millis }

    fun threshold(items: Int) = apply { threshold = items }

    fun loadingLayout(colorRes: Int) = apply { loadingColor = colorRes }

    fun errorLayout(layoutRes: Int) = apply { errorLayout = layoutRes }

    /**
     * With no adapter given, this uses the recycler view's adapter at build time. Set that adapter
     * first, or the controller holds null and does nothing.
     */
    fun build() = PagingController(recyclerView, adapter ?: recyclerView.adapter, loadingColor)
}

/**
 * Holds no loading flag of its own. Whether the loading row shows depends only on the adapter's
 * footers.
 */
class PagingController(
    private val recyclerView: RecyclerView,
    private val adapter: RecyclerView.Adapter<*>?,
    private val loadingColor: Int
) {
    /** Shows the loading row. */
    fun start() {
        // Any other adapter type, or null, makes start return without showing a row.
        val quickAdapter = adapter as? BaseQuickAdapter<*, *> ?: return
        val progress = ProgressBar(recyclerView.context)
        // A colour of 0 means none was set, so the progress bar keeps its theme tint.
        if (loadingColor != 0) {
            progress.indeterminateTintList =
                ColorStateList.valueOf(ContextCompat.getColor(recyclerView.context, loadingColor))
        }
        val row = FrameLayout(recyclerView.context)
        // The row fills the list width, so the centred progress bar sits in the middle of the
        // list.
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(progress, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        quickAdapter.setFooterView(row)
    }

    /** Ends loading: the loading row goes. */
    fun reset() {
        (adapter as? BaseQuickAdapter<*, *>)?.removeAllFooterView()
    }
}
