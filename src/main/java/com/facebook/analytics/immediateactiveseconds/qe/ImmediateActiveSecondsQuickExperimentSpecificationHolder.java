/*
 * Supplies the registry with the quick-experiment specifications for its package.
 */
package com.facebook.analytics.immediateactiveseconds.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.analytics.immediateactiveseconds.qe that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class ImmediateActiveSecondsQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public ImmediateActiveSecondsQuickExperimentSpecificationHolder() {
  }

  /**
   * The holder has no state, so each call returns a fresh but equivalent holder.
   */
  public static ImmediateActiveSecondsQuickExperimentSpecificationHolder getInstance() {
    return new ImmediateActiveSecondsQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns Guava's shared empty immutable set; a caller that tries to add to it gets
    // UnsupportedOperationException.
    return ImmutableSet.of();
  }
}
