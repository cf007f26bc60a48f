/*
 * Contract a content provider delegates its data and lifecycle calls to. Every method except call
 * takes the provider as its first argument, so an implementation can reach the provider's context,
 * as ProxyContentProviderImpl.onCreate does.
 */
package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public interface ProxyContentProvider {

    Uri insert(ContentProvider provider, Uri uri, ContentValues values);

    boolean onCreate(ContentProvider provider);

    int update(ContentProvider provider, Uri uri, ContentValues values, String selection,
               String[] selectionArgs);

    int delete(ContentProvider provider, Uri uri, String selection, String[] selectionArgs);

    String getType(ContentProvider provider, Uri uri);

    Cursor query(ContentProvider provider, Uri uri, String[] projection, String selection,
                 String[] selectionArgs, String sortOrder);

    Bundle call(String method, String arg, Bundle extras);
}
