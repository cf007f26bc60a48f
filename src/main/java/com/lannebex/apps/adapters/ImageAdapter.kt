/*
 * Supplies banner pages built from AdvertiseBean items. Each page is an ImageView created in code
 * that fills its parent and center-crops its picture, which Glide loads from the item's imageUrl.
 */
package com.lannebex.apps.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lannebex.apps.R
import com.lannebex.apps.model.AdvertiseBean
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: MutableList<AdvertiseBean>?) :
    BannerAdapter<AdvertiseBean, ImageAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: AdvertiseBean,
        position: Int,
        size: Int
    ) {
        // The same placeholder covers both loading and a failed load, and the request is bound to
        // holder.itemView.
        Glide.with(holder.itemView)
            .load(data.imageUrl)
            .placeholder(R.drawable.ic_banner_placeholder)
            .error(R.drawable.ic_banner_placeholder)
            .into(holder.image)
    }

    /**
     * Keeps the page's ImageView so that onBindView can load into it without a view lookup.
     */
    inner class BannerViewHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        var image: ImageView = imageView
    }
}
