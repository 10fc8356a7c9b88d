/*
 * Quick experiment whose config is the incoming parameters object itself, with no settings pulled
 * out or defaulted before it is handed back.
 */
package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The quick experiment on chaining of Instagram photos after one is opened from the feed. No code of the app reads a setting of it, so its config is
 * the user's group parameters as the server gives them.
 */
public class IGPhotoChainingExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public IGPhotoChainingExperiment() {
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    // Identity mapping: the same parameters instance comes back, and null stays null.
    return parameters;
  }
}
