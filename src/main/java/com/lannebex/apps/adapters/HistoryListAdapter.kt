/*
 * Binds one OrderHistoryResponse into an order history row; the duration, update time and price
 * are shown exactly as the item already formats them.
 */
package com.lannebex.apps.adapters

import android.widget.TextView
import com.lannebex.apps.R
import app.resources.ResourceUtils
import com.lannebex.apps.model.OrderHistoryResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryListAdapter(layoutResId: Int) : BaseQuickAdapter<OrderHistoryResponse, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: OrderHistoryResponse) {
        val tvOrderNo = holder.getView<TextView>(R.id.tvOrderNo)
        val tvDuration = holder.getView<TextView>(R.id.tvDuration)
        val tvUpdateTime = holder.getView<TextView>(R.id.tvUpdateTime)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)

        // The order number text comes from the order_no_format string resource, with the item's id
        // as its argument.
        tvOrderNo.text = ResourceUtils.getString(R.string.order_no_format, item.id)
        tvDuration.text = item.showDurationTime
        tvUpdateTime.text = item.updateTimeText
        tvPrice.text = item.showPrice
    }
}
