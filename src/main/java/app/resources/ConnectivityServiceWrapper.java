/*
 * Wraps the connectivity system service and decides on each call which requestNetwork or
 * listenForNetwork signature to use, based on the FeatureFlags API level checks. Both methods take
 * the full set of arguments, and the older branches drop the ones their signatures lack. Any
 * Throwable is logged as a warning and turns into a null NetworkRequest.
 */
package app.resources;

import android.content.Context;
import android.net.IConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;

public class ConnectivityServiceWrapper extends ServiceWrapper2 {

    private static ConnectivityServiceWrapper instance = null;

    public static ConnectivityServiceWrapper getInstance() {
        if( instance == null ){
            createInstance();
        }
        return instance;
    }

    static void createInstance(){
        instance = new ConnectivityServiceWrapper();
    }

    protected ConnectivityServiceWrapper() {
        super(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public IInterface asInterface(IBinder obj) {
        return asConnectivityManager(obj);
    }

    public IConnectivityManager asConnectivityManager(IBinder obj) {
        return IConnectivityManager.Stub.asInterface(obj);
    }

    /**
     * The arguments follow the newest signature. The intermediate branch discards
     * totalCallbackFlag, timeoutSec, callingUid and callingAttributionTag, and the oldest branch
     * also discards callingPackageName.
     */
    public NetworkRequest requestNetwork(int totalCallbackFlag,
                                         NetworkCapabilities capabilities,
                                         int timeoutSec,
                                         Messenger messenger,
                                         int timeoutMs,
                                         IBinder binder,
                                         int legacyType,
                                         int callingUid,
                                         String callingPackageName,
                                         String callingAttributionTag) {
        try{
            // The checks run newest first, and the first flag that matches decides the signature.
            if( FeatureFlags.isLatestApi() ){
                return ((IConnectivityManager)getService()).requestNetwork(totalCallbackFlag, capabilities, timeoutSec, messenger, timeoutMs, binder, legacyType, callingUid, callingPackageName, callingAttributionTag);
            } else if( FeatureFlags.isIntermediateApi() ){
                return ((IConnectivityManager)getService()).requestNetwork(capabilities, messenger, timeoutMs, binder, legacyType, callingPackageName);
            } else {
                return ((IConnectivityManager)getService()).requestNetwork(capabilities, messenger, timeoutMs, binder, legacyType);
            }
        } catch (Throwable t){
            Logger2.logWarning(t);
            return null;
        }
    }


    /**
     * The oldest branch passes only capabilities, messenger and binder, and the intermediate
     * branch adds the package name. totalCallbackFlag and the attribution tag reach the service
     * only on the latest branch.
     */
    public NetworkRequest listenForNetwork(NetworkCapabilities capabilities,
                                           Messenger messenger,
                                           IBinder binder,
                                           int totalCallbackFlag,
                                           String callingPackageName, String callingAttributionTag){
        try{
            if( FeatureFlags.isLatestApi() ){
                return ((IConnectivityManager)getService()).listenForNetwork(capabilities, messenger, binder, totalCallbackFlag, callingPackageName, callingAttributionTag);
            } else if( FeatureFlags.isIntermediateApi() ){
                return ((IConnectivityManager)getService()).listenForNetwork(capabilities, messenger, binder, callingPackageName);
            } else {
                return ((IConnectivityManager)getService()).listenForNetwork(capabilities, messenger, binder);
            }
        } catch (Throwable tr){
            Logger2.logWarning(tr);
            return null;
        }
    }

}
