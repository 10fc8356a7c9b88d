/*
 * Immutable trio of flags for the photo editing tools, fixed at construction and read through
 * public final fields.
 */
package com.facebook.composer.abtest;

/**
 * Which photo editing tools the composer offers.
 */
public class CreativeEditingQuickExperiment$Config {
  public final boolean isCreativeEditEnabled;
  public final boolean isCropEnabled;
  public final boolean isAutoEnhanceOn;

  /**
   * Three positional booleans: the order is creative edit, crop, auto-enhance, and swapping two at
   * a call site still compiles.
   */
  public CreativeEditingQuickExperiment$Config(
      boolean isCreativeEditEnabled, boolean isCropEnabled, boolean isAutoEnhanceOn) {
    this.isCreativeEditEnabled = isCreativeEditEnabled;
    this.isCropEnabled = isCropEnabled;
    this.isAutoEnhanceOn = isAutoEnhanceOn;
  }
}
