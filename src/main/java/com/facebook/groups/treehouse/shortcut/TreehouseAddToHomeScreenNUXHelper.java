/*
 * Keeps two values per group in shared preferences, an open count and an answered flag, and
 * decides from them whether to offer the add-to-home-screen prompt. Callers record each open with
 * countImpression, ask shouldShowNux, and report the answer with logAction, which also sends an
 * analytics event. Both keys sit under NUX_PREFIX and end in the group id, so each group is
 * tracked on its own.
 */
package com.facebook.groups.treehouse.shortcut;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.inject.Inject;

/**
 * The NUX that offers to put a group on the home screen: it shows once a member has opened the
 * group a few times, until the member accepts or dismisses it.
 */
public class TreehouseAddToHomeScreenNUXHelper {
  /** Opens of the group, after joining, before the NUX is offered. */
  static final int IMPRESSIONS_BEFORE_NUX = 3;
  static final PrefKey NUX_PREFIX = SharedPrefKeys.ROOT.extend("treehouse/add_to_home_nux/");

  private final FbSharedPreferences preferences;
  private final AnalyticsLogger analyticsLogger;

  @Inject
  public TreehouseAddToHomeScreenNUXHelper(FbSharedPreferences preferences, AnalyticsLogger analyticsLogger) {
    this.preferences = preferences;
    this.analyticsLogger = analyticsLogger;
  }

  public static TreehouseAddToHomeScreenNUXHelper getInstance(InjectorLike injector) {
    return new TreehouseAddToHomeScreenNUXHelper(FbSharedPreferencesImpl.getInstance(injector), DefaultAnalyticsLogger.getInstance(injector));
  }

  /**
   * Example: for group "42" the key is NUX_PREFIX extended by "impressions/42", and actedKey gives
   * "acted/42".
   */
  private static PrefKey impressionsKey(String groupId) {
    return NUX_PREFIX.extend("impressions/" + groupId);
  }

  private static PrefKey actedKey(String groupId) {
    return NUX_PREFIX.extend("acted/" + groupId);
  }

  /**
   * Unset preferences read as not answered and zero opens. Example: after three countImpression
   * calls the count is 3 and 3 >= 3, so the prompt shows. Once logAction has run, it never shows
   * again for that group.
   */
  public final boolean shouldShowNux(String groupId) {
    return !this.preferences.getBoolean(actedKey(groupId), false)
        && this.preferences.getInt(impressionsKey(groupId), 0) >= IMPRESSIONS_BEFORE_NUX;
  }

  public final void countImpression(String groupId) {
    // Counting goes on after an answer; from then on the acted flag alone keeps the prompt hidden.
    int impressions = this.preferences.getInt(impressionsKey(groupId), 0);
    this.preferences.edit().putInt(impressionsKey(groupId), impressions + 1).commit();
  }

  /**
   * Either answer ends the NUX for the group; the answer is logged.
   */
  public final void logAction(String groupId, TreehouseAddToHomeScreenNUXHelper$Action action) {
    this.preferences.edit().putBoolean(actedKey(groupId), true).commit();
    // The action is sent by its enum name, so the logged value is "ACCEPTED" or "DISMISSED".
    this.analyticsLogger.logEvent(new HoneyClientEvent("treehouse_add_to_home_nux")
        .addParameter("group_id", groupId)
        .addParameter("action", action.name()));
  }
}
