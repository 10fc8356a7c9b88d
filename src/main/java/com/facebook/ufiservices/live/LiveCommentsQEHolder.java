/*
 * Supplies an empty specification set; getInstance returns a fresh holder on each call, since
 * nothing is stored.
 */
package com.facebook.ufiservices.live;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The quick experiments of com.facebook.ufiservices.live that this app reads: none of them is in the app, so the set is
 * empty and the registry names no experiment for this package.
 */
public class LiveCommentsQEHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public LiveCommentsQEHolder() {
  }

  public static LiveCommentsQEHolder getInstance() {
    return new LiveCommentsQEHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // ImmutableSet.of() cannot be changed by callers, so any experiment specification for this
    // package has to be returned from here.
    return ImmutableSet.of();
  }
}
