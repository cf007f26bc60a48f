/*
 * Item provider that creates each view holder by inflating the layout resource a subclass names
 * through layoutId into the given parent.
 */
package app.resources

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LayoutItemProvider<T> : ViewHolderProvider<T, BaseViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewInflater.inflate(parent, layoutId))
    }

    @get:LayoutRes
    abstract val layoutId: Int
}
