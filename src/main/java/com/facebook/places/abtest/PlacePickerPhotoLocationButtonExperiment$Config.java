/*
 * Immutable single-flag value whose package-private constructor takes just the flag, so only this
 * package can create it.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the place picker offers the photo location button.
 */
@Immutable
public class PlacePickerPhotoLocationButtonExperiment$Config {
  public final boolean enabled;

  // The byte only tells this constructor apart and is not kept.
  PlacePickerPhotoLocationButtonExperiment$Config(boolean enabled, byte unused) {
    this.enabled = enabled;
  }
}
