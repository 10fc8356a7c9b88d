/*
 * Holds one flag, set once by LigerProxyQuickExperiment.getConfig and never changed afterwards.
 */
package com.facebook.http.qe;

import javax.annotation.concurrent.Immutable;

@Immutable
public class LigerProxyQuickExperiment$Config {
  public final boolean enabled;

  LigerProxyQuickExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
