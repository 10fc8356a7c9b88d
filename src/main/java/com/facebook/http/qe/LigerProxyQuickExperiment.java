/*
 * Reads one boolean parameter into a LigerProxyQuickExperiment$Config, and keeps a single lazily
 * created instance that all callers share.
 */
package com.facebook.http.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the Liger engine is also used when an http proxy is set; off unless the user's group
 * sets "enabled".
 */
@Singleton
public class LigerProxyQuickExperiment implements QuickExperiment<LigerProxyQuickExperiment$Config> {
  /**
   * volatile, so the unlocked first read in getInstance sees a fully constructed object.
   */
  private static volatile LigerProxyQuickExperiment instance;

  @Inject
  public LigerProxyQuickExperiment() {
  }

  /**
   * Double-checked locking on the class: the second null check keeps two racing threads from both
   * creating an instance.
   */
  public static LigerProxyQuickExperiment getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (LigerProxyQuickExperiment.class) {
        if (instance == null) {
          instance = new LigerProxyQuickExperiment();
        }
      }
    }
    return instance;
  }

  @Override
  public final LigerProxyQuickExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // A group that has no "enabled" parameter gets false.
    return new LigerProxyQuickExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
