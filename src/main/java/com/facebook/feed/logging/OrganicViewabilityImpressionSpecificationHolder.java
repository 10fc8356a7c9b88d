/*
 * Specification holder that always contributes nothing: each instance builds its set once and
 * hands out that same set.
 */
package com.facebook.feed.logging;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * Organic viewability impressions: no quick experiment of it is in the app, so the set is empty and the registry names none for it.
 */
public class OrganicViewabilityImpressionSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public OrganicViewabilityImpressionSpecificationHolder() {
    // An ImmutableSet, so a caller that tries to add to the returned set gets
    // UnsupportedOperationException instead of changing this holder.
    this.specifications = ImmutableSet.<QuickExperimentSpecification>of();
  }

  /**
   * Each call builds a new holder; every holder returns an equal empty set.
   */
  public static OrganicViewabilityImpressionSpecificationHolder getInstance() {
    return new OrganicViewabilityImpressionSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The field itself is returned, which the immutable type allows without a defensive copy.
    return specifications;
  }
}
