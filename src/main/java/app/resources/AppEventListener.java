/*
 * Receives merged event bundles on the dispatcher's local handler thread.
 */
package app.resources;

import android.os.Bundle;

public interface AppEventListener {
    void onEvent(int code, Bundle data);
}
