/*
 * Callback that receives each event wrapped in a non-null EventHolder.
 */
package o;

import androidx.annotation.NonNull;

public interface StatsListener<T> {
    void onEvent(@NonNull EventHolder<T> event);
}
