/*
 * Immutable pair of flags that AddCommentExperiment.getConfig builds from the experiment's
 * parameters, one new object per call.
 */
package com.facebook.api.ufiservices.qe;

import javax.annotation.concurrent.Immutable;

/**
 * AddCommentExperiment's parameters; each is false when the experiment does not set it.
 */
@Immutable
public class AddCommentExperiment$Config {
  public final boolean addCommentEnabled;
  public final boolean addCommentAllowed;

  public AddCommentExperiment$Config(boolean addCommentEnabled, boolean addCommentAllowed) {
    this.addCommentEnabled = addCommentEnabled;
    this.addCommentAllowed = addCommentAllowed;
  }
}
