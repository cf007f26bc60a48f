/*
 * Base for tree nodes, where subclasses supply a child list, which may be null.
 */
package app.resources

abstract class TreeNode {
    abstract fun getChildNodes(): List<TreeNode>?
}
