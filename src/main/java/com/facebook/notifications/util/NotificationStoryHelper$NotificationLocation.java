/*
 * Where a story's text is shown; it decides which text is used and whether it is bolded.
 */
package com.facebook.notifications.util;

/** Where a notification story's text is shown. */
public enum NotificationStoryHelper$NotificationLocation {
  JEWEL,
  BEEPER,
  SYSTEM_TRAY,
  PERMALINK,
  WEARABLE_DETAIL,
}
