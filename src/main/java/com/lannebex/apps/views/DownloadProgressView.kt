/*
 * Draws a download progress bar by setting the bar view's percent width inside a ConstraintLayout
 * and showing the matching whole percentage in a text label. Each constructor inflates the same
 * layout, finds both views and starts the label at 0%. maxProgress is fixed at 100, and the class
 * offers no way to change it.
 */
package com.lannebex.apps.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannebex.apps.R
import kotlin.math.ceil
import kotlin.math.min

class DownloadProgressView : ConstraintLayout {

    private lateinit var progressText: TextView
    private lateinit var progressView: View
    private var maxProgress: Int = 100

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.download_progress_view, this, true)
        progressText = findViewById(R.id.progress_text)
        progressView = findViewById(R.id.progress_bar)
        progressText.text = "0%"
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.download_progress_view, this, true)
        progressText = findViewById(R.id.progress_text)
        progressView = findViewById(R.id.progress_bar)
        progressText.text = "0%"
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.download_progress_view, this, true)
        progressText = findViewById(R.id.progress_text)
        progressView = findViewById(R.id.progress_bar)
        progressText.text = "0%"
    }

    /**
     * 设置进度
     *
     * @param progress 0~maxProgress
     */
    fun setProgress(progress: Int) {
        val layoutParams: ConstraintLayout.LayoutParams? =
            progressView.layoutParams as? ConstraintLayout.LayoutParams
        // The ratio is clamped to 0..1: progress 150 gives 1.0 (100%), and progress -5 gives 0.
        var percent: Float = min(progress.toFloat() / maxProgress, 1f)
        if (percent < 0f) {
            percent = 0f
        }
        // The percent width takes effect only when the bar's params are ConstraintLayout params
        // with a percent width constraint.
        layoutParams?.matchConstraintPercentWidth = percent
        // Assigning the params again is what requests a new layout; changing the field alone does
        // not.
        progressView.layoutParams = layoutParams
        // Rounding up means any fraction shows the next whole percent, and progress 50 gives 0.5,
        // then 50.0, then 50%.
        val progressInt = ceil((percent * 100).toDouble()).toFloat().toInt()
        progressText.text = progressInt.toString() + "%"
    }
}
