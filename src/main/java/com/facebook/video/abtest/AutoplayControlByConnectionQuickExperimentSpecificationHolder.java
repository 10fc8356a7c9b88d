/*
 * Declares a single quick-experiment specification that ties the name
 * android_autoplay_control_by_connection to AutoplayControlByConnectionExperiment, and exposes it
 * through QuickExperimentSpecificationHolder.
 */
package com.facebook.video.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The experiment that gates video autoplay on the connection quality, under its experiment name.
 */
public class AutoplayControlByConnectionQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Built once per holder and returned as is; because the set is immutable, callers can't change
   * it.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public AutoplayControlByConnectionQuickExperimentSpecificationHolder() {
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_autoplay_control_by_connection")
            .setExperimentClass(AutoplayControlByConnectionExperiment.class)
            .build());
  }

  public static AutoplayControlByConnectionQuickExperimentSpecificationHolder getInstance() {
    // Each call builds a new holder with its own set; instances are not shared.
    return new AutoplayControlByConnectionQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
