/*
 * Defers an image request until its ImageView has a real size. Attach events register a pre-draw
 * listener and detach events remove it. On the first pre-draw where width and height are both
 * positive, the watcher unregisters itself, drops its view reference and asks the owning builder
 * to load the image at exactly that size. clear detaches everything without issuing a request.
 */
package o;

import android.view.View;
import android.view.View.OnAttachStateChangeListener;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.widget.ImageView;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

class ViewSizeWatcher implements OnPreDrawListener, OnAttachStateChangeListener {
    @VisibleForTesting
    ImageLoadCallback placeholder;
    private final ImageRequestBuilder owner;
    @VisibleForTesting
    final WeakReference<ImageView> viewRef;

    ViewSizeWatcher(ImageRequestBuilder imageRequestBuilder, ImageView imageView, ImageLoadCallback callback) {
        this.owner = imageRequestBuilder;
        this.viewRef = new WeakReference<>(imageView);
        this.placeholder = callback;
        imageView.addOnAttachStateChangeListener(this);
        // A view that is already attached won't fire onViewAttachedToWindow, so the pre-draw
        // listener is registered here directly.
        if (imageView.getWindowToken() != null) {
            onViewAttachedToWindow(imageView);
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    // Once the view has been laid out, loads the image resized to the view's size.
    @Override
    public boolean onPreDraw() {
        ImageView imageView = this.viewRef.get();
        if (imageView == null) {
            // Returning true lets drawing continue whether or not the request was sent.
            return true;
        }
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        if (!viewTreeObserver.isAlive()) {
            return true;
        }
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // Before layout, width or height is 0, so nothing happens and the next pre-draw tries
        // again.
        if (width > 0 && height > 0) {
            // Listeners are removed and the reference cleared before the request, so the request
            // is sent only once.
            imageView.removeOnAttachStateChangeListener(this);
            viewTreeObserver.removeOnPreDrawListener(this);
            this.viewRef.clear();
            // For example, a 300x200 view leads to unfit().resize(300, 200) on the owner, then
            // into() with the same view and callback.
            this.owner.unfit().resize(width, height).into(imageView, this.placeholder);
        }
        return true;
    }

    /**
     * Also clears the owner's tag and drops the callback, so a later pre-draw can't load an image.
     */
    void clear() {
        this.owner.clearTag();
        this.placeholder = null;
        ImageView imageView = (ImageView) this.viewRef.get();
        if (imageView != null) {
            this.viewRef.clear();
            imageView.removeOnAttachStateChangeListener(this);
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so
            // the removal is skipped then.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            }
        }
    }

    Object getTag() {
        return this.owner.getTag();
    }
}
