/*
 * Static entry points that read and write the int held by IntValueStore.instance.
 */
package app

import kotlin.jvm.JvmStatic

object IntValueAccessor {
    @JvmStatic
    fun getValue(): Int = IntValueStore.instance.getValue()

    @JvmStatic
    fun setValue(hyphenation: Int) {
        IntValueStore.instance.setValue(hyphenation)
    }
}
