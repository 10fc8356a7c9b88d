/*
 * Builds one analytics event per picker action and hands it to the AnalyticsLogger. event() sets
 * the name, the caller's session id, the stored composerSessionId and the "composer" module.
 * iconEvent adds the verb and icon ids, and each public method adds its own parameters before
 * report sends the event. getInstance keeps one instance per process, so composerSessionId is
 * shared: every event carries the id that was set last.
 */
package com.facebook.composer.minutiae.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs what the user does in the activity (verb) picker and the icon picker. Each event carries
 * the picker session and the composer session that the picker screens share, which the picker
 * activity sets once.
 */
@Singleton
public class ActivityPickerAnalyticsLogger {
  private static final String MODULE = "composer";
  /**
   * Volatile, for the double-checked creation in getInstance.
   */
  private static volatile ActivityPickerAnalyticsLogger instance;

  private final AnalyticsLogger analyticsLogger;
  /**
   * Volatile, so events logged on any thread read the latest id; it is null until
   * setComposerSessionId is called.
   */
  @Nullable private volatile String composerSessionId;

  @Inject
  public ActivityPickerAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static ActivityPickerAnalyticsLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ActivityPickerAnalyticsLogger.class) {
        if (instance == null) {
          // Built from the application injector rather than the one passed in, so the kept
          // instance doesn't depend on the first caller's injector.
          instance = new ActivityPickerAnalyticsLogger(
              DefaultAnalyticsLogger.getInstance(injector.getApplicationInjector()));
        }
      }
    }
    return instance;
  }

  public final void setComposerSessionId(@Nullable String composerSessionId) {
    this.composerSessionId = composerSessionId;
  }

  public final void logSuggestionsShown(String sessionId) {
    report(event("activity_picker_suggestions_shown", sessionId));
  }

  public final void logActivitySelected(String sessionId, String activityId) {
    report(event("activity_picker_activity_selected", sessionId).addParameter("activity_id", activityId));
  }

  public final void logSuggestionSelected(String sessionId, String activityId,
      GraphQLTaggableActivitySuggestionMechanism mechanism, int position) {
    report(event("activity_picker_suggestion_selected", sessionId)
        .addParameter("activity_id", activityId)
        .addParameter("mechanism", mechanism.name())
        .addParameter("position", position));
  }

  public final void logFooterClicked(String sessionId) {
    report(event("activity_picker_footer_clicked", sessionId));
  }

  public final void logIconPickerOpened(String sessionId, String verbId, String iconId) {
    report(iconEvent("icon_picker_opened", sessionId, verbId, iconId));
  }

  public final void logIconSearch(String sessionId, String verbId, String iconId, String query) {
    report(iconEvent("icon_picker_search", sessionId, verbId, iconId).addParameter("query", query));
  }

  public final void logIconPickerCancelled(String sessionId, String verbId, String iconId,
      @Nullable String query) {
    // The query is nullable and is added as it is given.
    report(iconEvent("icon_picker_cancelled", sessionId, verbId, iconId).addParameter("query", query));
  }

  /** A null selected icon means the object's own icon was kept. */
  public final void logIconSelected(String sessionId, String verbId, String iconId,
      @Nullable String selectedIconId, Object pickerState) {
    report(iconEvent("icon_picker_icon_selected", sessionId, verbId, iconId)
        .addParameter("selected_icon_id", selectedIconId)
        .addParameter("picker_state", String.valueOf(pickerState)));
  }

  private HoneyClientEvent iconEvent(String name, String sessionId, String verbId, String iconId) {
    return event(name, sessionId).addParameter("verb_id", verbId).addParameter("icon_id", iconId);
  }

  /**
   * Every event gets these fields first; the public methods add their own parameters afterwards.
   */
  private HoneyClientEvent event(String name, String sessionId) {
    return new HoneyClientEvent(name)
        .addParameter("session_id", sessionId)
        .addParameter("composer_session_id", composerSessionId)
        .setModule(MODULE);
  }

  private void report(HoneyClientEvent event) {
    analyticsLogger.reportEvent(event);
  }
}
