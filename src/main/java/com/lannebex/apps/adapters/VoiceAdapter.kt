package com.lannebex.apps.adapters

import com.lannebex.apps.R
import com.lannebex.apps.model.VoiceInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The voice grid of the voice picker, the recording tab and the float ball: cover, name, the
 * applied voice's flag (selectedStatus) and the tapped voice's check (checkedStatus).
 */
class VoiceAdapter(layoutResId: Int, data: MutableList<VoiceInfo>) :
    BaseQuickAdapter<VoiceInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: VoiceInfo) {
        holder.setImageResource(R.id.cover_iv, item.cover as? Int ?: 0)
        holder.setText(R.id.voice_name_tv, item.name)
        holder.setVisible(R.id.selected_flag_iv, item.selectedStatus)
        holder.setVisible(R.id.checked_iv, item.checkedStatus)
    }
}
