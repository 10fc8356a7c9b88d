/*
 * Turns the quick experiment's parameters into a GroupsFeedPlutoniumExperiment$Config holding the
 * "enabled" flag.
 */
package com.facebook.groups.feed.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The "fb4a_groups_plutonium" quick experiment: whether the Plutonium groups feed is on; a missing "enabled" parameter leaves it off.
 */
@Singleton
public class GroupsFeedPlutoniumExperiment implements QuickExperiment<GroupsFeedPlutoniumExperiment$Config> {
  private static volatile GroupsFeedPlutoniumExperiment instance;

  @Inject
  public GroupsFeedPlutoniumExperiment() {
  }

  /**
   * Lazy singleton with double-checked locking. The volatile field makes an instance built inside
   * the lock visible to threads that read it without locking. The injector is not used.
   */
  public static GroupsFeedPlutoniumExperiment getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsFeedPlutoniumExperiment.class) {
        if (instance == null) {
          instance = new GroupsFeedPlutoniumExperiment();
        }
      }
    }
    return instance;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // The declared return type is Object, but the value returned is always a Config.
    return new GroupsFeedPlutoniumExperiment$Config(parameters.getBoolean("enabled", false));
  }
}
