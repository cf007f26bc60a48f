/*
 * Item provider for tree-node lists that exposes its attached adapter narrowed to BaseNodeAdapter.
 */
package app.resources

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter

abstract class NodeItemProvider : ItemProvider<TreeNode?>() {
    override fun getAdapter(): BaseProviderMultiAdapter<TreeNode?>? {
        return asNodeAdapter()
    }

    fun asNodeAdapter(): BaseNodeAdapter? {
        // Calls super because calling getAdapter here would re-enter the override. Gives null when
        // the attached adapter is of another type.
        return super.getAdapter() as? BaseNodeAdapter
    }
}
