/*
 * Registers three quick experiments with the experiment framework. Each specification pairs an
 * experiment name string with the class that reads it: the groups feed plutonium experiment, the
 * create-shortcut experiment and the create title bar experiment. The set is built once per
 * instance and returned as is.
 */
package com.facebook.groups.feed.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class GroupsFeedQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {

  /**
   * Immutable set built in the constructor; getSpecifications hands out this same set on every
   * call.
   */
  private final ImmutableSet<QuickExperimentSpecification> mSpecifications;

  private static GroupsFeedQuickExperimentSpecificationHolder createInstance() {
    return new GroupsFeedQuickExperimentSpecificationHolder();
  }

  @Inject
  public GroupsFeedQuickExperimentSpecificationHolder() {
    mSpecifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder()
            .setName("fb4a_groups_plutonium")
            .setExperimentClass(GroupsFeedPlutoniumExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("android_shortcuts_group")
            .setExperimentClass(GroupsFeedCreateShortcutExperiment.class)
            .build(),
        QuickExperimentSpecification.newBuilder()
            .setName("groups_create")
            .setExperimentClass(GroupsFeedCreateTitleBarExperiment.class)
            .build());
  }

  /**
   * Creates a new holder on every call rather than caching one.
   */
  public static GroupsFeedQuickExperimentSpecificationHolder getInstance() {
    return createInstance();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return mSpecifications;
  }
}
