/*
 * Shows a VIP offer popup screen. It reports that the popup was shown, fills in the struck-through
 * original price and the current price from PriceRepository, and then either closes or sends the
 * user on to FreeTryActivity. start opens it with window animations suppressed, and onPause
 * suppresses them again on exit. Every way out of the screen goes through finish, and setupViews
 * ends by recording the current time through PopupTimeRecorder.
 */
package com.lannebex.apps.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import com.lannebex.apps.databinding.ActivityRecommendBinding
import app.resources.ActivityStarter as ActivityLauncher
import app.resources.Analytics as AnalyticsReporter
import app.resources.EventLogger
import app.resources.Logger as LogUtil
import app.UserAccountManager as PopupTimeRecorder
import app.resources.ConfigRepository as PriceRepository
import app.resources.ScreenUtils as ScreenHelper

/**
 * VIP推荐页
 */
class RecommendActivity : BaseCompatActivity<ActivityRecommendBinding>() {

    companion object {
        /**
         * Suppresses the opening animation in two ways: the intent flag, and
         * overridePendingTransition when the caller is an Activity, since only an Activity has
         * that method.
         */
        fun start(context: Context) {
            val intent = Intent(context, RecommendActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            ActivityLauncher.start(context, intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityRecommendBinding =
        ActivityRecommendBinding.inflate(inflater)

    override fun setupViews() {
        AnalyticsReporter.report("vipPopupHome")
        EventLogger.logEvent("showVipPopupHome")
        ScreenHelper.setup(this, 0)
        (binding as ActivityRecommendBinding).ivClose.setOnClickListener {
            AnalyticsReporter.report("vphClose")
            EventLogger.logEvent("closeVipPopupHome")
            finish()
        }

        (binding as ActivityRecommendBinding).tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        (binding as ActivityRecommendBinding).tvOriginalPrice.paint.isAntiAlias = false
        // The paint flags above are assigned, not OR-ed, so strike-through replaces every other
        // paint flag before anti-aliasing is turned off. Each price overwrites the layout text
        // only when its config value is non-null.
        val priceConfig = PriceRepository
        priceConfig.currentConfig().originalPrice?.let {
            (binding as ActivityRecommendBinding).tvOriginalPrice.text = it
        }
        priceConfig.currentConfig().currentPrice?.let {
            (binding as ActivityRecommendBinding).tvCurrentPrice.text = it
        }
        (binding as ActivityRecommendBinding).btnFreeTry.setOnClickListener {
            FreeTryActivity.start(this, 4)
            finish()
        }

        (binding as ActivityRecommendBinding).contentLayout.setOnTouchListener { v, event ->
            LogUtil.d("OnTouchListener event:$event")

            // Only ACTION_DOWN is consumed. A first touch anywhere in contentLayout opens
            // FreeTryActivity with the same argument 4 as btnFreeTry and finishes, while any other
            // action goes to the Activity's own onTouchEvent.
            if (event.action == MotionEvent.ACTION_DOWN) {
                FreeTryActivity.start(this, 4)
                finish()
                true
            } else {
                super.onTouchEvent(event)
            }
        }
        PopupTimeRecorder.saveLastShowDialogTime(System.currentTimeMillis())
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

}
