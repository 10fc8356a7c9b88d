/*
 * Quick experiment that reads the enabled parameter into a config. Unlike the injector-built
 * experiments, its shared instance is created eagerly when the class loads.
 */
package com.facebook.api.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether a story's menu offers to subscribe to notifications about it.
 */
@Singleton
public class StoryIdNotifySubscriptionQuickExperiment implements QuickExperiment<StoryIdNotifySubscriptionQuickExperiment$Config> {
  /**
   * Built once at class load, so getInstance needs no injector or lock and never returns null.
   */
  private static final StoryIdNotifySubscriptionQuickExperiment INSTANCE = new StoryIdNotifySubscriptionQuickExperiment();

  @Inject
  public StoryIdNotifySubscriptionQuickExperiment() {
  }

  /** The experiment holds no state, so every caller may share one. */
  public static StoryIdNotifySubscriptionQuickExperiment getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return new StoryIdNotifySubscriptionQuickExperiment$Config(
        parameters.getBoolean("enabled", false));
  }
}
