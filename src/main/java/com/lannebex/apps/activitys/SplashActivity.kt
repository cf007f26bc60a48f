/*
 * Shows a splash layout drawn behind the system bars, then hands off to
 * AcquirePermissionGuideActivity and closes itself without an exit animation. setupWindow sets the
 * layout flags, and setupViews lifts the content clear of the bars and starts the next screen.
 */
package com.lannebex.apps.activitys

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.resources.Logger2
import com.lannebex.apps.R
import app.resources.ResourceUtils
import app.resources.ViewUtils
import com.lannebex.apps.databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseCompatActivity<ActivitySplashBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    override fun setupViews() {
        val navBarHeight = ViewUtils.getNavigationBarHeight()
        val actionBarHeight = ResourceUtils.getDimensionPixelSize(R.dimen.actionBarHeight)
        Logger2.d("navBarHeight:$navBarHeight")
        // The bottom margin is navBarHeight + actionBarHeight, e.g. 48 + 56 = 104 px, so the
        // container clears the navigation bar the window is drawn behind.
        ViewUtils.setMargins(
            binding.container,
            0,
            0,
            0,
            navBarHeight + actionBarHeight,
        )
        // Launching on Main queues the hand-off to run after setupViews returns rather than
        // inline.
        lifecycleScope.launch(Dispatchers.Main) {
            AcquirePermissionGuideActivity.start(this@SplashActivity)
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // A transition of 0, 0 closes the screen without an animation.
        overridePendingTransition(0, 0)
    }

    // Lays the content out behind the status and navigation bars.
    override fun setupWindow() {
        super.setupWindow()
        val decorView = window.decorView
        // ORs the flags into the current value so flags that are already set are kept.
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

}
