/*
 * Immutable result of parsing the experiment's parameters; only this package can build one.
 */
package com.facebook.facerec.abtest;

import javax.annotation.concurrent.Immutable;

@Immutable
public class PreFilledTagQuickExperiment$Config {
  public final boolean isEnabled;

  PreFilledTagQuickExperiment$Config(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }
}
