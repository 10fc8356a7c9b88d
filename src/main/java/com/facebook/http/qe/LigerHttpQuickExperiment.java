/*
 * Reads one boolean parameter into a LigerHttpQuickExperiment$Config, and keeps a single lazily
 * created instance that all callers share.
 */
package com.facebook.http.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the Liger engine sends the app's http requests instead of Apache's client; off unless the
 * user's group sets "enabled".
 */
@Singleton
public class LigerHttpQuickExperiment implements QuickExperiment<LigerHttpQuickExperiment$Config> {
  /**
   * volatile, so the unlocked first read in getInstance sees a fully constructed object.
   */
  private static volatile LigerHttpQuickExperiment instance;

  @Inject
  public LigerHttpQuickExperiment() {
  }

  /**
   * Double-checked locking on the class: the second null check keeps two racing threads from both
   * creating an instance.
   */
  public static LigerHttpQuickExperiment getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (LigerHttpQuickExperiment.class) {
        if (instance == null) {
          instance = new LigerHttpQuickExperiment();
        }
      }
    }
    return instance;
  }

  @Override
  public final LigerHttpQuickExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // A group that has no "enabled" parameter gets false.
    return new LigerHttpQuickExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
