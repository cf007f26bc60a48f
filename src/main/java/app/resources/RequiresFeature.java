/*
 * Wraps an ActivityTransitionCoordinator and converts its asInterface() result into an
 * IntKeyframeSet. setDefaultImpl turns IllegalArgumentException into getEnvironment and keeps the
 * message and cause. asInterface calls setDefaultImpl and wraps both IOException and
 * IllegalArgumentException in setUICustomization with the message "unable to get DER object".
 */
package app.resources;

import com.solretix.a.getEnvironment;
import com.solretix.a.setUICustomization;

import java.io.IOException;

public final class RequiresFeature implements BackupHelper, KeySet {
    private ActivityTransitionCoordinator delegate;

    public RequiresFeature(ActivityTransitionCoordinator activityTransitionCoordinator) {
        this.delegate = activityTransitionCoordinator;
    }

    @Override
    public final LegacyFocusStateMapper asInterface() {
        try {
            return setDefaultImpl();
        } catch (IOException e) {
            throw new setUICustomization("unable to get DER object", e);
        } catch (IllegalArgumentException e) {
            throw new setUICustomization("unable to get DER object", e);
        }
    }

    @Override
    public final LegacyFocusStateMapper setDefaultImpl() throws IOException {
        try {
            return new IntKeyframeSet(this.delegate.asInterface());
        } catch (IllegalArgumentException e) {
            throw new getEnvironment(e.getMessage(), e);
        }
    }
}
