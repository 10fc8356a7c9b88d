/*
 * Quick experiment that reads two boolean parameters, enabled and ranking_enabled, into a new
 * ThreadedCommentsQuickExperiment$Config each time getConfig is called.
 */
package com.facebook.api.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether comments are shown threaded, in the server's default order, and whether that order may be ranked.
 */
@Singleton
public class ThreadedCommentsQuickExperiment implements QuickExperiment<ThreadedCommentsQuickExperiment$Config> {
  /**
   * Created eagerly at class load, so getInstance returns the same non-null object without an
   * injector or locking.
   */
  private static final ThreadedCommentsQuickExperiment INSTANCE = new ThreadedCommentsQuickExperiment();

  @Inject
  public ThreadedCommentsQuickExperiment() {
  }

  /** The experiment holds no state, so every caller may share one. */
  public static ThreadedCommentsQuickExperiment getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return new ThreadedCommentsQuickExperiment$Config(
        parameters.getBoolean("enabled", false),
        parameters.getBoolean("ranking_enabled", false));
  }
}
