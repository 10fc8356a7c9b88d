/*
 * Gives the quick-experiment registry an empty set of specifications for this package. getInstance
 * builds a new holder on every call rather than sharing one; the holder has no state, so separate
 * instances behave the same.
 */
package com.facebook.photos.simplepicker.experiment;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.photos.simplepicker.experiment that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class SimplePickerQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public SimplePickerQuickExperimentSpecificationHolder() {
  }

  public static SimplePickerQuickExperimentSpecificationHolder getInstance(InjectorLike injector) {
    return new SimplePickerQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // ImmutableSet.of() returns an unmodifiable empty set, so callers cannot add to it.
    return ImmutableSet.of();
  }
}
