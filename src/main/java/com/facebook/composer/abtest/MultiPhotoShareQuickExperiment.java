/*
 * A parameterless singleton experiment; its config is the assigned group name, returned without
 * interpretation.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered under "composer_fb4a_multi_photo_share_07_31", on sharing several photos in one post. The experiment has no parameters: its config is the name of the
 * group the user is in.
 */
@Singleton
public class MultiPhotoShareQuickExperiment implements QuickExperiment<String> {
  @Inject
  public MultiPhotoShareQuickExperiment() {
  }

  @Override
  public final String getConfig(QuickExperimentParameters parameters) {
    // Group name passed through untouched; the parameters' other values are never read.
    return parameters.getGroupName();
  }
}
