/*
 * Immutable result of ConnectivityBannerQuickExperiment.getConfig: one flag, set once in the
 * constructor, that says whether the banner is on.
 */
package com.facebook.ui.errors;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the banner that tells of a lost connection is shown.
 */
@Immutable
public class ConnectivityBannerQuickExperiment$Config {
  public final boolean enabled;

  public ConnectivityBannerQuickExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
