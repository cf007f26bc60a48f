/*
 * Callback receiving each instrumentation status code with its result bundle.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.os.Bundle;

public interface InstrumentStatusListener {
    void onStatus(int resultCode, Bundle results);
}
