/*
 * Exposes a single experiment specification to the experiment registry, pairing a universe name
 * with PaginatedDigitalGoodsFeedUnitQuickExperiment so the registry can map that name to its
 * experiment class.
 */
package com.facebook.feed.ui.itemlistfeedunits.neko;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class PaginatedDigitalGoodsFeedUnitQuickExperimentSpecificationHolder
  implements QuickExperimentSpecificationHolder
{
  /**
   * Built once per holder instance with exactly one entry. getSpecifications hands back this same
   * set on every call.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("neko_infinite_hscroll_params_android").setExperimentClass(PaginatedDigitalGoodsFeedUnitQuickExperiment.class).build());

  private static PaginatedDigitalGoodsFeedUnitQuickExperimentSpecificationHolder createInstance()
  {
    return new PaginatedDigitalGoodsFeedUnitQuickExperimentSpecificationHolder();
  }

  @Inject
  public PaginatedDigitalGoodsFeedUnitQuickExperimentSpecificationHolder() {}

  /**
   * Creates a new holder each time instead of returning a shared one.
   */
  public static PaginatedDigitalGoodsFeedUnitQuickExperimentSpecificationHolder getInstance()
  {
    return createInstance();
  }

  public final Set<QuickExperimentSpecification> getSpecifications()
  {
    return specifications;
  }
}
