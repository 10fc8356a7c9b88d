/*
 * One string setting for the notification auto-update experiment; instances cannot change after
 * construction.
 */
package com.facebook.notifications.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * How notifications update themselves; "off" when not in the experiment.
 */
@Immutable
public class NotificationAutoUpdateExperiment$Config {
  public final String notificationAutoUpdateType;

  /**
   * Package-private, so instances are only made within com.facebook.notifications.abtest.
   */
  NotificationAutoUpdateExperiment$Config(String notificationAutoUpdateType) {
    this.notificationAutoUpdateType = notificationAutoUpdateType;
  }
}
