/*
 * A RecyclerView that declines to intercept a gesture once a move drifts further sideways than
 * vertically, leaving it to the touched child. The point recorded on each down event is the
 * reference for every later move.
 */
package com.lannebex.apps.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView 垂直滚动
 * 横向滑动自动中断
 */
class VerticalRecyclerView : RecyclerView {
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if (isHorizontalSwipe(e)) {
            // 如果是横向滑动，返回 false，表示不拦截事件
            false
        } else {
            // 其他情况，交由 RecyclerView 处理
            super.onInterceptTouchEvent(e)
        }
    }

    private fun isHorizontalSwipe(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时记录初始点
                startX = event.x
                startY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // 判断滑动方向，根据dx和dy的大小判断是否为横向滑动
                val dx = event.x - startX
                val dy = event.y - startY
                // For example, dx 30 and dy 10 count as horizontal, so interception is skipped;
                // equal distances count as vertical.
                return abs(dx) > abs(dy)
            }

            MotionEvent.ACTION_UP -> {
                // 抬起时重置初始点
                startX = 0f
                startY = 0f
            }
        }
        return false
    }
}
