/*
 * Gives the experiment registry an empty set of specifications, so the registry gets nothing from
 * this holder. Both getInstance and the injected constructor build a new holder each time.
 */
package com.facebook.apptab.state.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.apptab.state.abtest that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class AvoidWarmStartQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public AvoidWarmStartQuickExperimentSpecificationHolder() {
  }

  public static AvoidWarmStartQuickExperimentSpecificationHolder getInstance() {
    return new AvoidWarmStartQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // A new holder holds no state, so any instance returns the same empty result.
    return ImmutableSet.of();
  }
}
