/*
 * Wraps the service registered as "content" for sync settings and periodic syncs. Reads turn
 * RemoteException into RuntimeException, while setSyncAutomaticallyAsUser and addPeriodicSync drop
 * it silently and setIsSyncable logs it. Every Bundle for periodic sync first goes through
 * validateExtras, so only simple value types reach the service, and addPeriodicSync also rejects
 * one-shot sync flags.
 */
package app.resources;

import android.accounts.Account;
import android.content.IContentService;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class ContentServiceWrapper extends ServiceWrapper2 {

    private static ContentServiceWrapper instance = null;

    public static ContentServiceWrapper getInstance() {
        if( instance == null ){
            createInstance();
        }
        return instance;
    }

    static void createInstance(){
        instance = new ContentServiceWrapper();
    }

    protected ContentServiceWrapper() {
        super("content");
    }

    @Override
    public IInterface asInterface(IBinder obj) {
        return asContentService(obj);
    }


    public IContentService asContentService(IBinder obj){
        return IContentService.Stub.asInterface(obj);
    }

    public boolean getSyncAutomatically(Account account, String providerName){
        try {
            return ((IContentService)getService()).getSyncAutomatically(account, providerName);
        } catch (RemoteException e) {
            // Failure is raised as an unchecked exception, so callers need not declare
            // RemoteException and no default boolean is invented.
            throw new RuntimeException("the ContentService should always be reachable", e);
        }
    }
    public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) {
        try {
            return ((IContentService)getService()).getSyncAutomaticallyAsUser(account, providerName, userId);
        } catch (RemoteException e) {
            throw new RuntimeException("the ContentService should always be reachable", e);
        }
    }


    public void setSyncAutomatically(Account account, String providerName, boolean sync) {
        // Delegates with the current user id from UserIdUtils, so the per-user method is the only
        // path to the service.
        setSyncAutomaticallyAsUser(account, providerName, sync, UserIdUtils.getUserId());
    }

    public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) {
        try {
            ((IContentService)getService()).setSyncAutomaticallyAsUser(account, providerName, sync, userId);
        } catch (RemoteException e) {
        }
    }

    public void addPeriodicSync(Account account, String authority, Bundle extras,long pollFrequency){
        // Validation runs before the flags are read. A bundle holding an unsupported type fails
        // with "unexpected value type", and a null bundle fails inside validateExtras with an
        // IllegalArgumentException that wraps the NullPointerException.
        validateExtras(extras);
        // Any of these flags set to true rejects the request. Missing keys default to false, so an
        // empty bundle passes.
        if (extras.getBoolean("force", false)
                || extras.getBoolean("do_not_retry", false)
                || extras.getBoolean("ignore_backoff", false)
                || extras.getBoolean("ignore_settings", false)
                || extras.getBoolean("initialize", false)
                || extras.getBoolean("force", false)
                || extras.getBoolean("expedited", false)) {
            throw new IllegalArgumentException("illegal extras were set");
        }
        try {
            ((IContentService)getService()).addPeriodicSync(account, authority, extras, pollFrequency);
        } catch (RemoteException e) {
        }
    }

    /**
     * Null values are accepted, as are Long, Integer, Boolean, Float, Double, String and Account.
     * For example, an int[] value throws with the class name "[I" in the message.
     */
    public static void validateExtras(Bundle extras) {
        try {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value == null || value instanceof Long || value instanceof Integer
                        || value instanceof Boolean || value instanceof Float
                        || value instanceof Double || value instanceof String
                        || value instanceof Account) {
                    continue;
                }
                throw new IllegalArgumentException("unexpected value type: "
                        + value.getClass().getName());
            }
        } catch (IllegalArgumentException e) {
            // Its own IllegalArgumentException is rethrown as is, so the broader catch below does
            // not wrap it a second time.
            throw e;
        } catch (RuntimeException exc) {
            // Any other runtime failure while reading the Bundle, including a null bundle, is
            // reported as IllegalArgumentException.
            throw new IllegalArgumentException("error unparceling Bundle", exc);
        }
    }

    public void removePeriodicSync(Account account, String providerName, Bundle extras) {
        // Unlike addPeriodicSync, only the value types are checked here and no flags are.
        validateExtras(extras);
        try {
            ((IContentService)getService()).removePeriodicSync(account, providerName,extras);
        } catch (RemoteException e) {
            throw new RuntimeException("the ContentService should always be reachable", e);
        }
    }


    public int getIsSyncable(Account account, String providerName){
        try {
            return ((IContentService)getService()).getIsSyncable(account, providerName);
        } catch (RemoteException e) {
            throw new RuntimeException("the ContentService should always be reachable", e);
        }
    }

    public int getIsSyncableAsUser(Account account, String providerName,int userId) {
        try {
            return ((IContentService)getService()).getIsSyncableAsUser(account, providerName, userId);
        } catch (RemoteException e) {
            throw new RuntimeException("the ContentService should always be reachable", e);
        }
    }

    public void setIsSyncable(Account account, String providerName, int syncable) {
        try {
            ((IContentService)getService()).setIsSyncable(account, providerName, syncable);
        } catch (RemoteException e) {
            Logger2.logError(e);
        }
    }
}
