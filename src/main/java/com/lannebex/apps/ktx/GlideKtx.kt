/*
 * Glide helpers that load images into ImageViews, some with a cross-fade, or fetch a bitmap
 * synchronously; the view targets wait for layout to learn the view's size.
 */
package com.lannebex.apps.ktx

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
import java.util.concurrent.ExecutionException

@SuppressLint("CheckResult")
fun ImageView.loadImage(source: Any?, placeholder: Int? = null) {
    val request = Glide.with(this).load(source)
    // One resource serves as both placeholder and error image; with null, neither is set.
    placeholder?.run { request.placeholder(this).error(this) }
    request.into(DrawableImageViewTarget(this).waitForLayout())
}

fun ImageView.newFadeGlideBuilder(url: String?): RequestBuilder<Drawable> {
    val transition = DrawableTransitionOptions.withCrossFade(
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    )
    return Glide.with(this)
        .load(url)
        .transition(transition)
}

fun RequestBuilder<Drawable>.intoWaitForLayout(imageView:ImageView){
    into(DrawableImageViewTarget(imageView).waitForLayout())
}

/**
 * The default block returns the builder unchanged; callers can add options before it is loaded
 * into this view.
 */
fun ImageView.loadFade(url:String?, block:RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = {this}){
    newFadeGlideBuilder(url)
        .run(block)
        .intoWaitForLayout(this)
}

/**
 * get() blocks the caller until decoding finishes, so call it off the main thread.
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun Context.getBitmap(source: Any?): Bitmap? = Glide.with(this)
    .asBitmap()
    .load(source)
    .submit()
    .get()
