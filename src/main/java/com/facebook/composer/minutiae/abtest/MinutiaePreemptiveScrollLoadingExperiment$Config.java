/*
 * An immutable holder for one flag set in the constructor;
 * MinutiaePreemptiveScrollLoadingExperiment.getConfig builds it.
 */
package com.facebook.composer.minutiae.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * The preemptive scroll loading experiment's setting: the "enabled" parameter, false when absent.
 */
@Immutable
public class MinutiaePreemptiveScrollLoadingExperiment$Config {
  public final boolean enabled;

  public MinutiaePreemptiveScrollLoadingExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
