/*
 * Maps experiment parameters to an auto-scrolling config carrying one flag from the "enabled" key,
 * false when absent. Unlike its sibling experiments it defines no static getInstance, so instances
 * come from its public injectable constructor.
 */
package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationsAutoScrollingExperiment implements QuickExperiment<NotificationsAutoScrollingExperiment$Config> {
  @Inject
  public NotificationsAutoScrollingExperiment() {
  }

  private static NotificationsAutoScrollingExperiment$Config buildConfig(QuickExperimentParameters params) {
    return new NotificationsAutoScrollingExperiment$Config(
        params.getBoolean("enabled", false)
    );
  }

  @Override
  public final NotificationsAutoScrollingExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }
}
