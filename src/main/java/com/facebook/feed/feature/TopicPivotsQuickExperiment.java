/*
 * Quick experiment that reduces its parameters to a nested Config holding a single flag; the
 * static getInstance builds a fresh instance on every call.
 */
package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Topic pivots on trending stories; off unless the group turns them on.
 */
public class TopicPivotsQuickExperiment implements QuickExperiment<TopicPivotsQuickExperiment.Config> {
  /**
   * Its constructor is package-private, so only this class and its package create Config values;
   * callers only read them.
   */
  public static class Config {
    private final boolean enabled;

    Config(boolean enabled) {
      this.enabled = enabled;
    }

    public final boolean isEnabled() {
      return enabled;
    }
  }

  @Inject
  public TopicPivotsQuickExperiment() {
  }

  public static TopicPivotsQuickExperiment getInstance() {
    return new TopicPivotsQuickExperiment();
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // The enabled key is read with false as the fallback, so parameters that lack it give a
    // disabled Config.
    return new Config(parameters.getBoolean("enabled", false));
  }
}
