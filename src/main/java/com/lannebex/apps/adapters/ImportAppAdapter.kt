/*
 * Binds app entries for an import list, showing each app's icon and name, plus a check box that
 * appears only for checked items.
 */
package com.lannebex.apps.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.ImageLoader
import com.lannebex.apps.R
import app.resources.ResourceUtils
import com.lannebex.apps.model.PackageWrapperInfo
import com.lannebex.apps.views.CheckBoxKit
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImportAppAdapter(itemRes: Int) :
    BaseQuickAdapter<PackageWrapperInfo, BaseViewHolder>(itemRes) {
    override fun convert(holder: BaseViewHolder, item: PackageWrapperInfo) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvAppName = holder.getView<TextView>(R.id.tvAppName)
        val cbChecked = holder.getView<CheckBoxKit>(R.id.cbChecked)
        // An entry whose appName equals the local_app_name string gets the fixed add-app drawable
        // instead of a loaded icon. All other entries load their icon with the shared placeholder
        // and rounded corners.
        if (ResourceUtils.getString(R.string.local_app_name) == item.appName) {
            ivIcon.setImageResource(R.drawable.ic_add_app)
        } else {
            val options = ImageLoader.load(ivIcon, item.icon)
                .placeholder(R.drawable.ic_app_placeholder)
                .error(R.drawable.ic_app_placeholder)
                .transform(RoundedCorners(ResourceUtils.getDimenPx(R.dimen.app_icon_corner_radius)))
            ImageLoader.into(options, ivIcon)
        }
        tvAppName.text = item.appName
        // For unchecked items the check box is hidden, not just unchecked, and its checked state
        // is then set to match item.checked.
        cbChecked.visibility = if (item.checked) View.VISIBLE else View.GONE
        cbChecked.setChecked(item.checked)

    }
}
