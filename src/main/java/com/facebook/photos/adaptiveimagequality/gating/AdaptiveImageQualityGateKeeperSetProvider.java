/*
 * Declares the one gatekeeper this package reads, returned as an immutable single-name set.
 */
package com.facebook.photos.adaptiveimagequality.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.photos.adaptiveimagequality.gating reads, so their values are fetched.
 */
public class AdaptiveImageQualityGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public AdaptiveImageQualityGateKeeperSetProvider() {
  }

  /**
   * The provider holds no state, so a fresh instance per call behaves the same as any other.
   */
  public static AdaptiveImageQualityGateKeeperSetProvider getInstance() {
    return new AdaptiveImageQualityGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("android_adaptive_image_quality_mode");
  }
}
