/*
 * Hands the quick-experiment registry this package's experiment specifications, which are always
 * an empty set.
 */
package com.facebook.places.create.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.places.create.abtest that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class PlaceCreationQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public PlaceCreationQuickExperimentSpecificationHolder() {
  }

  /**
   * Returns a new holder on every call; the injector is not read, because the class has no
   * dependencies.
   */
  public static PlaceCreationQuickExperimentSpecificationHolder getInstance(InjectorLike injector) {
    return new PlaceCreationQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // An immutable empty set: the registry gets no experiment from here, and callers cannot add
    // one to it.
    return ImmutableSet.of();
  }
}
