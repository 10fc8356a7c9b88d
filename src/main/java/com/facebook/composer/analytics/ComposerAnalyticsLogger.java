/*
 * Turns composer steps into analytics events under the composer module and sends them through the
 * injected logger. logEvent covers the simple steps and takes its parameter key from the enum
 * entry, while the publish-mode and cancel methods build fuller events directly. Each call builds
 * and sends one event at once. The class holds no state besides the logger, and getInstance makes
 * a new instance on every call.
 */
package com.facebook.composer.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.katana.model.FacebookPlace;

import javax.annotation.Nullable;

import javax.inject.Inject;

/**
 * Logs the composer's steps to analytics, each event tagged with the composer session (or, for the
 * composer's start, where it was opened from).
 */
public class ComposerAnalyticsLogger {
  private static final String MODULE = "composer";

  private final AnalyticsLogger analyticsLogger;

  @Inject
  public ComposerAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static ComposerAnalyticsLogger getInstance(InjectorLike injector) {
    return new ComposerAnalyticsLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  /**
   * value is the composer session id, except for COMPOSER_TEXT_START where it is the source.
   */
  public final void logEvent(ComposerAnalyticsLogger$Events event, String value) {
    // The key comes from the entry: COMPOSER_REMOVE_PHOTO with "abc" sends composer_remove_photo
    // with composer_session_id=abc, while COMPOSER_TEXT_START puts the value under source.
    analyticsLogger.logEvent(new HoneyClientEvent(event.eventName)
        .setModule(MODULE)
        .addParameter(event.valueKey, value));
  }

  /** The viewer chose how to publish (contentType: normal, scheduled or draft). */
  public final void logPublishModeSelected(String sessionId, String contentType) {
    // Reuses the entry's event name and key, so this event matches what logEvent would send, with
    // content_type added.
    ComposerAnalyticsLogger$Events event = ComposerAnalyticsLogger$Events.COMPOSER_PUBLISH_MODE_SELECTED;
    analyticsLogger.logEvent(new HoneyClientEvent(event.eventName)
        .setModule(MODULE)
        .addParameter(event.valueKey, sessionId)
        .addParameter("content_type", contentType));
  }

  /** The composer was left without posting, with what it held then. */
  public final void logComposerCancelled(String composerSessionId, int mediaCount, long targetId,
      String sessionId, String entryPointName, @Nullable String privacyLabel, ComposerType composerType,
      @Nullable MinutiaeObject minutiaeObject, @Nullable FacebookPlace taggedPlace, String entryPoint,
      String videoQuality, String photoQuality, int faceTagCount, int taggedUserCount,
      String statusText) {
    // statusText and composerType must be non-null because they are dereferenced. Only the text's
    // length is logged, minutiae is reduced to a yes/no, and a missing place logs place_id 0.
    analyticsLogger.logEvent(new HoneyClientEvent("composer_cancelled")
        .setModule(MODULE)
        .addParameter("composer_session_id", composerSessionId)
        .addParameter("media_count", mediaCount)
        .addParameter("target_id", targetId)
        .addParameter("session_id", sessionId)
        .addParameter("entry_point_name", entryPointName)
        .addParameter("privacy", privacyLabel)
        .addParameter("composer_type", composerType.name())
        .addParameter("has_minutiae", minutiaeObject != null)
        .addParameter("place_id", taggedPlace == null ? 0 : taggedPlace.mPageId)
        .addParameter("entry_point", entryPoint)
        .addParameter("video_quality", videoQuality)
        .addParameter("photo_quality", photoQuality)
        .addParameter("face_tag_count", faceTagCount)
        .addParameter("tagged_user_count", taggedUserCount)
        .addParameter("text_length", statusText.length()));
  }

  /** An edit of a post was left without a change. */
  public final void logEditCancelled(String composerSessionId, int taggedUserCount, String statusText,
      ComposerSourceType sourceType) {
    // sourceType and statusText must be non-null; as in the full cancel event, only the text
    // length is logged, here with the tagged-user count and the source type.
    analyticsLogger.logEvent(new HoneyClientEvent("composer_edit_cancelled")
        .setModule(MODULE)
        .addParameter("composer_session_id", composerSessionId)
        .addParameter("tagged_user_count", taggedUserCount)
        .addParameter("text_length", statusText.length())
        .addParameter("source_type", sourceType.name()));
  }
}
