package com.calvitia.sdk.proxy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import app.resources.AppEventDispatcher;
import app.resources.VirtualCore;

/**
 * Only call does real work here. The row methods return no cursor, no type and no URI, and update
 * reports 0 rows.
 */
public class StubContentProvider extends ContentProvider {
    // Counters that drive the opaque branch conditions below.
    private static int phase;
    private static int marker = 1;

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        int i = (phase + 45) % 128;
        marker = i;
        int i2 = i + 81;
        phase = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return true;
        }
        throw null;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        int i = (phase + 75) % 128;
        marker = i;
        if (i % 2 != 0) {
            int i2 = i + 49;
            phase = i2 % 128;
            if (!(i2 % 2 != 0)) {
                return null;
            }
            int i3 = 54 / 0;
            return null;
        }
        throw null;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        int i = phase;
        marker = (i + 119) % 128;
        int i2 = i + 9;
        marker = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return null;
        }
        throw null;
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        int i = marker;
        phase = (i + 29) % 128;
        phase = (i + 83) % 128;
        return null;
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String str, String[] strArr) {
        int i = (marker + 117) % 128;
        phase = i;
        int i2 = 0;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            i2 = 1;
        }
        marker = (i + 39) % 128;
        return i2;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        int i = marker;
        phase = (i + 109) % 128;
        phase = (i + 67) % 128;
        return 0;
    }

    /**
     * This overload ignores method. It passes arg, extras and bundle into the method, arg and
     * extras slots of the three-argument call.
     */
    @Override // android.content.ContentProvider
    public Bundle call(String method, String arg, String extras, Bundle bundle) {
        int i = (phase + 89) % 128;
        marker = i;
        if (!(i % 2 == 0)) {
            Bundle call = call(arg, extras, bundle);
            int i2 = (marker + 117) % 128;
            phase = i2;
            if ((i2 % 2 != 0 ? '9' : '&') != '&') {
                Object obj = null;
                int length = ((Object[]) obj).length;
            }
            return call;
        }
        call(arg, extras, bundle);
        throw null;
    }

    @Override // android.content.ContentProvider
    public Bundle call(String method, String arg, Bundle extras) {
        // Every reply carries this process's pid, even for unrecognised method names, so a caller
        // can always tell which process answered.
        Bundle bundle = new Bundle();
        bundle.putInt("pid", Process.myPid());
        if ("_stub_init_process_".equals(method)) {
            // The initProcess event is dispatched only when the core has already initialised. When
            // extras is null, the package and process names in the message are empty.
            if (VirtualCore.getInst().hasInit()) {
                int i = phase;
                int i2 = i + 109;
                marker = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                String string;
                if ((extras != null ? '_' : ' ') != ' ') {
                    i += 45;
                    marker = i % 128;
                    if (i % 2 == 0) {
                        extras.getString("package_name");
                        throw null;
                    }
                    string = extras.getString("package_name");
                } else {
                    string = "";
                }
                AppEventDispatcher.dispatch("initProcess",
                        "pkg: " + string + " processName: " + (extras != null ? extras.getString("process_name") : ""),
                        null);
            }
            // The extras are copied first and "client" is written after, so any "client" key the
            // caller sent is replaced by the core binder. initClient then receives pid, extras and
            // binder together.
            bundle.putAll(extras);
            bundle.putBinder("client", VirtualCore.getInst().asBinder());
            VirtualCore.getInst().initClient(bundle);
        } else {
            // Preheat returns the pid and the client binder without calling initClient.
            if ((!"_stub_preheat_process_".equals(method) ? 'C' : '\f') == '\f') {
                marker = (phase + 65) % 128;
                bundle.putBinder("client", VirtualCore.getInst().asBinder());
            }
        }
        return bundle;
    }
}
