/*
 * Animates a view's background color between startColor and endColor with an ArgbEvaluator.
 * asBinder sets the start color at once, onTransact animates from start to end, asInterface
 * animates back from end to start, and asBinder(float) jumps to the color at a given fraction.
 * Durations come from the inherited onTransact value, or are zero when immediate is set.
 */
package app.resources;

import android.animation.ArgbEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class DataSource extends ApkVerityBuilder
{
    public boolean immediate;
    public int startColor;
    public int endColor;
    public ArgbEvaluator evaluator;
    
    /**
     * n goes to the base class and n2 becomes endColor; startColor begins at 0, which is fully
     * transparent.
     */
    public DataSource(final View view, final int n, final int n2) {
        super(view, n);
        this.evaluator = new ArgbEvaluator();
        this.startColor = 0;
        this.immediate = false;
        this.endColor = n2;
    }
    
    public DataSource() {
        this.evaluator = new ArgbEvaluator();
        this.startColor = 0;
        this.immediate = false;
    }
    
    @Override
    public void asBinder() {
        IconCompatParcelizer.setBackgroundColor(this.startColor);
    }
    
    @Override
    public void onTransact() {
        final ValueAnimator ofObject = ValueAnimator.ofObject(this.evaluator, (java.lang.Object)this.startColor, (java.lang.Object)this.endColor);
        ofObject.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                DataSource.this.IconCompatParcelizer.setBackgroundColor((int)valueAnimator.getAnimatedValue());
            }
        });
        ofObject.setInterpolator((TimeInterpolator)new FastOutSlowInInterpolator());
        long n;
        // A zero duration makes the animator jump straight to its final color.
        if (this.immediate) {
            n = 0L;
        }
        else {
            n = this.onTransact;
        }
        ofObject.setDuration(n).start();
    }
    
    @Override
    public void asInterface() {
        // When the inherited asBinder flag is set, the reverse animation is skipped and the
        // background stays as it is.
        if (this.asBinder) {
            return;
        }
        final ValueAnimator ofObject = ValueAnimator.ofObject(this.evaluator, (java.lang.Object)this.endColor, (java.lang.Object)this.startColor);
        ofObject.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                DataSource.this.IconCompatParcelizer.setBackgroundColor((int)valueAnimator.getAnimatedValue());
            }
        });
        // Only the reverse animator is handed to the base class's setDefaultImpl.
        setDefaultImpl(ofObject);
        ofObject.setInterpolator((TimeInterpolator)new FastOutSlowInInterpolator());
        long n;
        if (this.immediate) {
            n = 0L;
        }
        else {
            n = this.onTransact;
        }
        ofObject.setDuration(n).start();
    }
    
    public void asBinder(final float n) {
        IconCompatParcelizer.setBackgroundColor(this.onTransact(n));
    }
    
    /**
     * A fraction of 0 yields startColor and 1 yields endColor; values in between blend each ARGB
     * channel.
     */
    public int onTransact(final float n) {
        return (int)this.evaluator.evaluate(n, (java.lang.Object)this.startColor, (java.lang.Object)this.endColor);
    }
}
