/*
 * Wires the hint window's show and dismiss callbacks to their logging actions.
 */
package app.resources

internal val HintRegistrar: FloatCallback.Builder.() -> Unit = {

    onShow(ShowHintAction)

    onDismiss(CloseHintAction)

}
