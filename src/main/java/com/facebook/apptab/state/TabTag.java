/*
 * Holds one tab, Notifications, paired with AnalyticsTag.MODULE_NOTIFICATIONS. Callers read a
 * tab's tag straight from the public final field.
 */
package com.facebook.apptab.state;

import com.facebook.analytics.tagging.AnalyticsTag;

/**
 * The app's tabs, by the name an intent names them with ("target_tab_name"), each with the
 * analytics module its screens log under.
 */
public enum TabTag {
  Notifications(AnalyticsTag.MODULE_NOTIFICATIONS);

  public final AnalyticsTag analyticsTag;

  TabTag(AnalyticsTag analyticsTag) {
    this.analyticsTag = analyticsTag;
  }
}
