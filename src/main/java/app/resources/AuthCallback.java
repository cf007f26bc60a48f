/*
 * Callback contract through which an authorization attempt reports success or failure.
 */
package app.resources;

import com.paypal.openid.AuthorizationException;

public interface AuthCallback {
    String getTrackingID();
    void completeWithSuccess(AuthResult info);
    void completeWithFailure(AuthorizationException ex);
}
