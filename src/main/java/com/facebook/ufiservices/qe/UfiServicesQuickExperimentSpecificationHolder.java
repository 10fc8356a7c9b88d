/*
 * Registers five quick experiments, pairing each experiment name with the class that turns its
 * parameters into a config. The set is built once in the constructor, and getSpecifications
 * returns that same set on every call. getInstance creates a new holder on each call, so each
 * holder has its own set.
 */
package com.facebook.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.api.ufiservices.qe.AddCommentExperiment;
import com.facebook.api.ufiservices.qe.StoryIdNotifySubscriptionQuickExperiment;
import com.facebook.offlinemode.qe.OfflineGraphQlMutationsQuickExperiment;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class UfiServicesQuickExperimentSpecificationHolder implements
    QuickExperimentSpecificationHolder {
  /**
   * No caching: every call returns a fresh holder with a newly built set.
   */
  public static UfiServicesQuickExperimentSpecificationHolder getInstance() {
    return create();
  }

  private static UfiServicesQuickExperimentSpecificationHolder create() {
    return new UfiServicesQuickExperimentSpecificationHolder();
  }

  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public UfiServicesQuickExperimentSpecificationHolder() {
    // ImmutableSet keeps insertion order, so the returned set iterates in the order listed here.
    this.specifications = ImmutableSet.<QuickExperimentSpecification>of(
    QuickExperimentSpecification.newBuilder()
        .setName("android_truncating_test_posts")
        .setExperimentClass(MessageTruncatorQuickExperiment.class)
        .build(),
       QuickExperimentSpecification.newBuilder()
          .setName("add_comment_experiment")
          .setExperimentClass(AddCommentExperiment.class)
          .build(),
        QuickExperimentSpecification.newBuilder()
          .setName("android_offline_graphql_mutations")
          .setExperimentClass(OfflineGraphQlMutationsQuickExperiment.class)
          .build(),
       QuickExperimentSpecification.newBuilder()
           .setName("android_storyid_notification_subscription")
           .setExperimentClass(StoryIdNotifySubscriptionQuickExperiment.class)
           .build(),
      QuickExperimentSpecification.newBuilder()
          .setName("android_likers_entity_cards")
          .setExperimentClass(LikersIntegrationEntityCardExperiment.class)
          .build());
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The set is immutable, so a caller that tries to add or remove entries gets
    // UnsupportedOperationException.
    return specifications;
  }
}
