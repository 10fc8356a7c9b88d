/*
 * Immutable pair of the package's version name and version code, set once in the constructor and
 * returned unchanged by final getters.
 */
package com.facebook.config.versioninfo;

import javax.annotation.concurrent.Immutable;

/**
 * The installed app's version, as its package declares it.
 */
@Immutable
public class AppVersionInfo {
  private final String versionName;
  private final int versionCode;

  public AppVersionInfo(String versionName, int versionCode) {
    this.versionName = versionName;
    this.versionCode = versionCode;
  }

  public final String getVersionName() {
    return versionName;
  }

  public final int getVersionCode() {
    return versionCode;
  }
}
