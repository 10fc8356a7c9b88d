/*
 * Plain value object that ImageNetworkCapExperiment.getConfig fills once; every field is final and
 * is set only by the package-private constructor.
 */
package com.facebook.http.qe;

import javax.annotation.concurrent.Immutable;

/**
 * Whether image downloads are capped by connection quality, and the number of downloads that may
 * run at once on each quality.
 */
@Immutable
public class ImageNetworkCapExperiment$Config {
  public final boolean enabled;
  /**
   * The constructor checks no range or order, so a zero or negative cap passes through unchanged.
   */
  public final int poorCap;
  public final int moderateCap;
  public final int goodCap;
  public final int excellentCap;

  ImageNetworkCapExperiment$Config(
      boolean enabled, int poorCap, int moderateCap, int goodCap, int excellentCap) {
    this.enabled = enabled;
    this.poorCap = poorCap;
    this.moderateCap = moderateCap;
    this.goodCap = goodCap;
    this.excellentCap = excellentCap;
  }
}
