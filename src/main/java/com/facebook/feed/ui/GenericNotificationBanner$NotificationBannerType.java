/*
 * Each banner holds a string resource and whether it is temporary; the text is resolved only when
 * it is asked for.
 */
package com.facebook.feed.ui;

import android.content.res.Resources;

import com.facebook.R;

/**
 * The banners the feed shows at its top: no connection (kept until the connection is back), and
 * the temporary note that posting still works while offline.
 */
public enum GenericNotificationBanner$NotificationBannerType {
  NO_CONNECTION(R.string.no_internet_connection, false),
  YOU_CAN_STILL_POST(R.string.notification_banner_you_can_still_post, true);

  /**
   * Kept private so the text is always read through getBannerString with the caller's Resources.
   */
  private final int textResId;
  public final boolean isTemporaryBanner;

  GenericNotificationBanner$NotificationBannerType(int textResId, boolean isTemporaryBanner) {
    this.textResId = textResId;
    this.isTemporaryBanner = isTemporaryBanner;
  }

  public final String getBannerString(Resources resources) {
    return resources.getString(textResId);
  }
}
