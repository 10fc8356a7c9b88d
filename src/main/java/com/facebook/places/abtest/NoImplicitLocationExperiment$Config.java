/*
 * Immutable value carrying one flag; NoImplicitLocationExperiment.parseConfig builds a new one on
 * each getConfig call, and callers read the public field directly.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the composer leaves out the implicit (suggested) location.
 */
@Immutable
public class NoImplicitLocationExperiment$Config {
  public final boolean enabled;

  // The experiment and the byte only tell this constructor apart; neither is kept.
  NoImplicitLocationExperiment$Config(NoImplicitLocationExperiment experiment, boolean enabled, byte unused) {
    this.enabled = enabled;
  }
}
