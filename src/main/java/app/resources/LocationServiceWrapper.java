/*
 * Wraps the location system service and maps each request or removal onto the signature the
 * platform level offers, using the FeatureFlags latest and intermediate checks. Most operations
 * come in pairs. The plain method lets RemoteException escape, while the Safely variant catches
 * any Throwable, logs it as an error and returns null where a value is expected. On the latest
 * level, requestLocationUpdates and removeUpdates go to registerLocationListener and
 * unregisterLocationListener instead of the older request and remove calls.
 */
package app.resources;

import android.app.PendingIntent;
import android.content.Context;
import android.location.ILocationListener;
import android.location.ILocationManager;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class LocationServiceWrapper extends ServiceWrapper2 {

    private static LocationServiceWrapper instance = null;

    public static LocationServiceWrapper getInstance() {
        if( instance == null ){
            createInstance();
        }
        return instance;
    }

    static void createInstance(){
        instance = new LocationServiceWrapper();
    }

    protected LocationServiceWrapper() {
        super(Context.LOCATION_SERVICE);
    }

    @Override
    public IInterface asInterface(IBinder obj) {
        return asLocationManager(obj);
    }

    public ILocationManager asLocationManager(IBinder obj){
        return ILocationManager.Stub.asInterface(obj);
    }

    /**
     * Arguments pass straight through to the newest registration signature, with no level check.
     */
    public void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String token) throws RemoteException{
        ((ILocationManager)getService()).registerLocationListener(provider, request, listener, packageName, attributionTag, token);
    }

    public void registerLocationListenerSafely(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String token){
        try{
            registerLocationListener(provider, request, listener, packageName, attributionTag, token);
        } catch (Throwable t){
            Logger2.logError(t);
        }
    }

    /**
     * There is no throws clause because any failure on any branch is logged. The PendingIntent is
     * forwarded only on the older branches, and the oldest branch also drops attributionTag and
     * listenerId.
     */
    public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId){
        try{
            if( FeatureFlags.isLatestApi() ){
                // The newest registration call takes the provider as its own argument, so it is
                // read reflectively from the request's mProvider field, and listenerId is passed
                // as the token.
                String provider = (String) ReflectUtils.getObjectField(request, "mProvider");
                ((ILocationManager)getService()).registerLocationListener(provider, request, listener, packageName, attributionTag, listenerId);
            } else if( FeatureFlags.isIntermediateApi() ){
                ((ILocationManager)getService()).requestLocationUpdates(request, listener, intent, packageName, attributionTag, listenerId);
            } else {
                ((ILocationManager)getService()).requestLocationUpdates(request, listener, intent, packageName);
            }
        } catch (Throwable t){
            Logger2.logError(t);
        }
    }

    public void unregisterLocationListener(ILocationListener listener)  throws RemoteException {
        ((ILocationManager)getService()).unregisterLocationListener(listener);
    }

    public void unregisterLocationListenerSafely(ILocationListener listener){
        try{
            unregisterLocationListener(listener);
        } catch (Throwable t){
            Logger2.logError(t);
        }
    }

    public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException  {
        // The newest level only unregisters the listener and ignores intent and packageName, and
        // the intermediate level drops packageName. Only the oldest branch uses all three.
        if( FeatureFlags.isLatestApi() ){
            ((ILocationManager)getService()).unregisterLocationListener(listener);
        } else if( FeatureFlags.isIntermediateApi() ){
            ((ILocationManager)getService()).removeUpdates(listener, intent);
        } else {
            ((ILocationManager)getService()).removeUpdates(listener, intent, packageName);
        }
    }

    public void removeUpdatesSafely(ILocationListener listener, PendingIntent intent, String packageName){
        try{
            removeUpdates(listener, intent, packageName);
        } catch (Throwable t){
            Logger2.logError(t);
        }
    }

    /**
     * This overload uses the LastLocationRequest signature directly, without the level check that
     * the LocationRequest overload makes.
     */
    public Location getLastLocation(String provider, LastLocationRequest request, String packageName, String attributionTag) throws RemoteException {
        return ((ILocationManager)getService()).getLastLocation(provider, request,packageName, attributionTag);
    }

    public Location getLastLocationSafely(String provider, LastLocationRequest request, String packageName, String attributionTag){
        try{
            return getLastLocation(provider, request, packageName, attributionTag);
        } catch (Throwable t){
            Logger2.logError(t);
            // A null return here means either that there is no location or that the call failed,
            // and only the log tells the two apart.
            return null;
        }
    }

    public Location getLastLocation(LocationRequest request,String packageName, String attributionTag) throws RemoteException {
        // This overload has no latest-level branch, and its oldest branch drops attributionTag.
        if( FeatureFlags.isIntermediateApi() ){
            return ((ILocationManager)getService()).getLastLocation(request, packageName, attributionTag);
        } else {
            return ((ILocationManager)getService()).getLastLocation(request, packageName);
        }
    }

    public Location getLastLocationSafely(LocationRequest request,String packageName, String attributionTag){
        try{
            return getLastLocation(request, packageName, attributionTag);
        } catch (Throwable t){
            Logger2.logError(t);
            return null;
        }
    }

    public void locationCallbackFinished(ILocationListener listener)  {
        try{
            // The finished notification is sent only below the latest level. On the latest level
            // the method does nothing.
            if( !FeatureFlags.isLatestApi() ){
                ((ILocationManager)getService()).locationCallbackFinished(listener);
            }
        } catch (Throwable t){
            Logger2.logError(t);
        }
    }
}
