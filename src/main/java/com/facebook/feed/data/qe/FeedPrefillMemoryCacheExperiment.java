/*
 * Quick experiment whose config is the raw parameters object itself, so anyone reading it queries
 * the group's values directly instead of through a typed config.
 */
package com.facebook.feed.data.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The quick experiment on prefilling the feed memory cache. No code of the app reads a setting of it, so its config is
 * the user's group parameters as the server gives them.
 */
public class FeedPrefillMemoryCacheExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public FeedPrefillMemoryCacheExperiment() {
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    // The same instance comes back unchanged, so a null argument yields null.
    return parameters;
  }
}
