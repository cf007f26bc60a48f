package app.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.lannebex.apps.ktx.getBitmap
import com.lannebex.apps.ktx.intoWaitForLayout
import com.lannebex.apps.ktx.loadImage
import com.lannebex.apps.ktx.newFadeGlideBuilder

/**
 * Image loading for the callers that name it IconLoader, BitmapLoader, ...: Glide through the
 * GlideKtx extensions.
 */
object ImageLoader {

    fun load(imageView: ImageView, url: String?): RequestBuilder<Drawable> = imageView.newFadeGlideBuilder(url)

    fun load(imageView: ImageView, source: Any?, placeholder: Int) = imageView.loadImage(source, placeholder)

    fun request(imageView: ImageView, url: String?): RequestBuilder<Drawable> = load(imageView, url)

    fun into(request: RequestBuilder<Drawable>, imageView: ImageView) = request.intoWaitForLayout(imageView)

    fun display(request: RequestBuilder<Drawable>, imageView: ImageView) = into(request, imageView)

    // Blocks until the bitmap is ready: call it off the main thread.
    fun loadIcon(context: Context, source: Any?): Bitmap? = context.getBitmap(source)

    fun loadIconBitmap(context: Context, source: Any?): Bitmap? = loadIcon(context, source)
}
