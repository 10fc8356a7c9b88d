/*
 * Immutable value holding the background-update experiment's on/off flag and its interval in
 * hours, built by MinutiaeBackgroundUpdateQuickExperiment.createConfig.
 */
package com.facebook.composer.minutiae.abtest;

import javax.annotation.concurrent.Immutable;

@Immutable
public class MinutiaeBackgroundUpdateQuickExperiment$Config {
    public final boolean enabled;
    public final int intervalHours;

    public MinutiaeBackgroundUpdateQuickExperiment$Config(
        boolean enabled,
        int intervalHours) {
      this.enabled = enabled;
      this.intervalHours = intervalHours;
    }
  }
