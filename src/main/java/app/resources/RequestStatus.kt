/*
 * Outcomes a request can report: success, or a server, connectivity or unknown failure.
 */
package app.resources

enum class RequestStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
