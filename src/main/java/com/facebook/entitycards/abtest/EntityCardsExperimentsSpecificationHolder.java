/*
 * Implements the specification holder with a fixed empty set. getInstance and the injected
 * constructor each make a new holder, which keeps no state.
 */
package com.facebook.entitycards.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.entitycards.abtest that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class EntityCardsExperimentsSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public EntityCardsExperimentsSpecificationHolder() {
  }

  public static EntityCardsExperimentsSpecificationHolder getInstance() {
    return new EntityCardsExperimentsSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The set is immutable, so callers can't add to it.
    return ImmutableSet.of();
  }
}
