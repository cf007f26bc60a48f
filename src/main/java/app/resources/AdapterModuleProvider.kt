/*
 * Lets implementers attach an AdapterModule to any BaseQuickAdapter through a default method.
 */
package app.resources

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterModuleProvider {
    fun addModule(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterModule {
        return AdapterModule(baseQuickAdapter)
    }
}
