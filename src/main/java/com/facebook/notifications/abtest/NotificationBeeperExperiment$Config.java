/*
 * Immutable pair of beeper experiment strings; isNotificationTab is true only when the intent tab
 * type is exactly "notification", and false for null or any other value.
 */
package com.facebook.notifications.abtest;

import javax.annotation.concurrent.Immutable;

@Immutable
public class NotificationBeeperExperiment$Config {
  public final String notificationType;
  public final String intentTabType;

  public NotificationBeeperExperiment$Config(String notificationType, String intentTabType) {
    this.notificationType = notificationType;
    this.intentTabType = intentTabType;
  }

  public final boolean isNotificationTab() {
    return "notification".equals(intentTabType);
  }
}
