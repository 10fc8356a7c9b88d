/*
 * Registers no quick experiments: getSpecifications always returns an empty immutable set, and the
 * class holds no state, so every instance behaves the same.
 */
package com.facebook.places.suggestions.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.places.suggestions.abtest that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class SuggestionsQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public SuggestionsQuickExperimentSpecificationHolder() {
  }

  /**
   * Ignores the injector and builds a fresh instance on every call.
   */
  public static SuggestionsQuickExperimentSpecificationHolder getInstance(InjectorLike injector) {
    return new SuggestionsQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // ImmutableSet.of() with no arguments is an immutable empty set; callers cannot add to it.
    return ImmutableSet.of();
  }
}
