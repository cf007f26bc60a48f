/*
 * Keeps a single process-wide, replaceable AuthInfo, initially built from null.
 */
package app.resources

import com.paypal.android.platform.authsdk.authinterface.AuthInfo

object AuthInfoHolder{
    var authInfo = AuthInfo(null)
}
