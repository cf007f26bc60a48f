/*
 * A weak reference whose equality and hash follow the referent, so two references to one object
 * match as keys in hash-based collections.
 */
package com.britenia.ability.utils.pool

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * WeakReference，Equals方法不同于原生的WeakReference：比较的是内部引用的对象。
 */
class EqualsInnerObjectWeakReference<T> @JvmOverloads constructor(referent: T?, q: ReferenceQueue<in T?>? = null) :
    WeakReference<T>(referent, q) {
    override fun hashCode(): Int {
        val o = super.get()
        // Once the referent is collected, this falls back to the identity hash, which can differ
        // from the hash given while the object was alive.
        return o?.hashCode() ?: super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is EqualsInnerObjectWeakReference<*>) {
            // Two cleared references compare equal, since both sides are null.
            return get() == other.get()
        }
        return super.equals(other)
    }
}
