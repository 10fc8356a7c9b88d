/*
 * Immutable holder of one experiment's parameters, built by
 * BaseAdaptiveImageQualityQuickExperiment.getConfig; every field is final and set once in the
 * constructor.
 */
package com.facebook.photos.adaptiveimagequality.experiment;

import javax.annotation.Nullable;

/**
 * One experiment's settings: whether it applies, whether only on a moderate or better connection,
 * and the ImageQuality name to use.
 */
public class BaseAdaptiveImageQualityQuickExperiment$Config {
  public final boolean enabled;
  public final boolean dependsOnConnection;
  /**
   * Null when the experiment sends no image_quality parameter.
   */
  @Nullable public final String imageQuality;

  public BaseAdaptiveImageQualityQuickExperiment$Config(
      boolean enabled, boolean dependsOnConnection, @Nullable String imageQuality) {
    this.enabled = enabled;
    this.dependsOnConnection = dependsOnConnection;
    this.imageQuality = imageQuality;
  }
}
