/*
 * Provides the Instagram variant of the SubscriptSpan login handler. It reports a fixed login-type
 * string and application type. It builds a login intent from the request's fields plus an e2e
 * value, stores that value, and then tries to start the intent. It can be rebuilt from a Parcel
 * through CREATOR, and writeToParcel adds nothing beyond the superclass.
 */
package o

import android.os.Parcel
import android.os.Parcelable

internal class InstagramLoginHandler : SubscriptSpan {
    private val loginType = "instagram_login"
    private val appType = LeakedClosableViolation.INSTAGRAM_APPLICATION_WEB

    internal constructor(loginClient: RasterizerSpan) : super(loginClient)

    internal constructor(source: Parcel) : super(source)

    override fun onTransact(): String {
        return loginType
    }

    override fun asInterface(): LeakedClosableViolation {
        return appType
    }

    /**
     * Builds the Instagram login intent and tries to start it; returns 1 if started, else 0.
     */
    override fun asBinder(request: RasterizerSpan.ActionBar): Int {
        // The same e2e value goes into the intent and is then stored under "e2e", so both uses
        // must read this one variable.
        val e2e = RasterizerSpan.asBinder.getDefaultImpl()
        // The first argument falls back to ListPreference.asInterface() when
        // RemoteActionCompatParcelizer().asBinder() is null, and a null write() becomes
        // BulletSpan.NONE.
        val intent = AndroidBidi.asInterface(
            RemoteActionCompatParcelizer().asBinder()
                    ?: ListPreference.asInterface(),
            request.onTransact(),
            request.`MediaBrowserCompat$CustomActionResultReceiver`(), e2e, request.RatingCompat(),
            request.`MediaBrowserCompat$MediaItem`(), request.write() ?: BulletSpan.NONE,
            onTransact(request.asBinder()), request.getDefaultImpl(),
            request.`MediaBrowserCompat$ItemReceiver`(), request.setInternalConnectionCallback(),
            request.`MediaBrowserCompat$SearchResultReceiver`(), request.MediaMetadataCompat()
        )

        getDefaultImpl("e2e", e2e)
        return if (onTransact(intent, RasterizerSpan.asBinder.asInterface())) 1 else 0
    }

    /**
     * Adds no fields, so the Parcel constructor must read back only what the superclass wrote.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstagramLoginHandler> =
            object : Parcelable.Creator<InstagramLoginHandler> {
                override fun createFromParcel(source: Parcel): InstagramLoginHandler {
                    return InstagramLoginHandler(source)
                }

                override fun newArray(size: Int): Array<InstagramLoginHandler?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
