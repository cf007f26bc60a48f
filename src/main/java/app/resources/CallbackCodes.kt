package app.resources

/**
 * Upper and lower bounds for request codes.
 */
object CallbackCodes {
    const val MAX_REQUEST_CODE = 10000
    /**
     * Symmetric bounds: request codes span -10000 through 10000.
     */
    const val MIN_REQUEST_CODE = -MAX_REQUEST_CODE
}
