/*
 * Immutable holder of three strings, set once in the constructor and read through final getters;
 * nothing here checks them for null or empty values.
 */
package com.facebook.ipc.composer.model;

/**
 * The third-party app a post is shared from, shown as "via <app>": the app's id, its name and the
 * key hash the app was signed with.
 */
public class ComposerAppAttribution {
  private final String appId;
  private final String appName;
  private final String keyHash;

  public ComposerAppAttribution(String appId, String appName, String keyHash) {
    this.appId = appId;
    this.appName = appName;
    this.keyHash = keyHash;
  }

  public final String getAppId() {
    return appId;
  }

  public final String getAppName() {
    return appName;
  }

  public final String getKeyHash() {
    return keyHash;
  }
}
