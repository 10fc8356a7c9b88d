/*
 * Holds one parsed flag for the experiment, fixed once built.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the experiment's place feature is on.
 */
@Immutable
public class BellerophonExperiment$Config {
  /**
   * Read directly by callers; there is no getter.
   */
  public final boolean enable;

  // The experiment and the byte only tell this constructor apart; neither is kept.
  BellerophonExperiment$Config(BellerophonExperiment experiment, boolean enable, byte unused) {
    this.enable = enable;
  }
}
