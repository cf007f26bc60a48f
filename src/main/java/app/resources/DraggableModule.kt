/*
 * Adds drag-to-reorder and swipe-to-remove to a BaseQuickAdapter list through an ItemTouchHelper
 * built around a DragAndSwipeCallback. The on* methods handle gesture events: they reorder or
 * remove items in the adapter's data and pass header-adjusted positions to the optional drag and
 * swipe listeners. bindDragHandle must run for each holder so its handle view can start a drag,
 * and attachToRecyclerView connects the helper to a list. isDragEnabled and isSwipeEnabled gate
 * the gestures and the listener calls.
 */
package app.resources

import com.lannebex.apps.R

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

open class DraggableModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) :
    DragListenerHolder {
    companion object {
        /**
         * Zero means no handle view id is set, so hasDragHandle reports false and bindDragHandle
         * does nothing.
         */
        private const val NO_DRAG_HANDLE = 0
    }

    override fun attachDragListener(dragAndSwipeListener: DragListener?) {
        dragListener = dragAndSwipeListener
    }

    override fun attachSwipeListener(swipeAndDragListener: SwipeListener?) {
        swipeListener = swipeAndDragListener
    }

    /**
     * Returns whether a drag handle is active
     */
    open fun hasDragHandle(): Boolean {
        return dragHandleId != NO_DRAG_HANDLE
    }

    /**
     * Find and bind the holder with this module
     */
    fun bindDragHandle(holder: BaseViewHolder) {
        // Both a handle id and drag enabled are required; the holder is stored as a tag on the
        // handle view so the shared listener can find which row to drag.
        if (isDragEnabled && hasDragHandle()) {
            val dragView = holder.itemView.findViewById<View>(dragHandleId)
            if (dragView != null) {
                dragView.setTag(R.id.drag_view_holder, holder)
                if (isLongPressDragEnabled) {
                    dragView.setOnLongClickListener(longClickListener)
                } else {
                    dragView.setOnTouchListener(touchListener)
                }
            }
        }
    }

    /**
     * Attach to recyclerView
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Placed before the later property declarations; the two lateinit fields have no initializers,
     * so the helper created here is not overwritten.
     */
    init {
        initItemTouchHelper()
    }

    /**
     * Changes long press drag to be used when user long presses on the drag handle
     */
    open var isLongPressDragEnabled = true
        set(longPressDragEnabled) {
            // Only one listener is kept at a time: turning long press on drops the touch listener
            // and turning it off drops the long-click listener, and bindDragHandle attaches
            // whichever one matches the flag.
            field = longPressDragEnabled
            if (longPressDragEnabled) {
                touchListener = null
                longClickListener = View.OnLongClickListener { v ->
                    if (isDragEnabled) {
                        itemTouchHelper.startDrag(
                            v.getTag(R.id.drag_view_holder) as RecyclerView.ViewHolder
                        )
                    }
                    true
                }
            } else {
                touchListener = View.OnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN && !isLongPressDragEnabled) {
                        if (isDragEnabled) {
                            itemTouchHelper.startDrag(
                                v.getTag(R.id.drag_view_holder) as RecyclerView.ViewHolder
                            )
                        }
                        true
                    } else false
                }
                longClickListener = null
            }
        }

    // Item Drag Listeners
    lateinit var itemTouchHelperCallback: DragAndSwipeCallback
    lateinit var itemTouchHelper: ItemTouchHelper
    protected var dragListener: DragListener? = null
    protected var longClickListener: View.OnLongClickListener? = null
    protected var touchListener: View.OnTouchListener? = null
    protected var swipeListener: SwipeListener? = null

    var isDragEnabled = false
    var isSwipeEnabled = false

    var dragHandleId = 0

    private fun initItemTouchHelper() {
        itemTouchHelperCallback = DragAndSwipeCallback(this)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    }

    protected fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int {
        // Converts an adapter position to an index in data by subtracting the header count; for
        // example, adapter position 5 with 2 headers gives index 3, and a header row gives a
        // negative index.
        return viewHolder.getAdapterPosition() - baseQuickAdapter.headerLayoutCount
    }

    open fun onDragStart(viewHolder: RecyclerView.ViewHolder) {
        if (dragListener != null) {
            val pos = getViewHolderPosition(viewHolder)
            dragListener!!.onItemDragStart(viewHolder, pos)
        }
    }

    open fun onMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = getViewHolderPosition(source)
        val to = getViewHolderPosition(target)
        // Both indices must lie inside data; otherwise data is left unchanged, but the listener
        // below still gets the computed positions.
        if (isPositionValid(from) && isPositionValid(to)) {
            // Adjacent swaps shift the item one step at a time: from 1 to 3 swaps (1,2) then
            // (2,3), so the dragged item lands at 3 and items 2 and 3 each move up by one.
            if (from < to) {
                for (i in from until to) {
                    // then on your original list
                    Collections.swap(baseQuickAdapter.data, i, i + 1);
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(baseQuickAdapter.data, i, i - 1);
                }
            }
            // Notifies with raw adapter positions rather than data indices, because the adapter's
            // positions include headers.
            baseQuickAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }

        if (dragListener != null) {
            dragListener!!.onItemDragMoving(source, from, target, to)
        }
    }

    open fun onDragEnd(viewHolder: RecyclerView.ViewHolder) {
        if (dragListener != null) {
            val pos = getViewHolderPosition(viewHolder)
            dragListener!!.onItemDragEnd(viewHolder, pos)
        }
    }

    open fun onSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        if (isSwipeEnabled && swipeListener != null) {
            val pos = getViewHolderPosition(viewHolder)
            swipeListener!!.onItemSwipeStart(viewHolder, pos)
        }
    }

    open fun onSwipeClear(viewHolder: RecyclerView.ViewHolder) {
        if (isSwipeEnabled && swipeListener != null) {
            val pos = getViewHolderPosition(viewHolder)
            swipeListener!!.clearView(viewHolder, pos)
        }
    }

    open fun onSwipe(viewHolder: RecyclerView.ViewHolder) {
        val pos = getViewHolderPosition(viewHolder)
        if (isPositionValid(pos)) {
            // Data is changed before the removal is announced to the adapter.
            baseQuickAdapter.data.removeAt(pos)
            baseQuickAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());

            // Removal happens whether or not swipe is enabled; only the listener call depends on
            // the flag.
            if (isSwipeEnabled && swipeListener != null) {
                swipeListener!!.onItemSwipe(viewHolder, pos)
            }
        }
    }

    open fun onSwipeMoving(
        canvas: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (isSwipeEnabled && swipeListener != null) {
            swipeListener!!.onItemSwipeMoving(
                    canvas, viewHolder, dX, dY, isCurrentlyActive
            )
        }
    }

    private fun isPositionValid(pos: Int): Boolean {
        // The valid range runs from 0 up to but not including data.size, so an empty list rejects
        // every position.
        return pos >= 0 && pos < baseQuickAdapter.data.size
    }
}
