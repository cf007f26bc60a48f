/*
 * Wraps Glide requests for ImageViews and for bitmaps. loadImage and loadCrossFade both end in a
 * DrawableImageViewTarget that waits for layout, so the load uses the view's measured size.
 * crossFadeRequest builds the fading request, the caller's block can change it, and intoImageView
 * starts it.
 */
package app.resources

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

@SuppressLint("CheckResult")
fun ImageView.loadImage(model: Any?, placeholderRes: Int? = null) {
    Glide.with(this).load(model).apply {
        // When a placeholder is given, it shows both while loading and on failure.
        if (placeholderRes != null) {
            placeholder(placeholderRes)
                .error(placeholderRes)
        }
    }.into(DrawableImageViewTarget(this).waitForLayout())
}

fun ImageView.crossFadeRequest(url: String?): RequestBuilder<Drawable> {
    return Glide.with(this)
        .load(url)
        .transition(
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            )
        )
}

fun RequestBuilder<Drawable>.intoImageView(imageView: ImageView) {
    this.into(DrawableImageViewTarget(imageView).waitForLayout())
}

/**
 * The default block returns the request unchanged.
 */
fun ImageView.loadCrossFade(url: String?, block: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this }) {
    crossFadeRequest(url)
        .block()
        .intoImageView(this)
}

// Blocks the calling thread until the bitmap has been loaded.
fun Context.loadBitmap(model: Any?): Bitmap? {
    // submit() without a size loads at original size, and get() rethrows a failed load as an
    // exception.
    return Glide.with(this).asBitmap().load(model).submit().get()
}
