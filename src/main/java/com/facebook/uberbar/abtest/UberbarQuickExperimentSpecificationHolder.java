/*
 * Supplies the experiment registry with a one-element set. Its one specification names
 * "fb4a_uberbar_timeline_prefetch" and gives TimelinePrefetchQuickExperiment as its class.
 */
package com.facebook.uberbar.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The search bar experiments. Each specification maps the experiment's name to the class that reads
 * its parameters; the set is fixed, so one shared instance serves everyone.
 */
public class UberbarQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Created when the class loads, so every caller of getInstance gets the same object.
   */
  private static final UberbarQuickExperimentSpecificationHolder INSTANCE = new UberbarQuickExperimentSpecificationHolder();

  /**
   * An ImmutableSet, built once per instance; it cannot gain or lose specifications afterwards.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_uberbar_timeline_prefetch")
          .setExperimentClass(TimelinePrefetchQuickExperiment.class)
          .build());

  public static UberbarQuickExperimentSpecificationHolder getInstance() {
    return INSTANCE;
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the same immutable set on every call, so callers cannot change the registry's view.
    return specifications;
  }
}
