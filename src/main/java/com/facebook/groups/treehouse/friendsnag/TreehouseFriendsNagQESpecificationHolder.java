/*
 * Registers the friends nag experiment with the quick experiment registry by name and class. Each
 * holder builds its set once, and getInstance creates a new holder on every call.
 */
package com.facebook.groups.treehouse.friendsnag;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * The friends nag experiment, under its experiment name.
 */
public class TreehouseFriendsNagQESpecificationHolder implements QuickExperimentSpecificationHolder {
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  @Inject
  public TreehouseFriendsNagQESpecificationHolder() {
    // One immutable specification pairs the name "treehouse_friends_nag" with
    // TreehouseFriendsNagExperiment.class.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("treehouse_friends_nag")
            .setExperimentClass(TreehouseFriendsNagExperiment.class)
            .build());
  }

  public static TreehouseFriendsNagQESpecificationHolder getInstance() {
    return new TreehouseFriendsNagQESpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}
