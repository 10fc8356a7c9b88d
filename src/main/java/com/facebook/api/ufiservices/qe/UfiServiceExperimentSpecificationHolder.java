/*
 * Builds once, in its constructor, the immutable set of experiment specifications it hands out.
 * Each specification pairs a server-side experiment name with the class whose getConfig reads its
 * parameters.
 */
package com.facebook.api.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * Names the comment experiments of the UFI services so the framework can build their configs.
 */
public class UfiServiceExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public UfiServiceExperimentSpecificationHolder() {
    // Only the threaded-comments and fetch-earlier experiments are named; AddCommentExperiment and
    // StoryIdNotifySubscriptionQuickExperiment are not in this set.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("android_threaded_comments")
            .setExperimentClass(ThreadedCommentsQuickExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_fetch_comments_earlier")
            .setExperimentClass(FetchCommentsEarlierExperiment.class)
            .build());
  }

  /**
   * Each call builds a new holder and a new set rather than sharing one.
   */
  public static UfiServiceExperimentSpecificationHolder getInstance() {
    return new UfiServiceExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
