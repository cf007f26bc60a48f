/*
 * Base class for one item type shown by a BaseProviderMultiAdapter. A subclass supplies a layout
 * id, a view type and a bind method, and the default onCreateViewHolder inflates that layout into
 * a BaseViewHolder. The adapter is held only weakly, so getAdapter returns null before setAdapter
 * runs or after the adapter is collected. Child view ids registered for click and long click are
 * collected in lists that getter methods hand out. The click hooks do nothing by default, and the
 * Boolean hooks return false.
 */
package app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/**
 * ItemViewProvider<T>
 *
 * ViewHolder功能业务类
 * - 提供多ViewType处理
 * - 提供获取ViewHolder能力
 * - 提供点击事件封装处理
 */
abstract class ItemViewProvider<T> {


    /**
     * A WeakReference does not keep the adapter reachable, so every read through it may yield
     * null.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * Throws UninitializedPropertyAccessException if read before it is assigned.
     */
    lateinit var context: Context

    /**
     * The lists are created on first use without synchronization, so they should be touched from
     * one thread only.
     */
    private val clickIdList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }
    private val longClickIdList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf()
    }

    /**
     * Set adapter.
     *
     * @param adapter The adapter.
     */
    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    @Suppress("unused")
    open fun getAdapter(): BaseProviderMultiAdapter<T>? {
        return adapterRef?.get()
    }

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates getLayoutId() with parent as the layout parent; viewType is not used here.
        return BaseViewHolder(parent.getItemView(getLayoutId()))
    }

    /**
     * Duplicates are kept, so an id added twice appears twice in the list.
     */
    fun addClickIds(@IdRes vararg ids: Int) {
        ids.forEach {
            clickIdList.add(it)
        }
    }

    /**
     * Returns the live list rather than a copy, so caller changes affect later reads.
     */
    fun getClickIds() = clickIdList

    fun addLongClickIds(@IdRes vararg ids: Int) {
        ids.forEach {
            longClickIdList.add(it)
        }
    }

    fun getLongClickIds() = longClickIdList

    open fun onViewHolderBound(viewHolder: BaseViewHolder, position: Int) {}


    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getItemViewType(): Int

    abstract fun bindView(holder: BaseViewHolder, item: T)


    @Suppress("UNUSED_PARAMETER")
    open fun onItemClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    @Suppress("UNUSED_PARAMETER")
    open fun onItemChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    @Suppress("UNUSED_PARAMETER")
    open fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ): Boolean = false

    @Suppress("UNUSED_PARAMETER")
    open fun onChildTouch(
        helper: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ): Boolean = false

    open fun onViewHolderCreated(holder: BaseViewHolder) {

    }

    open fun onViewHolderAttached(holder: BaseViewHolder) {

    }

    /**
     * Called to partially bind view holder.
     */
    open fun onBindPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }
}
