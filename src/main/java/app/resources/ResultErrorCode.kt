/*
 * Their ordinals become numeric error codes, so reordering these entries changes those codes.
 */
package app.resources

enum class ResultErrorCode {
    UNKNOWN,

    MALFORMED_RESULT,

}
