/*
 * An immutable holder for the experiment's single boolean parameter, fixed when the object is
 * constructed.
 */
package com.facebook.uberbar.abtest;

/**
 * The values that TimelinePrefetchQuickExperiment reads from its experiment parameters.
 */
public class TimelinePrefetchQuickExperiment$Config {
  public final boolean feature;

  public TimelinePrefetchQuickExperiment$Config(boolean feature) {
    this.feature = feature;
  }
}
