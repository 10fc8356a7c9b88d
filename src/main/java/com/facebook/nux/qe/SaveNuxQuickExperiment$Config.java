/*
 * Immutable carrier of a single flag; the final field is set once, in the constructor.
 */
package com.facebook.nux.qe;

/**
 * The values that SaveNuxQuickExperiment reads from its experiment parameters.
 */
public class SaveNuxQuickExperiment$Config {
  public final boolean forceShowNux;

  public SaveNuxQuickExperiment$Config(boolean forceShowNux) {
    this.forceShowNux = forceShowNux;
  }
}
