/*
 * Holds a value that is either given up front or computed once on the Facebook SDK executor;
 * reading result blocks until that computation ends.
 */
package app.resources

import com.facebook.FacebookSdk
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

class AwaitableValue<T> {
    private var latch: CountDownLatch? = null
    private var value: T? = null

    val result: T?
        get() {
            awaitLatch()
            return value
        }

    constructor(value: T?) {
        this.value = value
    }

    constructor(callable: Callable<T>) {
        latch = CountDownLatch(1)
        FacebookSdk.getExecutor().execute(
            FutureTask<Void?>(Callable {
                try {
                    value = callable.call()
                } finally {
                    latch?.countDown()
                }
                null
            })
        )
    }

    private fun awaitLatch() {
        if (latch == null) {
            return
        }
        // Returns at once for the eager constructor; an interrupt ends the wait early, so result
        // can read null.
        try {
            latch!!.await()
        } catch (e: InterruptedException) {
        }
    }
}
