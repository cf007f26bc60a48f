/*
 * Ties a registration to its TokenSource so it can be closed once: close unregisters it from the
 * source and drops both references, while releaseAndClose runs the release callback first.
 */
package app.resources

import java.io.Closeable

class TokenRegistration(
    tokenSource: TokenSource,
    private var onRelease: Runnable?
) : Closeable {
    private var closed = false
    private var tokenSource: TokenSource?

    init {
        this.tokenSource = tokenSource
    }

    override fun close() {
        synchronized(this) {
            // The closed flag turns later close calls into no-ops, so unregister happens at most
            // once.
            if (!closed) {
                closed = true
                if (tokenSource != null) {
                    tokenSource!!.unregister(this)
                }
                tokenSource = null
                onRelease = null
            }
        }
    }

    fun releaseAndClose() {
        synchronized(this) {
            // Throws IllegalStateException when the registration has already been closed.
            checkNotClosed()
            if (onRelease != null) {
                onRelease!!.run()
            }
            close()
        }
    }

    private fun checkNotClosed() {
        check(!closed) { "Object already closed" }
    }
}
