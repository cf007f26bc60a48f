package app.resources

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Holder of diffing & callback configuration.
 *
 * @param <T> Type of items in the list
 */
public class StatsDimensionsValue<T>(
    @RestrictTo(RestrictTo.Scope.LIBRARY) public val mainThreadExecutor: Executor?,
    public val backgroundThreadExecutor: Executor,
    public val diffCallback: DiffUtil.ItemCallback<T>
) {


    /**
     * Builder class for [StatsDimensionsValue].
     *
     * Builders that are given no background executor share one thread pool.
     *
     * @param <T> Type of items in the list
     */
    public class Application<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {
        /**
         * Both stay null until set. Passing null to a setter restores the default behaviour.
         */
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * Main thread [Executor].
         *
         * @param executor Executor which will post to the main thread.
         */
        public fun setMainThreadExecutor(executor: Executor?): Application<T> {
            mainThreadExecutor = executor
            return this
        }

        /**
         * Optional background thread [Executor]. If none is set, a shared fixed thread pool of
         * size 2 is used.
         *
         * @param executor Executor used to run list diffing.
         */
        public fun setBackgroundThreadExecutor(executor: Executor?): Application<T> {
            backgroundThreadExecutor = executor
            return this
        }

        /**
         * Creates a [StatsDimensionsValue] with the given parameters.
         *
         * @return A new StatsDimensionsValue.
         */
        public fun build(): StatsDimensionsValue<T> {
            // Without an explicit executor, all builders share one two-thread pool. It is created
            // on the first such build, and nothing in this class shuts it down.
            if (backgroundThreadExecutor == null) {
                // The lock ensures that concurrent first builds create only one pool.
                synchronized(LOCK) {
                    if (sharedExecutor == null) {
                        sharedExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // sharedExecutor only ever changes from null to a pool, so this read sees a
                // non-null value.
                backgroundThreadExecutor = sharedExecutor
            }
            // The !! cannot fail because the branch above assigned an executor. mainThreadExecutor
            // may still be null.
            return StatsDimensionsValue<T>(
                mainThreadExecutor, backgroundThreadExecutor!!, diffCallback
            )
        }

        companion object {
            private var sharedExecutor: Executor? = null
            private val LOCK = Any()
        }
    }
}
