/*
 * Binds a PackageWrapperInfo into a cell that shows its icon, with rounded corners, and its app
 * name.
 */
package com.lannebex.apps.adapters

import android.widget.ImageView
import android.widget.TextView
import app.resources.ImageLoader
import com.lannebex.apps.R
import app.resources.ResourceUtils
import com.lannebex.apps.model.PackageWrapperInfo
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAppListAdapter(itemRes: Int) :
    BaseQuickAdapter<PackageWrapperInfo, BaseViewHolder>(itemRes) {
    override fun convert(holder: BaseViewHolder, item: PackageWrapperInfo) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvAppName = holder.getView<TextView>(R.id.tvAppName)
        // The same placeholder drawable is used while loading and on failure. The corner radius is
        // read in pixels from the app_icon_corner_radius dimension, and the configured request is
        // then passed to ImageLoader.into with the same view.
        val options = ImageLoader.load(ivIcon, item.icon)
            .placeholder(R.drawable.ic_app_placeholder)
            .error(R.drawable.ic_app_placeholder)
            .transform(RoundedCorners(ResourceUtils.getDimenPx(R.dimen.app_icon_corner_radius)))
        ImageLoader.into(options, ivIcon)
        tvAppName.text = item.appName
    }
}
