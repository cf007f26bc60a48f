package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.resources.GuardProvider;
import app.resources.ProviderDelegate;

/**
 * A thin provider shell that forwards every operation to a GuardProvider delegate. The row methods
 * pass this provider along; call does not.
 */
public final class ServerProvider extends ContentProvider {
    // Counters that drive the opaque branch conditions below.
    private static int marker = 1;
    private static int phase;
    /**
     * The delegate is final and is built with the instance, so it exists before onCreate and is
     * never replaced.
     */
    private final ProviderDelegate delegate = new GuardProvider();

    @Override
    public boolean onCreate() {
        int i = phase + 115;
        marker = i % 128;
        if (!(i % 2 != 0)) {
            this.delegate.onCreate(this);
            throw null;
        }
        // The delegate's result is returned as is, so a false from it tells the system the
        // provider failed to start.
        boolean created = this.delegate.onCreate(this);
        marker = (phase + 45) % 128;
        return created;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        phase = (marker + 89) % 128;
        Bundle result = this.delegate.call(method, arg, extras);
        marker = (phase + 23) % 128;
        return result;
    }

    @Override
    public Bundle call(String method, String arg, String extras, Bundle bundle) {
        phase = (marker + 113) % 128;
        // method is dropped here, and arg, extras and bundle shift into the delegate's method, arg
        // and extras slots.
        Bundle result = this.delegate.call(arg, extras, bundle);
        int i = (phase + 13) % 128;
        marker = i;
        int i2 = i % 2;
        if ((i2 == 0 ? (char) 16 : ':') != 16) {
            return result;
        }
        throw null;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Cursor cursor;
        int i = (marker + 21) % 128;
        phase = i;
        if (i % 2 != 0) {
            cursor = this.delegate.query(this, uri, strArr, str, strArr2, str2);
            int i1 = 49 / 0;
        } else {
            cursor = this.delegate.query(this, uri, strArr, str, strArr2, str2);
        }
        int i2 = (marker + 35) % 128;
        phase = i2;
        if ((i2 % 2 != 0 ? '\'' : '^') == '\'') {
            Object obj2 = null;
            int length2 = ((Object[]) obj2).length;
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String type;
        int i = (marker + 51) % 128;
        phase = i;
        if (i % 2 != 0) {
            type = this.delegate.getType(this, uri);
            int i1 = 7 / 0;
        } else {
            type = this.delegate.getType(this, uri);
        }
        phase = (marker + 29) % 128;
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        marker = (phase + 3) % 128;
        Uri inserted = this.delegate.insert(this, uri, values);
        int i = (phase + 59) % 128;
        marker = i;
        if (!(i % 2 == 0)) {
            return inserted;
        }
        throw null;
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String str, String[] strArr) {
        phase = (marker + 49) % 128;
        // The row count comes straight from the delegate, with no adjustment.
        int deleted = this.delegate.delete(this, uri, str, strArr);
        phase = (marker + 99) % 128;
        return deleted;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        int i = (marker + 55) % 128;
        phase = i;
        if (i % 2 != 0) {
            this.delegate.update(this, uri, contentValues, str, strArr);
            throw null;
        }
        ProviderDelegate providerDelegate = this.delegate;
        int intValue = providerDelegate.update(this, uri, contentValues, str, strArr);
        marker = (phase + 37) % 128;
        return intValue;
    }
}
