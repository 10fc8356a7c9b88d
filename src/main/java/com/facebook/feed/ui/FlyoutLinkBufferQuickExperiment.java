/*
 * Returns the parameters unchanged, so the experiment's config is whatever the framework passes
 * in.
 */
package com.facebook.feed.ui;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The quick experiment on the buffer before a link in the comment flyout opens. No code of the app reads a setting of it, so its config is
 * the user's group parameters as the server gives them.
 */
public class FlyoutLinkBufferQuickExperiment implements QuickExperiment<QuickExperimentParameters> {
  /**
   * Has no state, so the injector can build it with no arguments.
   */
  @Inject
  public FlyoutLinkBufferQuickExperiment() {
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    return parameters;
  }
}
