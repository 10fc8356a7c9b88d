/*
 * Registers no quick experiments: the holder returns an empty set, and its instances are built
 * without any injected state.
 */
package com.facebook.saved.gating.feature;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.saved.gating.feature that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class SavedQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public SavedQuickExperimentSpecificationHolder() {
  }

  /**
   * The injector is ignored, so null is accepted, and each call returns a new holder.
   */
  public static SavedQuickExperimentSpecificationHolder getInstance(InjectorLike injector) {
    return new SavedQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Immutable, so a caller that tries to add to it gets an UnsupportedOperationException.
    return ImmutableSet.of();
  }
}
