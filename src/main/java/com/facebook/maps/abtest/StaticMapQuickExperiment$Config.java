/*
 * Carries one value, hostName, fixed in the constructor and readable as a public final field.
 */
package com.facebook.maps.abtest;

/**
 * The values that StaticMapQuickExperiment reads from its experiment parameters.
 */
public class StaticMapQuickExperiment$Config {
  public final String hostName;

  public StaticMapQuickExperiment$Config(String hostName) {
    this.hostName = hostName;
  }
}
