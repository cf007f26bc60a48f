/*
 * Binds one ShopListResponse into a product row and switches between two price layouts by the
 * item's type. When type is 10, the try-out label, try-out price, try-out time and subscription
 * price are shown and the normal price row is hidden. Every other type does the reverse. All texts
 * are copied as-is from the item's preformatted fields, and the original price is always shown
 * struck through.
 */
package com.lannebex.apps.adapters

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lannebex.apps.R
import com.lannebex.apps.model.ShopListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsListAdapter(layoutResId: Int) : BaseQuickAdapter<ShopListResponse, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ShopListResponse) {
        val tvSubscriptionPrice = holder.getView<TextView>(R.id.tvSubscriptionPrice)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvBadge = holder.getView<TextView>(R.id.tvBadge)
        val tvPayButton = holder.getView<TextView>(R.id.tvPayButton)
        val tvTryOutPrice = holder.getView<TextView>(R.id.tvTryOutPrice)
        val tvTryOutTime = holder.getView<TextView>(R.id.tvTryOutTime)
        val tvTryOutLabel = holder.getView<TextView>(R.id.tvTryOutLabel)
        val tvOriginPrice = holder.getView<TextView>(R.id.tvOriginPrice)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val llNormalPrice = holder.getView<LinearLayout>(R.id.llNormalPrice)

        // Both branches set all five of these views, so a recycled holder never keeps the layout
        // of the item it showed before.
        if (item.type == 10) {
            tvTryOutLabel.visibility = View.VISIBLE
            tvTryOutPrice.visibility = View.VISIBLE
            tvTryOutTime.visibility = View.VISIBLE
            llNormalPrice.visibility = View.GONE
            tvSubscriptionPrice.visibility = View.VISIBLE
        } else {
            tvTryOutLabel.visibility = View.GONE
            tvTryOutPrice.visibility = View.GONE
            tvTryOutTime.visibility = View.GONE
            llNormalPrice.visibility = View.VISIBLE
            tvSubscriptionPrice.visibility = View.GONE
        }
        tvName.text = item.name
        tvTryOutTime.text = item.showTryOutTime
        tvTryOutPrice.text = item.showTryOutPrice
        tvSubscriptionPrice.text = item.showSubscriptionPrice
        // The badge is shown only when isBadge is exactly 1; any other value hides it.
        tvBadge.visibility = if (item.isBadge == 1) View.VISIBLE else View.GONE
        tvBadge.text = item.badgeText
        tvPayButton.text = item.payButtonText
        tvPrice.text = item.showPrice
        tvOriginPrice.text = item.showOriginPrice
        // Assigning flags replaces every other paint flag, anti-aliasing included, which is why
        // the next line turns anti-aliasing back on.
        tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOriginPrice.paint.isAntiAlias = true
        tvOriginPrice.visibility = View.VISIBLE
    }
}
