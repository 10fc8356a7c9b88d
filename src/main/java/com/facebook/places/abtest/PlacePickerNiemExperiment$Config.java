/*
 * Immutable holder of one flag; the constructor is package-private, so only code in this package
 * can create one.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the place picker shows the experiment's new entry.
 */
@Immutable
public class PlacePickerNiemExperiment$Config {
  public final boolean enabled;

  // The experiment and the byte only tell this constructor apart; neither is kept.
  PlacePickerNiemExperiment$Config(PlacePickerNiemExperiment experiment, boolean enabled, byte unused) {
    this.enabled = enabled;
  }
}
