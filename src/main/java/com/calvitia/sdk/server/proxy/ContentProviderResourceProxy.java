/*
 * Serves an app package's resources as file descriptors, overriding the forwarding proxy's
 * file-opening calls. openAssetFile decodes the last path segment into a resource URI whose host
 * names the package, finds the resource id by number or by raw name, and returns the resource's
 * descriptor. When that descriptor cannot be opened directly, the resource stream is copied into a
 * pipe by PipeWriter through copyStream. openFile and openTypedAssetFile both go through
 * openAssetFile.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import app.resources.Logger2;
import app.resources.PackageManagerService;

public class ContentProviderResourceProxy extends ContentProviderProxy {
    private static int indexA = 0;
    private static int indexB = 1;

    /**
     * Copies everything readable from inputStream to outputStream and returns the total that
     * copyStreamData reports.
     */
    static long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        int i = indexA + 59;
        indexB = i % 128;
        long copyStreamData = copyStreamData(inputStream, outputStream);
        if (i % 2 == 0) {
            int i2 = 79 / 0;
        }
        indexB = (indexA + 115) % 128;
        return copyStreamData;
    }

    /**
     * Reads into one buffer until read returns a negative value, writing exactly the bytes read
     * each time and adding them to the returned total; a null outputStream fails at once with a
     * NullPointerException whose message is out.
     */
    private static long copyStreamData(InputStream inputStream, OutputStream outputStream) throws IOException {
        int i = indexB + 79;
        indexA = i % 128;
        byte[] bArr;
        long j;
        if (i % 2 == 0) {
            Objects.requireNonNull(outputStream, "out");
            bArr = new byte[8192];
            j = 0L;
        } else {
            Objects.requireNonNull(outputStream, "out");
            bArr = new byte[21806];
            j = 1L;
        }
        indexB = (indexA + 55) % 128;
        while (true) {
            int read = inputStream.read(bArr, 0, bArr.length);
            if (read < 0) {
                return j;
            }
            outputStream.write(bArr, 0, read);
            j += (long) read;
        }
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String str) throws FileNotFoundException {
        Resources resources;
        int i = 0;
        indexA = (indexB + 15) % 128;
        try {
            String lastPathSegment = uri.getLastPathSegment();
            if (TextUtils.isEmpty(lastPathSegment)) {
                return null;
            }
            Uri parse = Uri.parse(new String(Base64.decode(lastPathSegment, 0)));
            String host = parse.getHost();
            List<String> pathSegments = parse.getPathSegments();
            String lastPathSegment2 = parse.getLastPathSegment();
            resources = PackageManagerService.getDefault().getPackageResources(host);
            if (pathSegments.size() == 1) {
                i = Integer.parseInt(lastPathSegment2);
            } else if (pathSegments.contains("raw")) {
                i = resources.getIdentifier(lastPathSegment2, "raw", host);
                indexA = (indexB + 33) % 128;
            } else {
                Logger2.error("uri not support " + parse);
            }
            if (i == 0) {
                return null;
            }
            try {
                // openRawResourceFd works only for resources stored uncompressed; otherwise the
                // stream is served through a pipe, and length -1 marks the size as unknown.
                return resources.openRawResourceFd(i);
            } catch (Resources.NotFoundException unused) {
                InputStream openRawResource = resources.openRawResource(i);
                return new AssetFileDescriptor(openPipeHelper(uri, null, null, openRawResource, new PipeWriter()), 0L, -1L);
            }
        } catch (Exception e) {
            Logger2.error(e);
            return null;
        }
    }

    /**
     * The MIME type, options and cancellation signal are ignored, and an empty mode is passed on.
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String str, Bundle bundle, CancellationSignal cancellationSignal) throws FileNotFoundException {
        int i = indexB + 63;
        indexA = i % 128;
        AssetFileDescriptor openAssetFile = openAssetFile(uri, "");
        if (i % 2 != 0) {
            int i2 = 38 / 0;
        }
        return openAssetFile;
    }

    /**
     * Returns the ParcelFileDescriptor inside the asset descriptor that openAssetFile produced, or
     * null when none was found.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String str) throws FileNotFoundException {
        int i = indexB + 87;
        indexA = i % 128;
        if (i % 2 == 0) {
            AssetFileDescriptor openAssetFile = openAssetFile(uri, str);
            if (openAssetFile != null) {
                ParcelFileDescriptor parcelFileDescriptor = openAssetFile.getParcelFileDescriptor();
                indexB = (indexA + 87) % 128;
                return parcelFileDescriptor;
            }
            indexA = (indexB + 65) % 128;
            return null;
        }
        openAssetFile(uri, str);
        throw new NullPointerException();
    }

    /**
     * Writes an InputStream, handed over as the args object of openPipeHelper, into the write end
     * of the pipe.
     */
    static class PipeWriter implements ContentProvider.PipeDataWriter {
        private static int indexB = 1;
        private static int indexA = 0;

        private PipeWriter() {
        }

        @Override
        public void writeDataToPipe(ParcelFileDescriptor parcelFileDescriptor, Uri uri, String str, Bundle bundle, Object obj) {
            indexB = (indexA + 23) % 128;
            writeStream(parcelFileDescriptor, uri, str, bundle, (InputStream) obj);
            indexA = (indexB + 67) % 128;
        }

        public void writeStream(ParcelFileDescriptor parcelFileDescriptor, Uri uri, String str, Bundle bundle, InputStream inputStream) {
            // Closing the AutoCloseOutputStream closes the pipe descriptor, which ends the
            // reader's stream; copy and close errors are logged, not thrown.
            try (ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
                ContentProviderResourceProxy.copyStream(inputStream, autoCloseOutputStream);
                inputStream.close();
            } catch (Exception e) {
                Logger2.warn("fail to write to pipe", e);
                indexA = (indexB + 47) % 128;
                return;
            }
            indexB = (indexA + 71) % 128;
            indexA = (indexB + 47) % 128;
        }
    }
}
