/*
 * Immutable holder for one IndicationType, set once and read through the public field.
 */
package com.facebook.composer.abtest;

/**
 * How flash posts show that they expire.
 */
public class FlashPostsQuickExperiment$Config {
  public final FlashPostsQuickExperiment$IndicationType indicationType;

  public FlashPostsQuickExperiment$Config(FlashPostsQuickExperiment$IndicationType indicationType) {
    this.indicationType = indicationType;
  }
}
