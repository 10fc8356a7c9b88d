/*
 * Shared-preference keys under the root namespace that hold the aggregated notification's state,
 * plus the vibration pattern used for its alert.
 */
package com.facebook.notifications.systemnotifications;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

public class SystemNotificationConstants {

  public static final PrefKey LATEST_CACHE_ID_PREF = SharedPrefKeys.ROOT.extend(
      "notifications/aggregated_notification_latest_cache_id");

  public static final PrefKey SEEN_COUNT_PREF = SharedPrefKeys.ROOT.extend(
      "notifications/aggregated_notification_seen_count");

  /**
   * In Android's vibrate format the values alternate off and on in milliseconds: no delay, buzz
   * 250, pause 200, buzz 250.
   */
  public static final long[] VIBRATION_PATTERN = new long[] {0, 250, 200, 250};

  public static final PrefKey POSTED_PREF = SharedPrefKeys.ROOT.extend(
      "notifications/aggregated_notification_posted");

  public static final PrefKey PUSH_IDS_PREF = SharedPrefKeys.ROOT.extend(
      "notifications/aggregated_push_notification_graphql_ids");

  public static final PrefKey JEWEL_IDS_PREF =
      SharedPrefKeys.ROOT.extend("notifications/aggregated_jewel_notification_graphql_ids");

}
