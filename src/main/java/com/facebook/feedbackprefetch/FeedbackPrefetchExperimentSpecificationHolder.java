/*
 * Supplies the quick experiment registry with a single specification, tying the name
 * "fb4a_feedback_prefetch" to FeedbackPrefetchQuickExperiment. Callers get the one static instance
 * from getInstance and read the fixed set through getSpecifications.
 */
package com.facebook.feedbackprefetch;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The feedback prefetch experiments. Each specification maps the experiment's name to the class that reads
 * its parameters; the set is fixed, so one shared instance serves everyone.
 */
public class FeedbackPrefetchExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Created when the class loads, so getInstance always returns this same object.
   */
  private static final FeedbackPrefetchExperimentSpecificationHolder INSTANCE = new FeedbackPrefetchExperimentSpecificationHolder();

  /**
   * Built once with the instance. Since it is an ImmutableSet, the set getSpecifications hands out
   * can't be modified by callers.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_feedback_prefetch")
          .setExperimentClass(FeedbackPrefetchQuickExperiment.class)
          .build());

  public static FeedbackPrefetchExperimentSpecificationHolder getInstance() {
    return INSTANCE;
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
