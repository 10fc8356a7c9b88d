/*
 * Carries one experiment value, newVersionEnabled, as a boxed Boolean that, unlike a primitive,
 * can hold null.
 */
package com.facebook.composer.minutiae.abtest;

/**
 * The values that MinutiaeIconPickerQuickExperiment reads from its experiment parameters.
 */
public class MinutiaeIconPickerQuickExperiment$Config {
  public final Boolean newVersionEnabled;

  public MinutiaeIconPickerQuickExperiment$Config(Boolean newVersionEnabled) {
    this.newVersionEnabled = newVersionEnabled;
  }
}
