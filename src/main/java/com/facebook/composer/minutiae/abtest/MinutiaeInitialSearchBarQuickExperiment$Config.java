/*
 * Holds the single flag initialSearchBarEnabled, fixed in the constructor and never changed
 * afterwards.
 */
package com.facebook.composer.minutiae.abtest;

/**
 * The values that MinutiaeInitialSearchBarQuickExperiment reads from its experiment parameters.
 */
public class MinutiaeInitialSearchBarQuickExperiment$Config {
  public final boolean initialSearchBarEnabled;

  public MinutiaeInitialSearchBarQuickExperiment$Config(boolean initialSearchBarEnabled) {
    this.initialSearchBarEnabled = initialSearchBarEnabled;
  }
}
