/*
 * Value object that holds the running app's name, product, audience, signature type and optional
 * map key. All of them are set once in the constructor and are only read through getters.
 */
package com.facebook.config.application;

import com.facebook.common.build.SignatureType;

import javax.annotation.Nullable;

/**
 * What the running app is; the Application makes one and binds it (AppFbAppTypeModule).
 */
public class FbAppType implements PlatformAppConfig {
  private final String appName;
  private final Product product;
  private final IntendedAudience intendedAudience;
  private final SignatureType signatureType;
  /**
   * May be null, so callers of getMapApiKey must handle a missing key.
   */
  @Nullable private final String mapApiKey;

  public FbAppType(
      String appName,
      Product product,
      IntendedAudience intendedAudience,
      SignatureType signatureType,
      @Nullable String mapApiKey) {
    this.appName = appName;
    this.product = product;
    this.intendedAudience = intendedAudience;
    this.signatureType = signatureType;
    this.mapApiKey = mapApiKey;
  }

  /**
   * Also fulfils PlatformAppConfig, so code that needs only the app name can take this object.
   */
  public String getAppName() {
    return appName;
  }

  public Product getProduct() {
    return product;
  }

  public IntendedAudience getIntendedAudience() {
    return intendedAudience;
  }

  public SignatureType getSignatureType() {
    return signatureType;
  }

  @Nullable
  public String getMapApiKey() {
    return mapApiKey;
  }
}
