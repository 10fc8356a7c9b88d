/*
 * Registers as a quick experiment whose config is the raw group parameters.
 */
package com.facebook.feed.ui.imageloader.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The quick experiment on prefetching of feed images. No code of the app reads a setting of it, so its config is
 * the user's group parameters as the server gives them.
 */
public class ImagePrefetchingQuickExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public ImagePrefetchingQuickExperiment() {
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    // Returns the same object that was passed in, unconverted, so any reader would look parameters
    // up by name itself.
    return parameters;
  }
}
