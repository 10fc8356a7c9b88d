/*
 * Gives the quick-experiment registry this package's specifications, and there are none:
 * getSpecifications always returns an empty immutable set. The holder keeps no state, and
 * getInstance ignores its injector and builds a new holder on every call.
 */
package com.facebook.facedetection.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.facedetection.abtest that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class FaceDetectionQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public FaceDetectionQuickExperimentSpecificationHolder() {
  }

  public static FaceDetectionQuickExperimentSpecificationHolder getInstance(InjectorLike injector) {
    return new FaceDetectionQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The set is immutable, so callers cannot add experiments through the returned value.
    return ImmutableSet.of();
  }
}
