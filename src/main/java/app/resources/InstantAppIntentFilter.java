/*
 * Wraps one ActivityTransitionCoordinator source and exposes it two ways: as a new InputStream, or
 * as a LegacyFocusStateMapper built from the source's bytes. Each call wraps the source in a fresh
 * AnimatorListenerAdapter. asInterface is the unchecked form of setDefaultImpl.
 */
package app.resources;

import com.solretix.a.setUICustomization;

import java.io.IOException;
import java.io.InputStream;

public final class InstantAppIntentFilter implements PackageSharedLibraryUpdater {
    private ActivityTransitionCoordinator source;

    public InstantAppIntentFilter(ActivityTransitionCoordinator source) {
        this.source = source;
    }

    @Override
    public final InputStream openStream() {
        return new AnimatorListenerAdapter(this.source);
    }

    @Override
    public final LegacyFocusStateMapper setDefaultImpl() throws IOException {
        return new ActivityInfo(NanoAppBinary.asBinder(new AnimatorListenerAdapter(source)));
    }

    @Override
    public final LegacyFocusStateMapper asInterface() {
        try {
            return this.setDefaultImpl();
        } catch (IOException e) {
            StringBuilder message = new StringBuilder("IOException converting stream to byte array: ");
            message.append(e.getMessage());
            // The message and the original exception are passed on, so callers of asInterface need
            // no IOException handling.
            throw new setUICustomization(message.toString(), e);
        }
    }
}
