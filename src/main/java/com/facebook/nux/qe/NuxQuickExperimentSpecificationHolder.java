/*
 * Registers the NUX quick experiments with the experiment registry through one static instance.
 * getSpecifications returns the same immutable set on every call, so callers can't add or remove
 * entries.
 */
package com.facebook.nux.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * The NUX experiments. Each specification maps the experiment's name to the class that reads
 * its parameters; the set is fixed, so one shared instance serves everyone.
 */
public class NuxQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Created eagerly when the class loads, so getInstance needs no locking.
   */
  private static final NuxQuickExperimentSpecificationHolder INSTANCE = new NuxQuickExperimentSpecificationHolder();

  /**
   * Holds a single experiment: its name links the registry's data to SaveNuxQuickExperiment, which
   * reads the parameters. Another builder here would register another experiment.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_save_nux")
          .setExperimentClass(SaveNuxQuickExperiment.class)
          .build());

  /** The injector is not needed: the holder has no dependencies. */
  public static NuxQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike injector) {
    // The argument is ignored, so null is accepted.
    return INSTANCE;
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
