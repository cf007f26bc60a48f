/*
 * Supplies the concrete views that LoadMoreView toggles: the footer is inflated from
 * view_load_more, and each status view is found by id in the holder.
 */
package app.resources

import com.lannebex.apps.R

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultLoadMoreView : LoadMoreView() {

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loading_view)
    }

    /**
     * This is the one method here that creates a view; the others look up existing children.
     */
    override fun getEmptyView(parent: ViewGroup): View {
        return ViewInflater.inflate(parent, R.layout.view_load_more)
    }

    override fun getLoadCompleteView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_fail_view)
    }
}
