/*
 * One flag for the notification fetch deprecation experiment, fixed at construction.
 */
package com.facebook.notifications.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the old notifications fetch is retired.
 */
@Immutable
public class NotificationGetDeprecationExperiment$Config {
  public final boolean deprecate;

  /**
   * Package-private, so only code in this package builds it.
   */
  NotificationGetDeprecationExperiment$Config(boolean deprecate) {
    this.deprecate = deprecate;
  }
}
