/*
 * A GridLayoutManager whose constructors pass straight to the parent, and whose child layout pass
 * catches exceptions instead of letting them reach the caller.
 */
package com.lannebex.apps.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.Logger2 as ErrorLogger

/**
 * 安全的GridLayoutManager
 */
class SafeGridLayoutManager : GridLayoutManager {
    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        spanCount,
        orientation,
        reverseLayout
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Any Exception from the parent layout pass is logged and swallowed, so this method
            // returns normally to RecyclerView.
            ErrorLogger.logException(e)
        }
    }
}
