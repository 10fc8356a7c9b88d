/*
 * One flag for the notifications auto-scrolling experiment, fixed at construction.
 */
package com.facebook.notifications.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the notifications list scrolls by itself to new notifications.
 */
@Immutable
public class NotificationsAutoScrollingExperiment$Config {
  public final boolean enabled;

  /**
   * Package-private, so only code in this package builds it.
   */
  NotificationsAutoScrollingExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
