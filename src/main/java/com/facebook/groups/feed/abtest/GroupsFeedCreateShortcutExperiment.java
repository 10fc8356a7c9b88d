/*
 * Turns the quick experiment's parameters into a GroupsFeedCreateShortcutExperiment$Config holding
 * the "enabled" flag.
 */
package com.facebook.groups.feed.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The "android_shortcuts_group" quick experiment: whether creating a home screen shortcut to a group is on; a missing "enabled" parameter leaves it off.
 */
@Singleton
public class GroupsFeedCreateShortcutExperiment implements QuickExperiment<GroupsFeedCreateShortcutExperiment$Config> {
  private static volatile GroupsFeedCreateShortcutExperiment instance;

  @Inject
  public GroupsFeedCreateShortcutExperiment() {
  }

  /**
   * Lazy singleton with double-checked locking. The volatile field makes an instance built inside
   * the lock visible to threads that read it without locking. The injector is not used.
   */
  public static GroupsFeedCreateShortcutExperiment getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsFeedCreateShortcutExperiment.class) {
        if (instance == null) {
          instance = new GroupsFeedCreateShortcutExperiment();
        }
      }
    }
    return instance;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // The declared return type is Object, but the value returned is always a Config.
    return new GroupsFeedCreateShortcutExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
