/*
 * Registers the three Reaction quick experiments, pairing each experiment name with its experiment
 * class.
 */
package com.facebook.reaction.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The Reaction quick experiments, each under its experiment name.
 */
public class ReactionQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public ReactionQuickExperimentSpecificationHolder() {
    // The set is fixed at construction and immutable, so getSpecifications can hand it out without
    // copying.
    this.specifications = ImmutableSet.<QuickExperimentSpecification>of(
        QuickExperimentSpecification.newBuilder().setName("android_reaction_composer").setExperimentClass(ReactionComposerQuickExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_reaction_external_share").setExperimentClass(ReactionExternalShareQuickExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_reaction_hashtags").setExperimentClass(ReactionHashtagsQuickExperiment.class).build());
  }

  /**
   * Unlike the singleton classes, this builds a new holder on every call, although every holder
   * carries the same three specifications.
   */
  public static ReactionQuickExperimentSpecificationHolder getInstance() {
    return new ReactionQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
