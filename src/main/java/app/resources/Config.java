/*
 * Collects SDK settings through the nested Builder and freezes them into a Config that has only
 * getters. The Builder takes a Context up front, each setter returns the same Builder for
 * chaining, and build copies every builder field into a new Config through the private
 * constructor. Fields left unset keep the Builder's defaults: LIVE environment, the default
 * SdkVersion's number, async, logging and test mode off, and no appGuid, identifier or security
 * config.
 */
package app.resources;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import lib.android.paypal.com.magnessdk.InvalidInputException;

public class Config {
    private boolean asyncEnabled = false;
    private Context context;
    private Environment2 environment;
    private String identifier;
    private boolean loggingEnabled = false;
    private SecurityConfig securityConfig;
    private boolean testMode;
    /**
     * Holds the number taken from an SdkVersion, not the SdkVersion itself.
     */
    private int version;
    private String appGuid;

    /**
     * Private, so build is the only way to create a Config; values are copied here, so later
     * Builder setter calls do not change an existing Config.
     */
    private Config(Builder builder) {
        this.version = builder.version;
        this.appGuid = builder.appGuid;
        this.identifier = builder.identifier;
        this.asyncEnabled = builder.asyncEnabled;
        this.loggingEnabled = builder.loggingEnabled;
        this.context = builder.context;
        this.securityConfig = builder.securityConfig;
        this.testMode = builder.testMode;
        this.environment = builder.environment;
    }

    public String getAppGuid() {
        return this.appGuid;
    }

    public Context getContext() {
        return this.context;
    }

    public Environment2 getEnvironment() {
        return this.environment;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public SecurityConfig getSecurityConfig() {
        return this.securityConfig;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean isAsyncEnabled() {
        return this.asyncEnabled;
    }

    public boolean isLoggingEnabled() {
        return this.loggingEnabled;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    public static class Builder {
        private String appGuid;
        private boolean asyncEnabled = false;
        private Context context;
        private Environment2 environment = Environment2.LIVE;
        private String identifier;
        private boolean loggingEnabled = false;
        private SecurityConfig securityConfig;
        private boolean testMode;
        private int version = SdkVersion.DEFAULT.getVersion();

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Builder setAppGuid(@NonNull @Size(max=36L, min=30L) String appGuid) throws InvalidInputException {
            if (!InputValidator.isValid(appGuid)) {
                throw new InvalidInputException(ErrorMessages.Validation.Message.APPGUID_EXCEPTION_MESSAGE.toString());
            }
            this.appGuid = appGuid;
            return this;
        }

        @NonNull
        public Builder setAsyncEnabled(boolean asyncEnabled) {
            this.asyncEnabled = asyncEnabled;
            return this;
        }

        @NonNull
        public Builder setEnvironment(@NonNull Environment2 environment) {
            this.environment = environment;
            return this;
        }

        public Builder setIdentifier(@NonNull String identifier) {
            this.identifier = identifier;
            return this;
        }

        @NonNull
        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        @Deprecated
        @NonNull
        public Builder setSecurityConfig(@NonNull SecurityConfig securityConfig) {
            this.securityConfig = securityConfig;
            return this;
        }

        @NonNull
        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        @NonNull
        public Builder setVersion(SdkVersion sdkVersion) {
            this.version = sdkVersion.getVersion();
            return this;
        }

        /**
         * Each call returns a new Config from the Builder's current values, so one Builder can
         * produce several differing Configs.
         */
        public Config build() {
            return new Config(this);
        }
    }

}
