/*
 * Declares the notification pref keys as paths under one shared root: user switches, the fetch
 * cursor, and four typed values under a settings sub-path.
 */
package com.facebook.notifications.preferences;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Prefs of the notifications: the user's switches for tray notifications, vibration and previews,
 * the paging cursor of the last fetch, and the notification settings kept for bug reports.
 */
public final class NotificationsPreferenceConstants {
  /**
   * Every key below extends this one, so all notification prefs share the notifications/ path.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("notifications/");
  public static final PrefKey NOTIFICATIONS_ENABLED_PREF = PREFIX.extend("enabled");
  public static final PrefKey VIBRATE_PREF = PREFIX.extend("vibrate");
  public static final PrefKey PREVIEW_PREF = PREFIX.extend("preview");
  public static final PrefKey CURSOR_PREF = PREFIX.extend("cursor");
  /**
   * The four setting keys extend this, so they can be found together under settings/.
   */
  public static final PrefKey SETTINGS_PREFIX = PREFIX.extend("settings/");
  public static final PrefKey PRIMARY_INT_SETTING = SETTINGS_PREFIX.extend("primary_int");
  public static final PrefKey SECONDARY_INT_SETTING = SETTINGS_PREFIX.extend("secondary_int");
  public static final PrefKey LONG_SETTING = SETTINGS_PREFIX.extend("long");
  public static final PrefKey STRING_SETTING = SETTINGS_PREFIX.extend("string");

  /**
   * Private so the class is never instantiated.
   */
  private NotificationsPreferenceConstants() {
  }
}
