/*
 * Holds no state and declares no quick-experiment specifications; getInstance() builds a new
 * holder on each call.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of the full screen texture video view that this app reads: none of them is in the app, so the set is empty and the registry names no experiment for it.
 */
public class FullScreenTextureVideoViewSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public FullScreenTextureVideoViewSpecificationHolder() {
  }

  public static FullScreenTextureVideoViewSpecificationHolder getInstance() {
    return new FullScreenTextureVideoViewSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The set is immutable, so a caller that tries to add to it gets an
    // UnsupportedOperationException rather than registering anything.
    return ImmutableSet.of();
  }
}
