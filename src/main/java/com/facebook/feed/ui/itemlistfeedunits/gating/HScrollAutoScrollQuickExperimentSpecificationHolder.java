/*
 * Exposes a single experiment specification to the experiment registry, pairing the universe name
 * with HScrollAutoScrollQuickExperiment so the registry knows which experiment class serves that
 * name.
 */
package com.facebook.feed.ui.itemlistfeedunits.gating;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class HScrollAutoScrollQuickExperimentSpecificationHolder
  implements QuickExperimentSpecificationHolder
{
  /**
   * Built once per holder instance and holds exactly one entry. getSpecifications returns this
   * same set every time.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("fb4a_hscroll_autoscroll_universe").setExperimentClass(HScrollAutoScrollQuickExperiment.class).build());

  private static HScrollAutoScrollQuickExperimentSpecificationHolder createInstance()
  {
    return new HScrollAutoScrollQuickExperimentSpecificationHolder();
  }

  @Inject
  public HScrollAutoScrollQuickExperimentSpecificationHolder() {}

  /**
   * Returns a new holder on each call, so callers do not share one instance.
   */
  public static HScrollAutoScrollQuickExperimentSpecificationHolder getInstance()
  {
    return createInstance();
  }

  public final Set<QuickExperimentSpecification> getSpecifications()
  {
    return specifications;
  }
}
