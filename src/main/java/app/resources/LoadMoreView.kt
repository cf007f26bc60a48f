/*
 * Drives a load-more footer by showing exactly one of four status views for the current
 * LoadMoreStatus and hiding the rest. Subclasses supply the footer layout and the status views. On
 * each call, convert sets the visibility of all four views, so a reused holder never shows a
 * leftover state.
 */
package app.resources

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreView {

    /**
     * Each branch writes all four views instead of only the one that changed, because the holder
     * may still carry the visibilities from a bind with another status.
     */
    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setVisible(getLoadingView(holder), false)
                setVisible(getLoadCompleteView(holder), true)
                setVisible(getLoadFailView(holder), false)
                setVisible(getLoadEndView(holder), false)
            }

            LoadMoreStatus.Loading -> {
                setVisible(getLoadingView(holder), true)
                setVisible(getLoadCompleteView(holder), false)
                setVisible(getLoadFailView(holder), false)
                setVisible(getLoadEndView(holder), false)
            }

            LoadMoreStatus.Fail -> {
                setVisible(getLoadingView(holder), false)
                setVisible(getLoadCompleteView(holder), false)
                setVisible(getLoadFailView(holder), true)
                setVisible(getLoadEndView(holder), false)
            }

            LoadMoreStatus.End -> {
                setVisible(getLoadingView(holder), false)
                setVisible(getLoadCompleteView(holder), false)
                setVisible(getLoadFailView(holder), false)
                setVisible(getLoadEndView(holder), true)
            }

            else -> {}
        }
    }

    private fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden views take no space and the visible one sits alone
        // in the footer.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    abstract fun getEmptyView(parent: ViewGroup): View

    abstract fun getLoadingView(holder: BaseViewHolder): View

    abstract fun getLoadCompleteView(holder: BaseViewHolder): View

    abstract fun getLoadEndView(holder: BaseViewHolder): View

    abstract fun getLoadFailView(holder: BaseViewHolder): View

}
