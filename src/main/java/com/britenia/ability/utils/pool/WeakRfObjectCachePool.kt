/*
 * A pool that wraps each value in a weak reference, so entries do not keep objects alive; its
 * shared instance is separate from the base pool's.
 */
package com.britenia.ability.utils.pool

import java.lang.ref.WeakReference

/**
 * 弱引用的对象池
 */
class WeakRfObjectCachePool : ObjectCachePool() {
    companion object {
        @JvmField
        var INSTANCE: WeakRfObjectCachePool? = null

        fun getDefault(): WeakRfObjectCachePool {
            if (INSTANCE == null) {
                synchronized(WeakRfObjectCachePool::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = WeakRfObjectCachePool()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    override fun put(key: String, value: Any?) {
        // Null values are wrapped too, so contains stays true for the key while get returns null.
        super.put(key, WeakReference(value))
    }

    override fun <T> get(key: String): T? {
        // A value placed in mCachePool directly, without a wrapper, reads as null here.
        return (super.get<Any?>(key) as? WeakReference<*>)?.get() as T?
    }

    override fun <T> poll(key: String): T? {
        return (super.poll<Any?>(key) as? WeakReference<*>)?.get() as T?
    }
}
