package com.facebook.notifications.util;

/**
 * Shows the app's notifications in the system tray; each app gives its own (the groups app:
 * GroupsSystemTrayDisplayManager).
 */
public interface SystemTrayDisplayManager {
}
