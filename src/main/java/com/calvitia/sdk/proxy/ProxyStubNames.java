/*
 * Builds the names of stub components. Provider authorities are made from a package name, the
 * suffix ".calvitia.stub.provider" and a hex index. Service class names are nested in
 * ComponentProxyStubs. providerAuthority resolves the host package for a given package through
 * PackageNameResolver, while hostProviderAuthority uses the current host package from HostContext.
 */
package com.calvitia.sdk.proxy;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.packages.PackageNameResolver;

public class ProxyStubNames {

    public static int sOffset = 1;
    public static int sCursor;

    /**
     * Formats with "%02x", giving at least two lowercase hex digits: 5 gives "05", 255 gives "ff"
     * and 256 gives "100".
     */
    public static String toHex(int i) {
        int i2 = sCursor + 47;
        sOffset = i2 % 128;
        int i3 = i2 % 2;
        String format = String.format("%02x", Integer.valueOf(i));
        int i4 = sOffset + 85;
        sCursor = i4 % 128;
        int i5 = i4 % 2;
        return format;
    }

    public static String providerAuthorityPrefix(String str) {
        String str2 = PackageNameResolver.getInstance().getHostPackageName(str) + ".calvitia.stub.provider";
        int i = sCursor + 53;
        sOffset = i % 128;
        int i2 = i % 2;
        return str2;
    }

    /**
     * The authority is the resolved host package plus a fixed suffix and the hex index. For
     * example, host "p" with index 10 gives "p.calvitia.stub.provider0a".
     */
    public static String providerAuthority(int i, String str) {
        String str2 = providerAuthorityPrefix(str) + toHex(i);
        int i2 = sCursor + 85;
        sOffset = i2 % 128;
        int i3 = i2 % 2;
        return str2;
    }

    public static String hostProviderAuthority(int i) {
        String str = hostProviderAuthorityPrefix() + toHex(i);
        int i2 = sCursor + 69;
        sOffset = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String hostProviderAuthorityPrefix() {
        String str = HostContext.getPackageName() + ".calvitia.stub.provider";
        int i = sCursor + 15;
        sOffset = i % 128;
        int i2 = i % 2;
        return str;
    }

    /**
     * A non-zero third argument picks the foreground form. For index 3 and a third argument of 0
     * the result ends in "$Service03"; with a non-zero value it ends in "$ForegroundService03".
     */
    public static String serviceStubClassName(int i, int i2, int i3) {
        int i4 = sCursor + 73;
        sOffset = i4 % 128;
        int i5 = i4 % 2;
        if (i3 != 0) {
            return ComponentProxyStubs.class.getName() + "$ForegroundService" + toHex(i);
        }
        String str = ComponentProxyStubs.class.getName() + "$Service" + toHex(i);
        int i6 = sOffset + 69;
        sCursor = i6 % 128;
        if (i6 % 2 == 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
