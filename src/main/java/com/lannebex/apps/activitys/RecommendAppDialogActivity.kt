/*
 * Shows the same VIP price offer as RecommendActivity, but in a dialog-style activity whose root
 * view gets corner radii that depend on orientation. setupViews reports the display and fills in
 * the prices. It wires ivClose to close the screen, and btnFreeTry and the whole root view to open
 * FreeTryActivity, then records the current time through PopupTimeRecorder. finish and onPause
 * both suppress the transition animation, and onDestroy clears RecommendPopupState's showing flag
 * however the screen was closed.
 */
package com.lannebex.apps.activitys

import android.content.res.Configuration
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lannebex.apps.databinding.ActivityRecommendAppDialogBinding
import app.resources.Analytics as AnalyticsReporter
import app.resources.EventLogger
import app.UserAccountManager as PopupTimeRecorder
import app.resources.ConfigRepository as PriceRepository
import com.lannebex.apps.R
import app.resources.RecommendPopupState
import app.resources.ResourceUtils
import app.resources.ScreenUtils as ScreenHelper
import app.resources.ViewUtils

/**
 * 推荐应用   Dialog
 */
class RecommendAppDialogActivity: BaseCompatActivity<ActivityRecommendAppDialogBinding>() {


    override fun inflateBinding(inflater: LayoutInflater): ActivityRecommendAppDialogBinding =
        ActivityRecommendAppDialogBinding.inflate(inflater)

    override fun setupViews() {
        AnalyticsReporter.report("vipPopupHome")
        EventLogger.logEvent("showVipPopupHome")
        ScreenHelper.setup(this, 0)
        (binding as ActivityRecommendAppDialogBinding).ivClose.setOnClickListener {
            AnalyticsReporter.report("vphClose")
            EventLogger.logEvent("closeVipPopupHome")
            finish()
        }

        (binding as ActivityRecommendAppDialogBinding).tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        (binding as ActivityRecommendAppDialogBinding).tvOriginalPrice.paint.isAntiAlias = false
        val priceConfig = PriceRepository
        priceConfig.currentConfig().originalPrice?.let {
            (binding as ActivityRecommendAppDialogBinding).tvOriginalPrice.text = it
        }
        priceConfig.currentConfig().currentPrice?.let {
            (binding as ActivityRecommendAppDialogBinding).tvCurrentPrice?.text = it
        }
        (binding as ActivityRecommendAppDialogBinding).btnFreeTry.setOnClickListener {
            FreeTryActivity.start(this, 4)
            finish()
        }

        val orientation = resources.configuration.orientation
        val top = ResourceUtils.getDimensionPixelSize(R.dimen.dialog_corner_primary)
        val bottom = ResourceUtils.getDimensionPixelSize(R.dimen.dialog_corner_secondary)
        val right = ResourceUtils.getDimensionPixelSize(R.dimen.dialog_corner_landscape)
        // Portrait passes the primary and secondary dimensions alternately in the four corner
        // arguments. Any other orientation passes the landscape dimension in the first and third
        // arguments and 0 in the second and fourth.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewUtils.setCornerRadius(
                (binding as ActivityRecommendAppDialogBinding).root,
                top,
                bottom,
                top,
                bottom
            )

        } else {
            ViewUtils.setCornerRadius(
                (binding as ActivityRecommendAppDialogBinding).root,
                right,
                0,
                right,
                0
            )
        }
        (binding as ActivityRecommendAppDialogBinding).root.setOnClickListener {
            FreeTryActivity.start(this, 4)
            finish()
        }

        PopupTimeRecorder.saveLastShowDialogTime(System.currentTimeMillis())
    }

    /**
     * Overriding the transition before super.finish makes every exit through finish close without
     * animation, including ivClose and both FreeTryActivity paths.
     */
    override fun finish() {
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }


    /**
     * Clearing the flag in onDestroy, rather than in a click handler, covers every way the
     * activity ends, including ones that never pass through this file's listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        RecommendPopupState.setShowing(false)
    }
}
