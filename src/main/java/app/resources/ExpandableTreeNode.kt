/*
 * Adds an expanded flag to tree nodes; it starts true until setExpanded changes it, and subclasses
 * cannot override either accessor.
 */
package app.resources

abstract class ExpandableTreeNode : TreeNode() {
    private var expandedState: Boolean = true

    public final fun isExpanded(): Boolean {
        return this.expandedState
    }

    public final fun setExpanded(expanded: Boolean) {
        this.expandedState = expanded
    }
}
