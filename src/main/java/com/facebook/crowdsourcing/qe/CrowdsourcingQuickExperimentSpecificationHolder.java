/*
 * Registers one quick experiment, "android_crowdsourcing_suggest_edits", tied to the
 * SuggestEditsQE class. The constructor builds the set once, and getSpecifications returns it as
 * is.
 */
package com.facebook.crowdsourcing.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The crowdsourcing (suggest edits) quick experiments, each under its experiment name.
 */
public class CrowdsourcingQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public CrowdsourcingQuickExperimentSpecificationHolder() {
    this.specifications = ImmutableSet.<QuickExperimentSpecification>of(
        QuickExperimentSpecification.newBuilder().setName("android_crowdsourcing_suggest_edits").setExperimentClass(SuggestEditsQE.class).build());
  }

  /**
   * Returns a new holder on each call rather than a shared one; every holder carries an equal
   * one-element set.
   */
  public static CrowdsourcingQuickExperimentSpecificationHolder getInstance() {
    return new CrowdsourcingQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
