/*
 * Holds one flag, set once by LigerHttpQuickExperiment.getConfig and never changed afterwards.
 */
package com.facebook.http.qe;

import javax.annotation.concurrent.Immutable;

@Immutable
public class LigerHttpQuickExperiment$Config {
  public final boolean enabled;

  LigerHttpQuickExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
