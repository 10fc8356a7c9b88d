/*
 * Turns the quick experiment's parameters into a GroupsFeedCreateTitleBarExperiment$Config holding
 * the "enabled" flag.
 */
package com.facebook.groups.feed.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The "groups_create" quick experiment: whether the create-group button in the groups feed title bar is on; a missing "enabled" parameter leaves it off.
 */
@Singleton
public class GroupsFeedCreateTitleBarExperiment implements QuickExperiment<GroupsFeedCreateTitleBarExperiment$Config> {
  private static volatile GroupsFeedCreateTitleBarExperiment instance;

  @Inject
  public GroupsFeedCreateTitleBarExperiment() {
  }

  /**
   * Lazy singleton with double-checked locking. The volatile field makes an instance built inside
   * the lock visible to threads that read it without locking. The injector is not used.
   */
  public static GroupsFeedCreateTitleBarExperiment getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsFeedCreateTitleBarExperiment.class) {
        if (instance == null) {
          instance = new GroupsFeedCreateTitleBarExperiment();
        }
      }
    }
    return instance;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // The declared return type is Object, but the value returned is always a Config.
    return new GroupsFeedCreateTitleBarExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
