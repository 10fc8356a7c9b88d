/*
 * Registers the single experiment "fb4a_sounds_june_2014", with SoundsJune2014Experiment as the
 * class that reads its parameters. The specification set is built once, together with the shared
 * instance, and the same immutable set is returned on every call.
 */
package com.facebook.sounds.fb4a.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The sounds experiments. Each specification maps the experiment's name to the class that reads
 * its parameters; the set is fixed, so one shared instance serves everyone.
 */
public class SoundsQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private static final SoundsQuickExperimentSpecificationHolder INSTANCE = new SoundsQuickExperimentSpecificationHolder();

  /**
   * Built with the builder when the instance is created, and being an ImmutableSet it can't be
   * changed by callers of getSpecifications.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_sounds_june_2014")
          .setExperimentClass(SoundsJune2014Experiment.class)
          .build());

  public static SoundsQuickExperimentSpecificationHolder getInstance() {
    return INSTANCE;
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
