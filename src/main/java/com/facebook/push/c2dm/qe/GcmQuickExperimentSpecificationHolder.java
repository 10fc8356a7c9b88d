/*
 * Reports this package's quick experiments to the experiment registry, and the set is always
 * empty. getInstance and the injected constructor each give a new holder with no state, so every
 * instance answers the same way.
 */
package com.facebook.push.c2dm.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.push.c2dm.qe that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class GcmQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public GcmQuickExperimentSpecificationHolder() {
  }

  public static GcmQuickExperimentSpecificationHolder getInstance() {
    return new GcmQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}
