package com.calvitia.sdk.event;

import android.os.Bundle;

/** Receives the engine's events (an event code and its data) in the process that listens. */
public interface OnReceivedEventListener {
    void onReceivedEvent(int code, Bundle args);
}
