/*
 * Immutable single-flag value; the field is public and final, so readers take it directly and it
 * cannot change.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the place picker offers the status button.
 */
@Immutable
public class PlacePickerStatusButtonExperiment$Config {
  public final boolean enabled;

  // The byte only tells this constructor apart and is not kept.
  PlacePickerStatusButtonExperiment$Config(boolean enabled, byte unused) {
    this.enabled = enabled;
  }
}
