/*
 * Hands the minimap quick experiment's parameters back unchanged as its config.
 */
package com.facebook.feed.viewstate;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The quick experiment on the feed minimap. No code of the app reads a setting of it, so its config is
 * the user's group parameters as the server gives them.
 */
public class MinimapExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public MinimapExperiment() {
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    // The same object is returned, so the config is exactly the parameters passed in.
    return parameters;
  }
}
