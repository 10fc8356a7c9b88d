/*
 * Holds three nullable session fields that callers set before logging, and attaches them to each
 * picker event sent through the injected logger. The fields live only in memory. An owner that is
 * recreated must call saveState into its outgoing bundle and restoreState from the saved one to
 * keep logging the same session.
 */
package com.facebook.places.checkin.analytics;

import android.os.Bundle;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Logs a place picker session: each event carries the picker's session id, the composer session
 * that opened it and what it searches for. The session survives the picker's re-creation through
 * saveState/restoreState.
 */
public class PlacePickerAnalytics {
  private static final String MODULE = "place_picker";
  private static final String KEY_SESSION_ID = "place_picker_analytics_session_id";
  private static final String KEY_COMPOSER_SESSION_ID = "place_picker_analytics_composer_session_id";
  private static final String KEY_SEARCH_TYPE = "place_picker_analytics_search_type";

  private final AnalyticsLogger analyticsLogger;
  @Nullable private String sessionId;
  @Nullable private String composerSessionId;
  @Nullable private String searchType;

  @Inject
  public PlacePickerAnalytics(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * Builds a fresh instance on each call rather than sharing one, so each owner keeps its own
   * session fields.
   */
  public static PlacePickerAnalytics getInstance(InjectorLike injector) {
    return new PlacePickerAnalytics(DefaultAnalyticsLogger.getInstance(injector));
  }

  public final void setSessionId(@Nullable String sessionId) {
    this.sessionId = sessionId;
  }

  public final void setComposerSessionId(@Nullable String composerSessionId) {
    this.composerSessionId = composerSessionId;
  }

  public final void setSearchType(@Nullable String searchType) {
    this.searchType = searchType;
  }

  /** The first-time introduction was shown before the picker. */
  public final void onNuxShown() {
    // Uses whatever values the setters or restoreState last stored, so set them before calling
    // this; any that are still unset are passed as null.
    analyticsLogger.logEvent(new HoneyClientEvent("place_picker_nux_shown")
        .setModule(MODULE)
        .addParameter("session_id", sessionId)
        .addParameter("composer_session_id", composerSessionId)
        .addParameter("search_type", searchType));
  }

  public final void saveState(Bundle outState) {
    // The distinct key prefix keeps these entries apart from the owner's own state in the same
    // bundle.
    outState.putString(KEY_SESSION_ID, sessionId);
    outState.putString(KEY_COMPOSER_SESSION_ID, composerSessionId);
    outState.putString(KEY_SEARCH_TYPE, searchType);
  }

  public final void restoreState(Bundle savedState) {
    // A key missing from the bundle reads as null, so restoring from a bundle saved without these
    // entries clears all three fields.
    this.sessionId = savedState.getString(KEY_SESSION_ID);
    this.composerSessionId = savedState.getString(KEY_COMPOSER_SESSION_ID);
    this.searchType = savedState.getString(KEY_SEARCH_TYPE);
  }
}
