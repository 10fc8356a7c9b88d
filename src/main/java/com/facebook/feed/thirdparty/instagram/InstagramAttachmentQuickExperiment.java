/*
 * An identity config: getConfig returns the parameters object passed in, with no parsing or
 * defaults added.
 */
package com.facebook.feed.thirdparty.instagram;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * The quick experiment on the Instagram entry points on feed attachments. No code of the app reads a setting of it, so its config is
 * the user's group parameters as the server gives them.
 */
public class InstagramAttachmentQuickExperiment implements QuickExperiment<QuickExperimentParameters> {
  @Inject
  public InstagramAttachmentQuickExperiment() {
  }

  @Override
  public final QuickExperimentParameters getConfig(QuickExperimentParameters parameters) {
    // The same instance comes back, so later changes to it show through.
    return parameters;
  }
}
