/*
 * Holds the experiment's on/off flag and its whitelist string in two final fields set at
 * construction.
 */
package com.facebook.sounds.fb4a.qe;

/**
 * The values that SoundsJune2014Experiment reads from its experiment parameters.
 */
public class SoundsJune2014Experiment$Config {
  public final boolean isEnabled;
  public final String whitelist;

  public SoundsJune2014Experiment$Config(boolean isEnabled, String whitelist) {
    this.isEnabled = isEnabled;
    this.whitelist = whitelist;
  }
}
