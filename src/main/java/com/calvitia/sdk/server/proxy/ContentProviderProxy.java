/*
 * Forwards content-provider calls made against a proxy URI to a provider that is resolved per user
 * through the PackageManagerService and VirtualActivityManager classes. Each public operation
 * first calls resolveTarget. It reads the user id and authority from the path and decodes the real
 * target URI from the trailing Base64 text. It then calls acquireClient, which obtains the
 * provider's binder interface and wraps it in a ContentProviderClient. The operation is repeated
 * on that client with the decoded URI and the caller's other arguments, and a failure at any step
 * is logged and turned into null, 0, false or a fallback value.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.resources.AppContext2;
import app.resources.Logger2;
import app.resources.PackageManagerService;
import app.resources.ProviderClientFactory;
import app.resources.VirtualActivityManager;

public class ContentProviderProxy extends ContentProvider {
    private static int indexB = 1;
    private static int indexA = 0;

    // Path layout: /<userId>/<authority>/<url-safe base64 of the target uri>
    protected TargetProviderInfo resolveTarget(Uri uri) {
        if (!AppContext2.isReady()) {
            int i5 = indexA + 49;
            indexB = i5 % 128;
            if (i5 % 2 != 0) {
                return null;
            }
            throw new NullPointerException();
        }
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null) {
            return null;
        }
        indexB = (indexA + 65) % 128;
        if (pathSegments.size() < 3) {
            return null;
        }
        int i2 = -1;
        try {
            // A non-numeric first segment is logged and leaves i2 at -1, which is then treated as
            // having no valid user id.
            i2 = Integer.parseInt(pathSegments.get(0));
        } catch (NumberFormatException e) {
            Logger2.warn(e);
        }
        if (i2 == -1) {
            int i3 = indexB + 27;
            indexA = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 13 / 0;
            }
            int i6 = indexB + 77;
            indexA = i6 % 128;
            if (i6 % 2 == 0) {
                return null;
            }
            throw new NullPointerException();
        }
        String str = pathSegments.get(1);
        // The second segment is looked up as an authority for that user with flags 0; a null
        // result or a provider whose enabled flag is false leads to null.
        ProviderInfo info = PackageManagerService.getDefault().resolveContentProvider(str, 0, i2);
        if (info != null) {
            if (info.enabled) {
                String raw = uri.toString();
                String stripped = raw.substring(raw.indexOf(str, 1) + 1 + str.length());
                // Flag 8 is Base64.URL_SAFE, so the text uses - and _ in place of + and /; the
                // decoded bytes are read as UTF-8 and parsed into the target URI.
                String uriStr = new String(Base64.decode(stripped, 8), StandardCharsets.UTF_8);
                return new TargetProviderInfo(i2, info, Uri.parse(uriStr));
            }
            indexB = (indexA + 61) % 128;
        }
        return null;
    }

    /**
     * Gets the target provider's binder interface from VirtualActivityManager and builds a
     * ContentProviderClient around it through ProviderClientFactory.ctor, passing this proxy's
     * ContentResolver. An exception from either step is logged and gives null, and so does a null
     * interface, so callers read null as nothing to forward to. A new client is built on each
     * call.
     */
    private ContentProviderClient acquireClient(TargetProviderInfo info) {
        int i = indexA + 27;
        indexB = i % 128;
        IInterface provider;
        try {
            provider = VirtualActivityManager.getDefault().acquireProviderClientForInterface(info.info);
        } catch (Exception e) {
            Logger2.warn(e);
            return null;
        }
        if (i % 2 == 0) {
            int i1 = 13 / 0;
        }
        if (provider == null) {
            return null;
        }
        ContentProviderClient client;
        try {
            client = ProviderClientFactory.ctor.newInstance(getContext().getContentResolver(), provider, true);
        } catch (Exception e) {
            Logger2.warn(e);
            return null;
        }
        int i2 = indexB + 25;
        indexA = i2 % 128;
        if (i2 % 2 == 0) {
            return client;
        }
        throw new NullPointerException();
    }

    /**
     * Passes the caller's projection, selection, selection arguments and sort order unchanged to
     * the target with the decoded URI; failed resolution, no client or a RemoteException gives a
     * null cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        indexA = (indexB + 89) % 128;
        TargetProviderInfo resolveTarget = resolveTarget(uri);
        if (resolveTarget != null) {
            indexB = (indexA + 45) % 128;
            ContentProviderClient acquireClient = acquireClient(resolveTarget);
            if (acquireClient != null) {
                int i = indexB + 13;
                indexA = i % 128;
                try {
                    if (i % 2 == 0) {
                        return acquireClient.query(resolveTarget.uri, strArr, str, strArr2, str2);
                    }
                    acquireClient.query(resolveTarget.uri, strArr, str, strArr2, str2);
                } catch (RemoteException e) {
                    Logger2.warn(e);
                    indexB = (indexA + 113) % 128;
                    return null;
                }
                throw new NullPointerException();
            }
        }
        indexB = (indexA + 113) % 128;
        return null;
    }

    /**
     * Returns the MIME type the target reports for the decoded URI, or null when the target cannot
     * be reached.
     */
    @Override
    public String getType(Uri uri) {
        indexA = (indexB + 65) % 128;
        TargetProviderInfo resolveTarget = resolveTarget(uri);
        if (resolveTarget != null) {
            int i = indexB + 13;
            indexA = i % 128;
            if (i % 2 != 0) {
                acquireClient(resolveTarget);
                throw new NullPointerException();
            }
            ContentProviderClient acquireClient = acquireClient(resolveTarget);
            if (acquireClient != null) {
                String type;
                try {
                    type = acquireClient.getType(resolveTarget.uri);
                } catch (RemoteException e) {
                    Logger2.warn(e);
                    return null;
                }
                indexB = (indexA + 109) % 128;
                return type;
            }
        }
        return null;
    }

    /**
     * The URI returned is whatever the target provider reports, in the target's own form, not
     * rebuilt into the proxy path layout.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        int i = indexB + 99;
        indexA = i % 128;
        if (i % 2 == 0) {
            TargetProviderInfo resolveTarget = resolveTarget(uri);
            if (resolveTarget != null) {
                ContentProviderClient acquireClient = acquireClient(resolveTarget);
                if (acquireClient != null) {
                    int i2 = indexA + 85;
                    indexB = i2 % 128;
                    try {
                        if (i2 % 2 != 0) {
                            return acquireClient.insert(resolveTarget.uri, contentValues);
                        }
                        acquireClient.insert(resolveTarget.uri, contentValues);
                    } catch (RemoteException e) {
                        Logger2.warn(e);
                        return null;
                    }
                    throw new NullPointerException();
                }
            }
            return null;
        }
        resolveTarget(uri);
        throw new NullPointerException();
    }

    /**
     * Returns 0 both when the target deleted nothing and when it could not be resolved, acquired
     * or called, so the two cases look the same to callers.
     */
    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        TargetProviderInfo resolveTarget = resolveTarget(uri);
        if (resolveTarget != null) {
            ContentProviderClient acquireClient = acquireClient(resolveTarget);
            if (acquireClient != null) {
                indexB = (indexA + 33) % 128;
                int delete;
                try {
                    delete = acquireClient.delete(resolveTarget.uri, str, strArr);
                } catch (RemoteException e) {
                    Logger2.warn(e);
                    return 0;
                }
                int i = indexB + 95;
                indexA = i % 128;
                if (i % 2 == 0) {
                    return delete;
                }
                throw new NullPointerException();
            }
        }
        return 0;
    }

    /**
     * Forwards like delete, returning the target's count of updated rows or 0 on any failure.
     */
    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        TargetProviderInfo resolveTarget = resolveTarget(uri);
        if (resolveTarget != null) {
            int i = indexB + 75;
            indexA = i % 128;
            ContentProviderClient acquireClient = acquireClient(resolveTarget);
            if (i % 2 != 0) {
                int i1 = 41 / 0;
            }
            if (acquireClient == null) {
                return 0;
            }
            int i2 = indexA + 107;
            indexB = i2 % 128;
            try {
                if (i2 % 2 != 0) {
                    return acquireClient.update(resolveTarget.uri, contentValues, str, strArr);
                }
                acquireClient.update(resolveTarget.uri, contentValues, str, strArr);
            } catch (RemoteException e) {
                Logger2.warn(e);
                return 0;
            }
            throw new NullPointerException();
        }
        return 0;
    }

    /**
     * Canonicalizes the decoded URI at the target provider; null means the target could not be
     * reached or returned null itself.
     */
    @Override
    public Uri canonicalize(Uri uri) {
        int i = indexB + 85;
        indexA = i % 128;
        if (i % 2 == 0) {
            TargetProviderInfo resolveTarget = resolveTarget(uri);
            if (resolveTarget != null) {
                ContentProviderClient acquireClient = acquireClient(resolveTarget);
                if (acquireClient != null) {
                    int i2 = indexB + 25;
                    indexA = i2 % 128;
                    try {
                        if (i2 % 2 == 0) {
                            return acquireClient.canonicalize(resolveTarget.uri);
                        }
                        acquireClient.canonicalize(resolveTarget.uri);
                    } catch (RemoteException e) {
                        Logger2.warn(e);
                        return null;
                    }
                    throw new NullPointerException();
                }
            }
            return null;
        }
        resolveTarget(uri);
        throw new NullPointerException();
    }

    /**
     * On failure this returns the proxy URI it was given rather than null, matching
     * ContentProvider's default of returning the URI unchanged.
     */
    @Override
    public Uri uncanonicalize(Uri uri) {
        int i = indexB + 31;
        indexA = i % 128;
        if (i % 2 == 0) {
            TargetProviderInfo resolveTarget = resolveTarget(uri);
            if (resolveTarget != null) {
                ContentProviderClient acquireClient = acquireClient(resolveTarget);
                if (acquireClient != null) {
                    try {
                        return acquireClient.uncanonicalize(resolveTarget.uri);
                    } catch (RemoteException e) {
                        Logger2.warn(e);
                    }
                }
            }
            indexB = (indexA + 57) % 128;
            return uri;
        }
        resolveTarget(uri);
        throw new NullPointerException();
    }

    /**
     * Asks the target to refresh the decoded URI with the caller's bundle and cancellation signal;
     * false is returned when it cannot be reached or the call throws.
     */
    @Override
    public boolean refresh(Uri uri, Bundle bundle, CancellationSignal cancellationSignal) {
        int i = indexA + 43;
        indexB = i % 128;
        if (i % 2 != 0) {
            TargetProviderInfo resolveTarget = resolveTarget(uri);
            if (resolveTarget != null) {
                ContentProviderClient acquireClient = acquireClient(resolveTarget);
                if (acquireClient != null) {
                    int i2 = indexA + 75;
                    indexB = i2 % 128;
                    try {
                        boolean refresh = acquireClient.refresh(resolveTarget.uri, bundle, cancellationSignal);
                        if (i2 % 2 == 0) {
                            int i4 = 66 / 0;
                        }
                        indexB = (indexA + 91) % 128;
                        return refresh;
                    } catch (RemoteException e) {
                        Logger2.warn(e);
                    }
                }
            }
            int i3 = indexB + 47;
            indexA = i3 % 128;
            if (i3 % 2 == 0) {
                return false;
            }
            throw new NullPointerException();
        }
        resolveTarget(uri);
        throw new NullPointerException();
    }

    /**
     * Opens the target's file with the caller's mode string and returns the descriptor that
     * provider gives.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String str) throws FileNotFoundException {
        int i = indexA + 21;
        indexB = i % 128;
        if (i % 2 != 0) {
            TargetProviderInfo resolveTarget = resolveTarget(uri);
            if (resolveTarget != null) {
                ContentProviderClient acquireClient = acquireClient(resolveTarget);
                if (acquireClient != null) {
                    int i2 = indexB + 117;
                    indexA = i2 % 128;
                    try {
                        if (i2 % 2 == 0) {
                            return acquireClient.openFile(resolveTarget.uri, str);
                        }
                        acquireClient.openFile(resolveTarget.uri, str);
                    } catch (RemoteException e) {
                        Logger2.warn(e);
                        return null;
                    }
                    throw new NullPointerException();
                }
            }
            return null;
        }
        resolveTarget(uri);
        throw new NullPointerException();
    }

    /**
     * When the target cannot be resolved or acquired, or the call throws RemoteException, control
     * falls through to ContentProvider's base implementation, called with the proxy URI.
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String str, Bundle bundle, CancellationSignal cancellationSignal) throws FileNotFoundException {
        indexA = (indexB + 45) % 128;
        TargetProviderInfo resolveTarget = resolveTarget(uri);
        if (resolveTarget != null) {
            int i = indexA + 27;
            indexB = i % 128;
            if (i % 2 == 0) {
                acquireClient(resolveTarget);
                throw new NullPointerException();
            }
            ContentProviderClient acquireClient = acquireClient(resolveTarget);
            if (acquireClient != null) {
                try {
                    // ContentProviderClient.openTypedAssetFile exists only from API level 29;
                    // earlier releases use openTypedAssetFileDescriptor with the same arguments.
                    if (Build.VERSION.SDK_INT >= 29) {
                        return acquireClient.openTypedAssetFile(resolveTarget.uri, str, bundle, cancellationSignal);
                    }
                    return acquireClient.openTypedAssetFileDescriptor(resolveTarget.uri, str, bundle, cancellationSignal);
                } catch (RemoteException e) {
                    Logger2.warn(e);
                }
            }
        }
        return super.openTypedAssetFile(uri, str, bundle, cancellationSignal);
    }

    /**
     * Returns the target's stream MIME types that match the filter, or null when the target cannot
     * be reached.
     */
    @Override
    public String[] getStreamTypes(Uri uri, String str) {
        indexA = (indexB + 55) % 128;
        TargetProviderInfo resolveTarget = resolveTarget(uri);
        if (resolveTarget != null) {
            indexA = (indexB + 49) % 128;
            ContentProviderClient acquireClient = acquireClient(resolveTarget);
            if (acquireClient != null) {
                indexB = (indexA + 49) % 128;
                try {
                    return acquireClient.getStreamTypes(resolveTarget.uri, str);
                } catch (RemoteException e) {
                    Logger2.warn(e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Nothing is prepared here; targets are resolved on each call, and returning true reports the
     * provider as loaded.
     */
    @Override
    public boolean onCreate() {
        indexB = (indexA + 123) % 128;
        int i = indexB + 59;
        indexA = i % 128;
        if (i % 2 != 0) {
            int i1 = 7 / 0;
        }
        return true;
    }

    /**
     * One resolved target: the user id from the first path segment, the ProviderInfo found for
     * that user and authority, and the decoded URI that forwarded calls use.
     */
    protected class TargetProviderInfo {
        private static int counterB = 1;
        private static int counterA = 0;
        int userId;
        ProviderInfo info;
        Uri uri;

        TargetProviderInfo(int userId, ProviderInfo info, Uri uri) {
            this.userId = userId;
            this.info = info;
            this.uri = uri;
        }

        /**
         * Text form that lists all three fields, for logging.
         */
        @Override
        public String toString() {
            String sb = "TargetProviderInfo{userId=" + this.userId + ", info=" + this.info + ", uri=" + this.uri + '}';
            counterA = (counterB + 35) % 128;
            return sb;
        }
    }
}
