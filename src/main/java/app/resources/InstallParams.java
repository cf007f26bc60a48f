/*
 * Carries install options built either from a Builder or from an InstallConfig; session
 * parameters, when given, supply the install flags and location, which fall back to zero
 * otherwise.
 */
package app.resources;

import com.calvitia.sdk.model.InstallConfig;

import java.util.Map;

public class InstallParams {

  public static final int DEFAULT_MODE = 2;

  private boolean flag;
  /**
   * Neither the Builder nor from sets this, so every instance keeps mode equal to DEFAULT_MODE.
   */
  private int mode = DEFAULT_MODE;
  private String installerPackage;
  private boolean replaceExisting;
  private Map<String, String> extras;

  private com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams sessionParams;

  private InstallParams() {
  }

  /**
   * Copies each builder field by reference, so the extras map and session params are the same
   * objects the builder's caller passed in.
   */
  private InstallParams(Builder builder) {
    flag = builder.flag;
    sessionParams = builder.sessionParams;
    installerPackage = builder.installerPackage;
    replaceExisting = builder.replaceExisting;
    extras = builder.extras;
  }

  public static final class Builder {
    private boolean flag;
    private boolean replaceExisting = false;
    private com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams sessionParams = null;
    private String installerPackage;
    private Map<String, String> extras;

    public Builder setReplaceExisting(boolean replaceExisting) {
      this.replaceExisting = replaceExisting;
      return this;
    }

    public Builder setSessionParams(com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams sessionParams) {
      this.sessionParams = sessionParams;
      return this;
    }

    public Builder setInstallerPackage(String installerPackage) {
      this.installerPackage = installerPackage;
      return this;
    }

    public Builder setFlag(boolean flag) {
      this.flag = flag;
      return this;
    }

    public Builder setExtras(Map<String, String> extras) {
      this.extras = extras;
      return this;
    }

    public InstallParams build() {
      return new InstallParams(this);
    }
  }

  /**
   * Only the flag is taken from the config. A null config yields all defaults: flag and
   * replaceExisting false, and a null installer package, extras and session params, so
   * getInstallFlags and getInstallLocation return 0.
   */
  public static InstallParams from(InstallConfig installConfig) {
    InstallParams params = new InstallParams();
    if (null != installConfig) {
      params.flag = installConfig.isFlag();
    }
    return params;
  }

  public boolean isFlag() {
    return flag;
  }

  public String getInstallerPackage() {
    return installerPackage;
  }

  public boolean isReplaceExisting() {
    return replaceExisting;
  }

  /**
   * Reads installFlags straight from the session params, so an instance built without
   * setSessionParams reports 0.
   */
  public int getInstallFlags() {
    if (null != sessionParams) return this.sessionParams.installFlags;
    return 0;
  }

  public int getInstallLocation() {
    if (null != sessionParams) return this.sessionParams.installLocation;
    return 0;
  }

  public Map<String, String> getExtras() {
    return extras;
  }

}
