/*
 * Offers one static wrapper over the content service binder; it exists only after init has run,
 * since there is no lazy get.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.ContentResolver;
import android.content.IContentService;
import android.os.IBinder;

/** Wraps the content service binder (observers and sync of the host). */
public class HostContentResolver extends SystemServiceWrapper<IContentService> {

    public static HostContentResolver instance;

    public static void init() {
        instance = new HostContentResolver();
    }

    public HostContentResolver() {
        // Resolves the binder by the content service's registered name.
        super(ContentResolver.CONTENT_SERVICE_NAME);
    }

    @Override
    public IContentService newStubInterface(IBinder binder) {
        // Wraps the binder as the typed IContentService.
        return IContentService.Stub.asInterface(binder);
    }
}
