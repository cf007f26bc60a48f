/*
 * Holds the SDK's process-wide settings: logger options, the server package, an SDK-version
 * listener, several name-to-class-name registries and an interceptor class name. Callers fill a
 * Builder, build a config and install it with set, and get returns whichever config was last
 * installed, starting from DEFAULT. The constructor replaces a missing logger config with a
 * disabled one, missing registries with empty maps and a missing server package with the host
 * package. The service-delegate map and the interceptor name are the exceptions and may stay null.
 * Classes are recorded by name only.
 */
package com.calvitia.sdk;

import android.os.Binder;
import android.text.TextUtils;

import com.calvitia.sdk.application.IContentProviderProxy;
import com.calvitia.sdk.application.LiteServiceDelegate;
import com.calvitia.sdk.application.PackageInstallInterceptor;
import com.calvitia.sdk.application.SystemServiceClientProxy;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.OnSDKVersionChangedListener;
import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.Map;

public final class LiteConfig {

    /**
     * Built at class initialisation, so its server package comes from HostContext at that moment;
     * an empty result there is filled in later by getServerPackageName.
     */
    public static final LiteConfig DEFAULT = new Builder().build();

    public static LiteConfig current = DEFAULT;

    public static LiteConfig get() {
        return current;
    }

    /**
     * Ignores null, so the previous config stays in place.
     */
    public static void set(LiteConfig config) {
        if (config != null) {
            current = config;
        }
    }

    public final AppLogger.Config loggerConfig;
    /**
     * Not final because getServerPackageName fills it lazily.
     */
    public       String serverPackageName;


    public final OnSDKVersionChangedListener sdkVersionChangedListener;

    public final Map<String, String> binderProxiesClassNames;
    public final Map<String, String> customServiceClassNames;
    public final Map<String, String> systemServiceClientProxyClassNames;
    public final Map<String, String> contentProviderProxyClassNames;
    public final boolean             xposedApiEnabled;
    public final String              packageInstallInterceptorClassName;

    public final Map<String, String> liteServiceDelegateClassNames;

    public LiteConfig(Builder builder) {
        loggerConfig = builder.loggerConfig == null ? new AppLogger.Config(false) : builder.loggerConfig;
        serverPackageName = TextUtils.isEmpty(builder.serverPackageName) ? HostContext.getPackageName() : builder.serverPackageName;
        sdkVersionChangedListener = builder.sdkVersionChangedListener == null ? null : builder.sdkVersionChangedListener;
        // The builder's maps are stored directly, not copied, so registering more entries on the
        // same Builder after build also changes this config.
        binderProxiesClassNames = builder.binderProxies == null ? new HashMap<>() : builder.binderProxies;
        customServiceClassNames = builder.customServiceClassNames == null ? new HashMap<>() : builder.customServiceClassNames;
        systemServiceClientProxyClassNames = builder.systemServiceClientProxies == null ? new HashMap<>() : builder.systemServiceClientProxies;
        contentProviderProxyClassNames = builder.contentProviderProxies == null ? new HashMap<>() : builder.contentProviderProxies;
        xposedApiEnabled = builder.xposedApiEnabled;
        // Stays null when no interceptor was set.
        packageInstallInterceptorClassName = builder.packageInstallInterceptorClassName;
        // Unlike the other maps this one is not defaulted and is null when no delegate was
        // registered.
        liteServiceDelegateClassNames = builder.serviceDelegates;
    }

    public AppLogger.Config getLoggerConfig() {
        return loggerConfig;
    }

    public String getServerPackageName() {
        // Falls back to the host package when no server package is set
        if (TextUtils.isEmpty(serverPackageName)) {
            serverPackageName = HostContext.getPackageName();
        }
        return serverPackageName;
    }

    public OnSDKVersionChangedListener getSDKVersionChangedListener() {
        return sdkVersionChangedListener;
    }

    public Map<String, String> getBinderProxiesClassNames() {
        return binderProxiesClassNames;
    }

    public Map<String, String> getCustomServiceClassNames() {
        return customServiceClassNames;
    }

    public Map<String, String> getSystemServiceClientProxyClassNames() {
        return systemServiceClientProxyClassNames;
    }

    public Map<String, String> getContentProviderProxyClassNames() {
        return contentProviderProxyClassNames;
    }

    public boolean isXposedApiEnabled() {
        return xposedApiEnabled;
    }

    public String getPackageInstallInterceptorClassName() {
        return packageInstallInterceptorClassName;
    }

    public Map<String, String> getLiteServiceDelegateClassNames() {
        return liteServiceDelegateClassNames;
    }

    public static final class Builder {

        public AppLogger.Config                       loggerConfig;
        public String                                 serverPackageName;
        public OnSDKVersionChangedListener            sdkVersionChangedListener;
        public Map<String, String>                    binderProxies;
        public Map<String, String>                    customServiceClassNames;
        public Map<String, String>                    systemServiceClientProxies;
        public Map<String, String>                    contentProviderProxies;
        public boolean                                xposedApiEnabled    = false;
        public String                                 packageInstallInterceptorClassName;
        public Map<String, String>                    serviceDelegates;

        public Builder setLoggerEnabled(boolean enabled) {
            return setLoggerConfig(new AppLogger.Config(enabled));
        }

        /**
         * A null config is ignored and keeps any earlier one; the constructor turns a still-null
         * value into a disabled Config.
         */
        public Builder setLoggerConfig(AppLogger.Config config) {
            if (config != null) {
                this.loggerConfig = config;
            }
            return this;
        }

        public Builder setServerPackageName(String packageName) {
            // Empty names are ignored, so a name once set cannot be cleared back to the host
            // default.
            if (!TextUtils.isEmpty(packageName)) {
                this.serverPackageName = packageName;
            }
            return this;
        }

        /**
         * Null is accepted and clears the listener.
         */
        public Builder setOnSDKVersionChangedListener(OnSDKVersionChangedListener listener) {
            this.sdkVersionChangedListener = listener;
            return this;
        }

        /**
         * Null keys or classes are dropped silently; the map is created on first use, and a
         * repeated cmdHead replaces the earlier class name.
         */
        public Builder registerBinderProxyClass(String cmdHead, Class<? extends Binder> clazz) {
            if (cmdHead != null && clazz != null) {
                if (binderProxies == null)
                    this.binderProxies = new HashMap<>();

                this.binderProxies.put(cmdHead, clazz.getName());
            }
            return this;
        }

        public Builder registerCustomService(String name, Class<? extends Binder> serviceClass) {
            // Same rules as the binder proxy registry: nulls are dropped and a repeated name
            // overwrites.
            if (name != null && serviceClass != null) {
                if (customServiceClassNames == null)
                    this.customServiceClassNames = new HashMap<>();

                this.customServiceClassNames.put(name, serviceClass.getName());
            }
            return this;
        }

        public Builder setXposedApiEnabled(boolean xposedApiEnabled) {
            this.xposedApiEnabled = xposedApiEnabled;
            return this;
        }

        public Builder registerSystemServiceClientProxy(String cmdHead, Class<? extends SystemServiceClientProxy> clientProxyClass) {
            if (cmdHead != null && clientProxyClass != null) {
                if (systemServiceClientProxies == null)
                    this.systemServiceClientProxies = new HashMap<>();

                this.systemServiceClientProxies.put(cmdHead, clientProxyClass.getName());
            }
            return this;
        }

        public Builder registerContentProviderProxy(String cmdHead, Class<? extends IContentProviderProxy> clientProxyClass) {
            // Unlike the other registries this one rejects an empty key as well as a null one.
            if (!TextUtils.isEmpty(cmdHead) && clientProxyClass != null) {
                if (contentProviderProxies == null)
                    this.contentProviderProxies = new HashMap<>();

                this.contentProviderProxies.put(cmdHead, clientProxyClass.getName());
            }
            return this;
        }

        public Builder setPackageInstallInterceptor(Class<? extends PackageInstallInterceptor> interceptor) {
            // Null keeps the previous interceptor, while a later non-null call replaces it.
            if (interceptor != null) {
                this.packageInstallInterceptorClassName = interceptor.getName();
            }
            return this;
        }

        public Builder setCustomServiceDelegate(String serviceName, Class<? extends LiteServiceDelegate> delegateClass) {
            // Entries go to the delegate map, which stays null until the first registration with
            // both arguments non-null.
            if (serviceName != null && delegateClass != null) {
                if (serviceDelegates == null)
                    this.serviceDelegates = new HashMap<>();

                this.serviceDelegates.put(serviceName, delegateClass.getName());
            }
            return this;
        }

        public LiteConfig build() {
            // Each call makes a new config that shares this builder's maps.
            return new LiteConfig(this);
        }
    }
}
