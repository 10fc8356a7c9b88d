/*
 * Supplies the quick experiment registry with one specification binding the name
 * android_unseen_only_feed to UnseenOnlyFeedQuickExperiment.
 */
package com.facebook.feed.unseen;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * Holds the quick experiment specification for {@link UnseenOnlyFeedQuickExperiment}.
 */
public class UnseenOnlyFeedExperimentSpecificationHolder
    implements QuickExperimentSpecificationHolder {
  /**
   * Built once per holder as an immutable set, so callers of getSpecifications cannot change it.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
        .setName("android_unseen_only_feed")
        .setExperimentClass(UnseenOnlyFeedQuickExperiment.class)
        .build());

  private static UnseenOnlyFeedExperimentSpecificationHolder createInstance() {
    return new UnseenOnlyFeedExperimentSpecificationHolder();
  }

  @Inject
  public UnseenOnlyFeedExperimentSpecificationHolder() {
  }

  /**
   * Not cached: each call returns a new holder with its own set.
   */
  public static UnseenOnlyFeedExperimentSpecificationHolder getInstance() {
    return createInstance();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return this.specifications;
  }
}
