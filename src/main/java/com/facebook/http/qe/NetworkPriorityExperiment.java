/*
 * Maps the "strategy" parameter onto a NetworkPriorityExperiment$NetworkPriorityStrategy constant
 * and wraps it in a config. The experiment object itself is a lazily built instance that all
 * callers share.
 */
package com.facebook.http.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Chooses the strategy by which network requests are prioritized; a missing or unknown strategy
 * parameter gives BASIC.
 */
@Singleton
public class NetworkPriorityExperiment implements QuickExperiment<NetworkPriorityExperiment$Config> {
  /**
   * volatile, so the unlocked first read in getInstance sees a fully constructed object.
   */
  private static volatile NetworkPriorityExperiment instance;

  @Inject
  public NetworkPriorityExperiment() {
  }

  /**
   * Double-checked locking: the inner null check stops two threads that both saw null from each
   * creating an instance.
   */
  public static NetworkPriorityExperiment getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (NetworkPriorityExperiment.class) {
        if (instance == null) {
          instance = new NetworkPriorityExperiment();
        }
      }
    }
    return instance;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // Null when the parameter is absent; equalsIgnoreCase(null) returns false, so that case falls
    // through to BASIC.
    String strategy = parameters.getString("strategy", null);
    for (NetworkPriorityExperiment$NetworkPriorityStrategy value
        : NetworkPriorityExperiment$NetworkPriorityStrategy.values()) {
      // Case is ignored, so "basic" and "Basic" both select BASIC; an unmatched value such as
      // "other" leaves the loop and also gets BASIC.
      if (value.name().equalsIgnoreCase(strategy)) {
        return new NetworkPriorityExperiment$Config(value);
      }
    }
    return new NetworkPriorityExperiment$Config(
        NetworkPriorityExperiment$NetworkPriorityStrategy.BASIC);
  }
}
