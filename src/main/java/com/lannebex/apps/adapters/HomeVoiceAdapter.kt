/*
 * Binds voice entries into cards sized so that four and a half fit across the screen, and handles
 * choosing one of them. A card's look follows its item's checkedStatus: a checked card shows the
 * check mark, the checked background and the playing icon, and hides its free and VIP tags.
 * Tapping the check mark calls selectItem, which makes that item the only checked one and rebinds
 * every card.
 */
package com.lannebex.apps.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ScreenUtils as DensityUtils
import com.lannebex.apps.R
import app.resources.ScreenUtils
import app.resources.VoiceManager as SelectionHelper
import com.lannebex.apps.model.VoiceInfo
import com.lannebex.audiotransform.AudioTransform
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description: 首页音色adapter
 */
class HomeVoiceAdapter(itemRes: Int, data: MutableList<VoiceInfo>) :
    BaseQuickAdapter<VoiceInfo, BaseViewHolder>(itemRes, data) {

    override fun convert(holder: BaseViewHolder, item: VoiceInfo) {
        val clVoiceItem = holder.getView<ConstraintLayout>(R.id.clVoiceItem)
        val tvVoiceName = holder.getView<TextView>(R.id.tvVoiceName)
        val ivPlaying = holder.getView<ImageView>(R.id.ivPlaying)
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        val ivFreeTag = holder.getView<ImageView>(R.id.ivFreeTag)
        val ivVipTag = holder.getView<ImageView>(R.id.ivVipTag)
        val lottiePlaying = holder.getView<LottieAnimationView>(R.id.lottiePlaying)
        val tvCheckMark = holder.getView<TextView>(R.id.tvCheckMark)

        tvVoiceName.text = item.name
        // INVISIBLE rather than GONE keeps the check mark's space in the layout whether or not the
        // card is checked.
        tvCheckMark.visibility =
            if (item.checkedStatus)
                View.VISIBLE
            else
                View.INVISIBLE
        // Setting null for an unchecked item clears a checked background that a recycled holder
        // may still carry.
        clVoiceItem.background =
            if (item.checkedStatus)
                (clVoiceItem.context.getDrawable(R.drawable.bg_voice_checked))
            else
                null
        // The animation needs all three conditions: the item is checked, its id is above zero, and
        // AudioTransform reports playback.
        lottiePlaying.visibility =
            if (item.checkedStatus && item.id > 0 && AudioTransform.isPlay())
                View.VISIBLE
            else
                View.GONE
        ivFreeTag.visibility =
            if (!item.checkedStatus && item.isFree == true)
                View.VISIBLE
            else
                View.GONE
        ivVipTag.visibility =
            if (!item.checkedStatus && item.vip == true)
                View.VISIBLE
            else
                View.GONE
        if (lottiePlaying.visibility == View.VISIBLE) {
            // Hides the animation after 4500 ms; the wait runs on the IO dispatcher, and the
            // visibility change is switched to the main thread, where views must be touched.
            GlobalScope.launch(Dispatchers.IO) {
                delay(4500L)
                withContext(Dispatchers.Main) {
                    lottiePlaying.visibility = View.GONE
                }
            }
        }
        // Fit four and a half items across the screen
        val newLayoutParams = clVoiceItem.layoutParams
        // 88 dp is taken off the screen width before dividing by 4.5. For example, a 1080 px
        // screen at density 3 gives 1080 - 264 = 816 px, so each card is 181 px wide after
        // truncation.
        val remainingSpace = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context, 88f))
        newLayoutParams.width = (remainingSpace / 4.5).toInt()
        clVoiceItem.layoutParams = newLayoutParams
        ivPlaying.visibility =
            if (item.checkedStatus)
                View.VISIBLE
            else
                View.GONE
        Glide.with(recyclerView.context).load(item.cover).error(R.drawable.ic_cover_error).into(ivCover)
        tvCheckMark.setOnClickListener {
            selectItem(item, lottiePlaying)
        }
    }

    private fun selectItem(item: VoiceInfo, lottieView: LottieAnimationView) {
        // If SelectionHelper.checkVip rejects the item, nothing changes. Otherwise every item's
        // selectedStatus and checkedStatus are cleared first so that only this one stays set, then
        // SelectionHelper.selectVoice gets the item, AudioTransform is stopped, and
        // notifyDataSetChanged rebinds all cards.
        if (!SelectionHelper.checkVip(context, item)) return

        data.forEach {
            it.selectedStatus = false
            it.checkedStatus = false
        }
        item.selectedStatus = true
        item.checkedStatus = true
        SelectionHelper.selectVoice(item, true)
        AudioTransform.stop()
        lottieView.visibility = View.GONE
        notifyDataSetChanged()
    }
}
