/*
 * Declares four callbacks, each of which receives the View it concerns.
 */
package app.resources;

import android.view.View;

public interface ViewCallbacks {
    void asBinder(View view);

    void getDefaultImpl(View view);

    void onTransact(View view);

    void setDefaultImpl(View view);
}
