/*
 * Supplies the experiment registry with a set of specifications that is always empty. Both
 * construction paths make a new stateless object and ignore the injector.
 */
package com.facebook.photos.growth;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.photos.growth that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class PhotoGrowthQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public PhotoGrowthQuickExperimentSpecificationHolder() {
  }

  public static PhotoGrowthQuickExperimentSpecificationHolder getInstance(InjectorLike injector) {
    return new PhotoGrowthQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // ImmutableSet.of() with no arguments returns an empty set that callers cannot add to.
    return ImmutableSet.of();
  }
}
