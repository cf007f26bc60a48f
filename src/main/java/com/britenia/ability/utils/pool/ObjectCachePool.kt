/*
 * A shared map from string keys to values, reached through a lazily created single instance. Reads
 * cast to the caller's type, and poll removes the entry as it reads it.
 */
package com.britenia.ability.utils.pool

import android.util.ArrayMap

/**
 * 对象内存池
 */
open class ObjectCachePool {
    companion object {
        @JvmField
        var INSTANCE: ObjectCachePool? = null

        fun getDefault(): ObjectCachePool {
            if (INSTANCE == null) {
                // The second null check inside the lock keeps concurrent first calls from each
                // creating an instance.
                synchronized(ObjectCachePool::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ObjectCachePool()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    @JvmField
    val mCachePool = ArrayMap<String, Any?>()

    open fun put(key: String, value: Any?) {
        mCachePool[key] = value
    }

    open fun <T> get(key: String): T? {
        // With an erased T this cast is not checked here, so a wrong type fails where the caller
        // uses the result.
        return mCachePool[key] as? T
    }

    open fun <T> poll(key: String): T? {
        return mCachePool.remove(key) as? T
    }

    open fun remove(key: String) {
        mCachePool.remove(key)
    }

    /**
     * This is true for a key stored with a null value, even though get returns null for it.
     */
    open fun contains(key: String): Boolean {
        return mCachePool.containsKey(key)
    }
}
