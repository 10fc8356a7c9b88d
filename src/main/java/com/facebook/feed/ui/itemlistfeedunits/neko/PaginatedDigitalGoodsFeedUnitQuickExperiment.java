/*
 * Quick experiment for the paginated digital goods feed unit whose getConfig hands back its
 * argument unchanged, so the config a caller receives is exactly the parameters object it passed
 * in.
 */
package com.facebook.feed.ui.itemlistfeedunits.neko;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The quick experiment on the paginated digital goods feed unit. No code of the app reads a setting of it, so its config is
 * the user's group parameters as the server gives them.
 */
public class PaginatedDigitalGoodsFeedUnitQuickExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public PaginatedDigitalGoodsFeedUnitQuickExperiment() {
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
