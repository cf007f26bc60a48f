/*
 * Adapts the general download listener callbacks into five simple hooks for subclasses. The
 * progress-aware start callback is final and drops its progress model, always calling
 * onStart(task). onStateChanged turns the task's end cause into exactly one of onComplete,
 * onCancel, onError or onBusy. Subclasses then see only the task, plus the exception on error.
 */
package app.resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An object listener of current download task state.
 */
public abstract class DownloadStateListener extends DownloadListenerBase {

    @Override
    public final void onStart(@NonNull DownloadTask task, @NonNull ListenerAssist.ProgressModel info) {
        onStart(task);
    }

    @Override
    public void onStateChanged(@NonNull DownloadTask task, @NonNull TaskEndCause state,
                                  @Nullable Exception ex, @NonNull ListenerAssist.ProgressModel info) {
        // PRE_ALLOCATE_FAILED and ERROR share onError and pass the exception through, while
        // FILE_BUSY and SAME_TASK_BUSY share onBusy.
        switch (state) {
            case COMPLETED:
                onComplete(task);
                break;
            case CANCELED:
                onCancel(task);
                break;
            case PRE_ALLOCATE_FAILED:
            case ERROR:
                onError(task, ex);
                break;      
            case FILE_BUSY:
            case SAME_TASK_BUSY:
                onBusy(task);
                break;
            default:
                // Any other end cause calls no hook and is only logged as a warning.
                DownloadLog.warn("DownloadListener3", "Don't support " + state);
                break;
        }
    }

    protected abstract void onStart(@NonNull DownloadTask task);

    protected abstract void onBusy(@NonNull DownloadTask task);

    protected abstract void onCancel(@NonNull DownloadTask task);

    protected abstract void onComplete(@NonNull DownloadTask task);

    protected abstract void onError(@NonNull DownloadTask task, @NonNull Exception e);
}
