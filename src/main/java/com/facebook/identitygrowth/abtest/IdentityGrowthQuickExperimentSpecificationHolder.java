/*
 * Exposes a one-entry set of quick experiment specifications through a single instance that is
 * created eagerly.
 */
package com.facebook.identitygrowth.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The identity growth experiments, each mapping its server-side name to the class that reads its
 * parameters. It holds no state beyond that fixed set, so one shared instance serves everyone.
 */
public class IdentityGrowthQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Created when the class initializes, so getInstance returns this same object without any
   * locking.
   */
  private static final IdentityGrowthQuickExperimentSpecificationHolder INSTANCE =
      new IdentityGrowthQuickExperimentSpecificationHolder();

  /**
   * ImmutableSet, so callers that receive it from getSpecifications cannot add or remove entries.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_profile_question_options")
          .setExperimentClass(ProfileQuestionOptionExperiment.class)
          .build());

  /**
   * Returns the same object on every call.
   */
  public static IdentityGrowthQuickExperimentSpecificationHolder getInstance() {
    return INSTANCE;
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
