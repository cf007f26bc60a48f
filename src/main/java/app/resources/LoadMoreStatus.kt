/*
 * The four footer states that LoadMoreView.convert switches on.
 */
package app.resources

/**
 * Description: 加载更多条目的加载状态。
 */
enum class LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End
}
