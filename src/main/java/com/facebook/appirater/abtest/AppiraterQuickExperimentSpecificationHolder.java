/*
 * Injectable holder whose getSpecifications always returns an empty immutable set.
 */
package com.facebook.appirater.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.appirater.abtest that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class AppiraterQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public AppiraterQuickExperimentSpecificationHolder() {
  }

  /**
   * Returns a new holder on each call; since it has no state, any instance gives the same answer.
   */
  public static AppiraterQuickExperimentSpecificationHolder getInstance() {
    return new AppiraterQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // ImmutableSet.of() gives an empty set that callers cannot add to.
    return ImmutableSet.of();
  }
}
