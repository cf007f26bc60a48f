/*
 * Wraps the "mount" binder service through ServiceWrapper2 as an IStorageManager, shared through a
 * lazily created single instance. Its one query turns the volume array into a list and falls back
 * to an empty list on any failure.
 */
package app.resources;

import android.os.IBinder;
import android.os.IInterface;
import android.os.storage.IStorageManager;
import android.os.storage.VolumeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageManagerProxy extends ServiceWrapper2 {

    private static StorageManagerProxy instance;

    @Override
    public IInterface createInterface(IBinder binder) {
        return asStorageManager(binder);
    }

    public static StorageManagerProxy getInstance(){
        if(instance == null){
            create();
        }
        return instance;
    }
    static void create(){
        instance = new StorageManagerProxy();
    }
    protected StorageManagerProxy() {
        super("mount");
    }

    public IStorageManager asStorageManager(IBinder binder){
        return IStorageManager.Stub.asInterface(binder);
    }

    /**
     * A null array or a failing service call both end in the catch, so callers always get a list.
     * The success result comes from Arrays.asList, so it is fixed-size.
     */
    public List<VolumeInfo> getVolumeList() {
        try {
            IStorageManager storageManager = (IStorageManager) getService();
            VolumeInfo[] infoArr = storageManager.getVolumes(0);
            return Arrays.asList(infoArr);
        } catch (Throwable e) {
            Logger2.log(e);
            return new ArrayList<>();
        }
    }
}
