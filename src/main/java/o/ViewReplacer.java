/*
 * Swaps a view out of its parent for another view at the same child index, with the original's id
 * and layout params, and can put the original back. ensureParent resolves the parent and index on
 * the first swap and caches them. displayedView tracks what the parent holds now, and currentView
 * tracks the last replacement.
 */
package o;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewReplacer {
    private static final String TAG = "com.ethanhua.skeleton.ViewReplacer";
    private View currentView;
    private View displayedView;
    private final int id;
    private final View originalView;
    private ViewGroup parent;
    private int index = 0;
    /**
     * -1 means no layout is applied. replaceWithLayout skips a repeat of the current id, and
     * restore resets it.
     */
    private int currentLayoutId = -1;
    private final ViewGroup.LayoutParams originalParams;

    public ViewReplacer(View originalView) {
        this.originalView = originalView;
        this.originalParams = this.originalView.getLayoutParams();
        this.displayedView = this.originalView;
        this.id = this.originalView.getId();
    }

    public void replaceWithLayout(int layoutId) {
        if (this.currentLayoutId == layoutId) {
            return;
        }
        if (ensureParent()) {
            this.currentLayoutId = layoutId;
            View tempView = LayoutInflater.from(this.originalView.getContext()).inflate(this.currentLayoutId, this.parent, false);
            replaceWithView(tempView);
        }
    }

    public void replaceWithView(View view) {
        if (this.displayedView == view) {
            return;
        }
        // Detaching the view first matters because addView throws IllegalStateException for a
        // child that still has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (ensureParent()) {
            this.currentView = view;
            this.parent.removeView(this.displayedView);
            // The replacement takes the original's id, so lookups of that id find whichever view
            // is displayed.
            this.currentView.setId(this.id);
            this.parent.addView(this.currentView, this.index, this.originalParams);
            this.displayedView = this.currentView;
        }
    }

    public void restore() {
        // Does nothing until a swap has resolved the parent.
        ViewGroup viewGroup = this.parent;
        if (viewGroup != null) {
            viewGroup.removeView(this.displayedView);
            this.parent.addView(this.originalView, this.index, this.originalParams);
            this.displayedView = this.originalView;
            this.currentView = null;
            this.currentLayoutId = -1;
        }
    }

    public View getOriginalView() {
        return this.originalView;
    }

    public View getCurrentView() {
        return this.currentView;
    }

    public View getDisplayedView() {
        return this.displayedView;
    }

    private boolean ensureParent() {
        // The parent is cached because after the first swap the original is out of the hierarchy,
        // and its getParent() no longer finds the container.
        if (this.parent == null) {
            this.parent = (ViewGroup) this.originalView.getParent();
            if (this.parent == null) {
                Log.e(TAG, "the source view have not attach to any view");
                return false;
            }
            // If no child matches, index keeps its previous value, 0 at first.
            int count = this.parent.getChildCount();
            int i = 0;
            while (true) {
                if (i >= count) {
                    break;
                } else if (this.originalView != this.parent.getChildAt(i)) {
                    i++;
                } else {
                    this.index = i;
                    break;
                }
            }
        }
        return true;
    }
}
