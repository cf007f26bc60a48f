/*
 * Sets a processed copy of a bitmap as the view's background. asBinder passes the bitmap to
 * InputDevice.setDefaultImpl with 10.0f and true, wraps the result in a BitmapDrawable and
 * optionally tints it before setting it. The other two hooks do nothing.
 */
package app.resources;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DataDigester extends ApkVerityBuilder
{
    private FloatEvaluator evaluator;
    public int filterColor;
    public Bitmap bitmap;
    public boolean applyFilter;
    
    public DataDigester(final View view, final int filterColor) {
        super(view, 0);
        this.evaluator = new FloatEvaluator();
        this.applyFilter = false;
        this.filterColor = filterColor;
    }
    
    public DataDigester() {
        this.evaluator = new FloatEvaluator();
        this.applyFilter = false;
    }
    
    @Override
    public void asBinder() {
        // Neither constructor assigns bitmap, so a caller must set it before this hook runs.
        final Bitmap blur = InputDevice.setDefaultImpl(IconCompatParcelizer.getContext(), this.bitmap, 10.0f, true);
        final Drawable drawable = new BitmapDrawable(IconCompatParcelizer.getResources(), blur);
        if (this.applyFilter) {
            // SRC_OVER draws filterColor over the image: an opaque color hides it, and a
            // translucent one tints it.
            drawable.setColorFilter(this.filterColor, PorterDuff.Mode.SRC_OVER);
        }
        IconCompatParcelizer.setBackground(drawable);
    }
    
    @Override
    public void onTransact() {
    }
    
    @Override
    public void asInterface() {
    }
}
