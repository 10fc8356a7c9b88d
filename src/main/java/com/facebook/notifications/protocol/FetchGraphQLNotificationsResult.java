/*
 * Wraps the NotificationStories that fetchNotifications returns.
 */
package com.facebook.notifications.protocol;

import com.facebook.notifications.model.NotificationStories;

/**
 * The notification stories a fetch found.
 */
public class FetchGraphQLNotificationsResult {
  public final NotificationStories notificationStories;

  public FetchGraphQLNotificationsResult(NotificationStories notificationStories) {
    this.notificationStories = notificationStories;
  }
}
