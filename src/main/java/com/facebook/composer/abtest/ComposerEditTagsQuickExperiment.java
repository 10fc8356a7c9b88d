/*
 * A singleton experiment whose config is just the assigned group name, read fresh from the
 * parameters each time getConfig runs.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered under "composer_fb4a_edit_tags", on editing the people tagged in a post. The experiment has no parameters: its config is the name of the
 * group the user is in.
 */
@Singleton
public class ComposerEditTagsQuickExperiment implements QuickExperiment<String> {
  @Inject
  public ComposerEditTagsQuickExperiment() {
  }

  @Override
  public final String getConfig(QuickExperimentParameters parameters) {
    // No parameter is read, only the group name, so the result never depends on the group's
    // settings.
    return parameters.getGroupName();
  }
}
