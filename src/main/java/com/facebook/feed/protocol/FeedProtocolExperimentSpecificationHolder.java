/*
 * A QuickExperimentSpecificationHolder whose getSpecifications always returns an empty immutable
 * set. The injectable constructor and getInstance both make a new object each time, and it holds
 * no state.
 */
package com.facebook.feed.protocol;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.feed.protocol that this app reads: none of them is in the app, so the set is empty and the registry names no experiment for this package.
 */
public class FeedProtocolExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public FeedProtocolExperimentSpecificationHolder() {
  }

  public static FeedProtocolExperimentSpecificationHolder getInstance() {
    return new FeedProtocolExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Immutable, so a caller cannot add to it; every call gives an equal empty set.
    return ImmutableSet.of();
  }
}
