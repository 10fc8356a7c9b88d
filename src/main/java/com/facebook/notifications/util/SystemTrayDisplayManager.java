package com.facebook.notifications.util;

import com.facebook.notifications.model.SystemTrayNotification;

/**
 * Shows the app's notifications in the system tray; each app gives its own (the groups app:
 * GroupsSystemTrayDisplayManager).
 */
public interface SystemTrayDisplayManager {
  /** Shows a notification pushed to the viewer. */
  void display(SystemTrayNotification notification);
}
