/*
 * Holds the options for installing a package, built either with the nested Builder or converted
 * from an older InstallConfig. The Builder collects values in public fields, and build copies them
 * into a new instance. Every instance starts at version CURRENT_VERSION, including converted ones.
 * The mode and install-flag getters read from the optional SessionParams and return 0 when none
 * was set.
 */
package com.calvitia.sdk.model;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.util.Map;

public class NewInstallConfig {

    public static final int CURRENT_VERSION  = 2;

    public boolean ignorePackageList;
    public SessionParams sessionParams;
    public String installerPackageName;
    public boolean mutableDataAppDir;
    public Map<String, String> extras;

    /**
     * Field initializer, so both private constructors get the current version.
     */
    public int version = CURRENT_VERSION;

    /**
     * Used only by fromOldInstallConfig, which fills in the fields itself.
     */
    private NewInstallConfig() {
    }

    private NewInstallConfig(Builder builder) {
        ignorePackageList = builder.ignorePackageList;
        sessionParams = builder.sessionParams;
        installerPackageName = builder.installerPackageName;
        mutableDataAppDir = builder.mutableDataAppDir;
        // The extras map is stored by reference, so later changes to the caller's map show through
        // getExtras.
        extras = builder.extras;
    }

    public static NewInstallConfig fromOldInstallConfig(InstallConfig old) {
        NewInstallConfig config = new NewInstallConfig();
        if (old != null) {
            // Only ignorePackageList carries over from the old config; all other fields keep their
            // defaults, and a null old config gives all defaults.
            config.ignorePackageList = old.isIgnorePackageList();
        }
        return config;
    }

    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }

    public boolean isMutableDataAppDir() {
        return mutableDataAppDir;
    }

    public int getMode() {
        // A config built without session params reports mode 0.
        return sessionParams == null ? 0 : sessionParams.mode;
    }

    public int getInstallFlags() {
        // A config built without session params reports install flags 0.
        return sessionParams == null ? 0 : sessionParams.installFlags;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Setters return the same Builder so calls can be chained; unset fields default to false or
     * null.
     */
    public static final class Builder {
        public boolean ignorePackageList = false;
        public SessionParams sessionParams = null;
        public String installerPackageName;
        public boolean mutableDataAppDir;
        public Map<String, String> extras;

        public Builder setIgnorePackageList(boolean ignorePackageList) {
            this.ignorePackageList = ignorePackageList;
            return this;
        }

        public Builder setSessionParams(SessionParams sessionParams) {
            this.sessionParams = sessionParams;
            return this;
        }

        public Builder setInstallerPackageName(String installerPackageName) {
            this.installerPackageName = installerPackageName;
            return this;
        }

        public Builder setMutableDataAppDir(boolean mutableDataAppDir) {
            this.mutableDataAppDir = mutableDataAppDir;
            return this;
        }

        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public NewInstallConfig build() {
            return new NewInstallConfig(this);
        }
    }
}
