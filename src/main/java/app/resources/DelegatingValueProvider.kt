/*
 * Supplies an Int for a context by forwarding to ValueSource's shared instance.
 */
package app.resources

import android.content.Context

class DelegatingValueProvider : ContextValueProvider {
    override fun provide(context: Context): Int {
        return ValueSource.instance.valueFor(context)
    }
}
