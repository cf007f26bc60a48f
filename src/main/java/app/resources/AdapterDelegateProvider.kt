package app.resources

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Provides an [AdapterDelegate] for a BaseQuickAdapter.
 */
interface AdapterDelegateProvider {
    /**
     * Creates the delegate bound to the given adapter.
     *
     * @param baseQuickAdapter Target adapter
     */
    fun createDelegate(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterDelegate {
        // Returns a new delegate on every call; override to reuse one instead.
        return AdapterDelegate(baseQuickAdapter)
    }
}
