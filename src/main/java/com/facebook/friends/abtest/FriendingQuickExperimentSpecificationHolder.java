/*
 * Registers four friending experiments, each under its name and paired with the class that reads
 * its parameters, for a quick experiment registry that fetches them through getSpecifications. The
 * set is built when a holder is constructed. getInstance creates a new holder on every call
 * instead of caching one, so each holder carries its own set of equal specifications.
 */
package com.facebook.friends.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * Lists the friending quick experiments together with the classes that read their parameters.
 */
public class FriendingQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Each experiment name is paired with exactly one experiment class, and Guava's ImmutableSet
   * iterates in the order the entries are listed here.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications =
      ImmutableSet.of(
          QuickExperimentSpecification.newBuilder()
              .setName("android_offline_friending")
              .setExperimentClass(FriendingOfflineExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("android_offline_friending_graphql")
              .setExperimentClass(FriendingOfflineGraphQlExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_requests_tab_better_context_item_v21")
              .setExperimentClass(BetterSocialContextItemExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_requests_tab_caching_v22")
              .setExperimentClass(FriendRequestsTabCachingExperiment.class)
              .build());

  @Inject
  public FriendingQuickExperimentSpecificationHolder() {
  }

  /**
   * Needs no injector and keeps no shared instance; each call constructs a fresh holder.
   */
  public static FriendingQuickExperimentSpecificationHolder getInstance() {
    return create();
  }

  private static FriendingQuickExperimentSpecificationHolder create() {
    return new FriendingQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // The same immutable set is returned each time, and any attempt to modify it throws
    // UnsupportedOperationException.
    return specifications;
  }
}
