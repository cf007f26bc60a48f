package app.resources

/**
 * Whether the VIP recommend popup is on screen; the popup clears it when it is destroyed.
 */
object RecommendPopupState {
    @Volatile
    private var showing = false

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }
}
