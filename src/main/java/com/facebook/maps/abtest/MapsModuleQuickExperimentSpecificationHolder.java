/*
 * Registers the one maps quick experiment, fb4a_static_map, whose parameters
 * StaticMapQuickExperiment reads; getInstance returns the holder built when the class loads, and
 * getSpecifications hands out the same set on every call.
 */
package com.facebook.maps.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The maps experiments. Each specification maps the experiment's name to the class that reads
 * its parameters; the set is fixed, so one shared instance serves everyone.
 */
public class MapsModuleQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private static final MapsModuleQuickExperimentSpecificationHolder INSTANCE = new MapsModuleQuickExperimentSpecificationHolder();

  /**
   * An ImmutableSet, so callers of getSpecifications cannot change it; adding an experiment means
   * adding another builder entry to this of(...) call.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_static_map")
          .setExperimentClass(StaticMapQuickExperiment.class)
          .build());

  public static MapsModuleQuickExperimentSpecificationHolder getInstance() {
    return INSTANCE;
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
