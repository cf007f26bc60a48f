/*
 * Lazily creates one shared wrapper around the app widget system service, found by its Context
 * name, and forwards widget updates to it. Every update is tagged with this app's package name
 * from AppContext2. updateAppWidgetIds lets RemoteException reach the caller, while
 * updateAppWidgetIdsSafely catches any Throwable and logs it as an error.
 */
package app.resources;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.android.internal.appwidget.IAppWidgetService;

public class AppWidgetServiceWrapper extends ServiceWrapper2 {

    private static AppWidgetServiceWrapper instance = null;

    public static AppWidgetServiceWrapper getInstance() {
        if( instance == null ){
            createInstance();
        }
        return instance;
    }

    static void createInstance(){
        instance = new AppWidgetServiceWrapper();
    }

    protected AppWidgetServiceWrapper() {
        super(Context.APPWIDGET_SERVICE);
    }

    @Override
    public IInterface asInterface(IBinder obj) {
        return asAppWidgetService(obj);
    }

    public IAppWidgetService asAppWidgetService(IBinder obj){
        return IAppWidgetService.Stub.asInterface(obj);
    }

    /**
     * Callers must handle RemoteException. The package name is filled in here, so callers pass
     * only the widget ids and the views.
     */
    public void updateAppWidgetIds(int[] appWidgetIds, RemoteViews views) throws RemoteException{
        ((IAppWidgetService)getService()).updateAppWidgetIds(AppContext2.getPackageName(), appWidgetIds, views);
    }


    public void updateAppWidgetIdsSafely(int[] appWidgetIds, RemoteViews views){
        try{
            ((IAppWidgetService)getService()).updateAppWidgetIds(AppContext2.getPackageName(), appWidgetIds, views);
        } catch (Throwable t){
            Logger2.logError(t);
        }
    }
}
