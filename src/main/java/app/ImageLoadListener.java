/*
 * Handles image events from a SubsamplingScaleImageView. When the image finishes loading, it hides
 * the progress bar and chooses one of two minimum scale types according to the flag. When loading
 * fails, it switches the view to a bitmap decoded from the file, or to a resource image if no
 * bitmap is produced. Preview, tile and ready events are ignored.
 */
package app;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class ImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    private final File imageFile;
    private final int resourceId;
    private final ProgressBar progressBar;
    private final boolean useAlternateScale;
    private final SubsamplingScaleImageView view;

    public ImageLoadListener(SubsamplingScaleImageView view, ProgressBar progressBar, int resourceId, boolean useAlternateScale, File imageFile) {
        this.view = view;
        this.progressBar = progressBar;
        this.resourceId = resourceId;
        this.useAlternateScale = useAlternateScale;
        this.imageFile = imageFile;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
        progressBar.setVisibility(View.INVISIBLE);
        if (useAlternateScale) {
            view.setMinimumScaleType(4);
        } else {
            view.setMinimumScaleType(1);
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
        // Fall back to a bitmap decoded from the file, or to the placeholder resource.
        Bitmap overlapped = BitmapLoader.decodeSampled(imageFile, view.getMeasuredWidth(), view.getMeasuredHeight());
        // A null decoder result selects the resource image instead of a bitmap.
        ImageSource image = overlapped == null ? ImageSource.resource(resourceId) : ImageSource.bitmap(overlapped);
        view.setImage(image);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
