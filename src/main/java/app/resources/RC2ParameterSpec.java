/*
 * Declares a contract with no implementation here. It has accessors returning strings,
 * java.util.Date timestamps, longs, flags, key-spec typed objects and lists of IvParameterSpec. It
 * also has a Future-returning call and two void setDefaultImpl variants.
 */
package app.resources;

import java.util.Date;
import java.util.concurrent.Future;

public interface RC2ParameterSpec {
    Future<?> IconCompatParcelizer();

    java.lang.String MediaBrowserCompat$CustomActionResultReceiver();

    OAEPParameterSpec MediaBrowserCompat$ItemReceiver();

    long MediaBrowserCompat$SearchResultReceiver();

    AbstractAccountAuthenticator MediaDescriptionCompat();

    SecretKeySpec MediaMetadataCompat();

    boolean ParcelableVolumeInfo();

    boolean PlaybackStateCompat$CustomAction();

    Date RatingCompat();

    java.lang.String RemoteActionCompatParcelizer();

    java.lang.String asBinder();

    /**
     * asBinder and asInterface are each overloaded: the int-taking forms return a list or a
     * string, while the no-argument forms return a string or a list.
     */
    java.util.List<IvParameterSpec> asBinder(int i);

    java.lang.String asInterface(int i);

    java.util.List<IvParameterSpec> asInterface();

    java.lang.String[] getDefaultImpl();

    Date onConnected();

    java.util.List<IvParameterSpec> onConnectionFailed();

    DHPrivateKeySpec onConnectionSuspended();

    java.lang.String onTransact();

    long read();

    void setDefaultImpl();

    void setDefaultImpl(IvParameterSpec ivParameterSpec);

    java.lang.String setInternalConnectionCallback();

    boolean viewModels();

    boolean viewModels$default();

    Date write();
}
