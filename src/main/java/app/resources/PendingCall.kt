/*
 * Records one pending call, made of a request code, a random UUID and an optional Intent, in a
 * single static slot. swapInstance() places this object in the slot and reports whether it
 * replaced another. take() hands the stored call back and clears the slot only when both the UUID
 * and the request code match. Every read and write goes through SafeCall: a blocked target yields
 * defaults, and any Throwable is reported to it instead of being thrown.
 */
package app.resources

import android.content.Intent
import java.util.UUID

class PendingCall @JvmOverloads constructor(requestCode: Int, callId: UUID = UUID.randomUUID()) {
    // Accessors are guarded by SafeCall and fall back to defaults when it blocks this object.
    var requestCode: Int = requestCode
        get() = if (SafeCall.isBlocked(this)) 0 else try {
            field
        } catch (t: Throwable) {
            SafeCall.report(t, this)
            0
        }
        set(value) {
            if (SafeCall.isBlocked(this)) return
            try {
                field = value
            } catch (t: Throwable) {
                SafeCall.report(t, this)
            }
        }
    /**
     * When SafeCall blocks the stored object, callId reads as null and never equals the UUID
     * passed to take(), so that call can't be taken back and stays in the slot.
     */
    val callId: UUID? = callId
        get() = if (SafeCall.isBlocked(this)) null else try {
            field
        } catch (t: Throwable) {
            SafeCall.report(t, this)
            null
        }
    var intent: Intent? = null
        get() = if (SafeCall.isBlocked(this)) null else try {
            field
        } catch (t: Throwable) {
            SafeCall.report(t, this)
            null
        }
        set(value) {
            if (SafeCall.isBlocked(this)) return
            try {
                field = value
            } catch (t: Throwable) {
                SafeCall.report(t, this)
            }
        }

    // Holds at most one pending call, later taken back by matching callId and requestCode.
    companion object {
        /**
         * swap and takeLocked change this slot only while holding the companion object's lock.
         */
        private var instance: PendingCall? = null

        fun currentInstance(): PendingCall? {
            return if (SafeCall.isBlocked(PendingCall::class.java)) null else try {
                instance
            } catch (t: Throwable) {
                SafeCall.report(t, PendingCall::class.java)
                null
            }
        }

        private fun replaceInstance(manager: PendingCall?) {
            if (SafeCall.isBlocked(PendingCall::class.java)) return
            try {
                instance = manager
            } catch (t: Throwable) {
                SafeCall.report(t, PendingCall::class.java)
            }
        }

        /**
         * Inside the companion, this is the companion object, and that object is the lock. The
         * method returns true when the slot was already occupied. If A and then B call
         * swapInstance, the calls return false and then true, and B replaces A.
         */
        private fun swap(manager: PendingCall?): Boolean = synchronized(this) {
            val previous: PendingCall?
            previous = currentInstance()
            replaceInstance(manager)
            previous != null
        }

        @JvmStatic
        fun take(callId: UUID, requestCode: Int): PendingCall? = synchronized(PendingCall::class.java) {
            if (SafeCall.isBlocked(PendingCall::class.java)) return null
            try {
                takeLocked(callId, requestCode)
            } catch (t: Throwable) {
                SafeCall.report(t, PendingCall::class.java)
                null
            }
        }

        @Synchronized
        private fun takeLocked(callId: UUID, requestCode: Int): PendingCall? {
            val manager = currentInstance()
            // A mismatch on either value returns null and leaves the stored call in place. The
            // comparisons go through the guarded getters, and UUIDs compare by value.
            if (manager == null || manager.callId != callId || manager.requestCode != requestCode) {
                return null
            }
            // The slot is cleared before the call is returned, so a second take with the same
            // values returns null.
            swap(null)
            return manager
        }
    }

    /**
     * False covers three cases: the slot was empty, this object is blocked, or swap failed. So
     * false does not prove that no earlier call was pending.
     */
    fun swapInstance(): Boolean {
        if (SafeCall.isBlocked(this)) return false
        return try {
            swap(this)
        } catch (t: Throwable) {
            SafeCall.report(t, this)
            false
        }
    }
}
