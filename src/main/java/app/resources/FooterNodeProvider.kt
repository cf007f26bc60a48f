/*
 * Declares a read-only footer node that implementers expose, which may be null.
 */
package app.resources

interface FooterNodeProvider {
    val footerNode: TreeNode?
}
