/*
 * Fluent setters over three limits that build passes to the constructor.
 */
package com.facebook.ui.images.sizing;

/**
 * Builds CropRegionConstraints; by default any aspect ratio is kept and nothing is cropped away.
 */
public class CropRegionConstraintsBuilder {
  /**
   * Defaults of 0 and Float.MAX_VALUE keep every positive aspect ratio in range.
   */
  private float minAspectRatio = 0f;
  private float maxAspectRatio = Float.MAX_VALUE;
  /**
   * With a fraction of 0, every side is raised back to full size, so the ratio limits cut nothing
   * until this is set above 0.
   */
  private float maxCropFraction = 0f;

  public CropRegionConstraintsBuilder setMinAspectRatio(float minAspectRatio) {
    this.minAspectRatio = minAspectRatio;
    return this;
  }

  public CropRegionConstraintsBuilder setMaxAspectRatio(float maxAspectRatio) {
    this.maxAspectRatio = maxAspectRatio;
    return this;
  }

  public CropRegionConstraintsBuilder setMaxCropFraction(float maxCropFraction) {
    this.maxCropFraction = maxCropFraction;
    return this;
  }

  public CropRegionConstraints build() {
    return new CropRegionConstraints(minAspectRatio, maxAspectRatio, maxCropFraction);
  }
}
