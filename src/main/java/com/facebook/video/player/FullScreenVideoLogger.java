/*
 * Every event is a HoneyClientEvent with object type video and the full screen player type,
 * reported at once through the AnalyticsLogger. Playback events (play, pause, start, request,
 * cancel, complete, seek) are built by playerEvent and take the video id, tracking codes and
 * origin from the FullScreenParams last given to bind. Chaining and suggestion events are built by
 * chainingEvent and take the video id and tracking codes from their caller instead. Nothing is
 * batched or held back: each call reports exactly one event.
 */
package com.facebook.video.player;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$PlayerType;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * Logs what happens in the full screen player (play, pause, seek, start, related videos and
 * suggestions) for the video it was last bound to.
 */
public class FullScreenVideoLogger {
  private final AnalyticsLogger analyticsLogger;
  /**
   * Null until bind is called. Playback events logged before that carry no object id, tracking
   * codes or origin.
   */
  @Nullable private FullScreenParams params;

  public FullScreenVideoLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * Factory for the injector: takes the default analytics logger from it.
   */
  public static FullScreenVideoLogger createInstance(InjectorLike injector) {
    return new FullScreenVideoLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  /** The video that the playback events are logged for. */
  public final void bind(FullScreenParams params) {
    // Only the reference is stored, and its values are read each time an event is built, not at
    // bind time.
    this.params = params;
  }

  /**
   * The base for playback events. A null trigger passes null as event_trigger. Tracking is added
   * only when the params have feed story info, and player_origin only when they have an origin.
   */
  private HoneyClientEvent playerEvent(String name, @Nullable VideoAnalytics$EventTriggerType trigger) {
    HoneyClientEvent event = new HoneyClientEvent(name)
        .setObjectType("video")
        .addParameter("player", VideoAnalytics$PlayerType.FULL_SCREEN_PLAYER.value)
        .addParameter("event_trigger", trigger == null ? null : trigger.value);
    if (params != null) {
      // getRequiredInfo is called without a null check, so bound params must carry it.
      event.setObjectId(params.getRequiredInfo().getVideoId());
      if (params.getFeedStoryInfo() != null) {
        event.addParameter("tracking", params.getFeedStoryInfo().getTrackingCodes());
      }
      if (params.getPlayerOrigin() != null) {
        event.addParameter("player_origin", params.getPlayerOrigin().value);
      }
    }
    return event;
  }

  /**
   * Adds the playback position in ms to the base event. The six playback loggers below differ only
   * in event name.
   */
  private void logPlayback(String name, VideoAnalytics$EventTriggerType trigger, int positionMs) {
    analyticsLogger.reportEvent(playerEvent(name, trigger).addParameter("position_ms", positionMs));
  }

  public final void logVideoPlayed(VideoAnalytics$EventTriggerType trigger, int positionMs) {
    logPlayback("video_play", trigger, positionMs);
  }

  public final void logVideoPaused(VideoAnalytics$EventTriggerType trigger, int positionMs) {
    logPlayback("video_pause", trigger, positionMs);
  }

  public final void logPlayRequested(VideoAnalytics$EventTriggerType trigger, int positionMs) {
    logPlayback("video_requested_playing", trigger, positionMs);
  }

  public final void logVideoStarted(VideoAnalytics$EventTriggerType trigger, int positionMs) {
    logPlayback("video_start", trigger, positionMs);
  }

  public final void logPlayCancelled(VideoAnalytics$EventTriggerType trigger, int positionMs) {
    logPlayback("video_cancelled_requested_playing", trigger, positionMs);
  }

  public final void logVideoCompleted(VideoAnalytics$EventTriggerType trigger, int positionMs) {
    logPlayback("video_complete", trigger, positionMs);
  }

  /**
   * Seeks always count as triggered by the user. The target goes in seek_position_ms and the
   * position playback had reached goes in start_position_ms.
   */
  public final void logVideoSeeked(int seekPositionMs, int currentPositionMs) {
    analyticsLogger.reportEvent(playerEvent("video_seek", VideoAnalytics$EventTriggerType.BY_USER)
        .addParameter("seek_position_ms", seekPositionMs)
        .addParameter("start_position_ms", currentPositionMs));
  }

  /**
   * The base for related-video and suggestion events. Unlike playerEvent, it uses the video id and
   * tracking codes passed in rather than the bound params, and adds no event_trigger.
   */
  private HoneyClientEvent chainingEvent(String name, JsonNode trackingCodes, String videoId) {
    return new HoneyClientEvent(name)
        .setObjectId(videoId)
        .setObjectType("video")
        .addParameter("player", VideoAnalytics$PlayerType.FULL_SCREEN_PLAYER.value)
        .addParameter("tracking", trackingCodes);
  }

  /**
   * Logged as video_chaining_tap with the caller's source, position, suggestion slot and autoplay
   * flag. Nothing here comes from the bound params.
   */
  public final void logRelatedVideoClicked(JsonNode trackingCodes, String videoId, String source,
      int positionMs, int suggestionPosition, boolean autoplay) {
    analyticsLogger.reportEvent(chainingEvent("video_chaining_tap", trackingCodes, videoId)
        .addParameter("source", source)
        .addParameter("position_ms", positionMs)
        .addParameter("suggestion_position", suggestionPosition)
        .addParameter("autoplay", autoplay));
  }

  /**
   * An impression carries only the base fields and the suggestion slot, with no position or
   * origin.
   */
  public final void logRelatedVideoVisible(JsonNode trackingCodes, String videoId, int suggestionPosition) {
    analyticsLogger.reportEvent(chainingEvent("video_chaining_impression", trackingCodes, videoId)
        .addParameter("suggestion_position", suggestionPosition));
  }

  /**
   * Collapse and expand log the same fields through logCarousel and differ only in event name.
   */
  public final void logCarouselCollapsed(JsonNode trackingCodes, String videoId, int positionMs,
      int suggestionPosition, VideoAnalytics$PlayerOrigin playerOrigin) {
    logCarousel("video_chaining_collapse", trackingCodes, videoId, positionMs, suggestionPosition, playerOrigin);
  }

  public final void logCarouselExpanded(JsonNode trackingCodes, String videoId, int positionMs,
      int suggestionPosition, VideoAnalytics$PlayerOrigin playerOrigin) {
    logCarousel("video_chaining_expand", trackingCodes, videoId, positionMs, suggestionPosition, playerOrigin);
  }

  /**
   * A null origin is still added, as a null player_origin. In playerEvent it would be left out.
   */
  private void logCarousel(String name, JsonNode trackingCodes, String videoId, int positionMs,
      int suggestionPosition, VideoAnalytics$PlayerOrigin playerOrigin) {
    analyticsLogger.reportEvent(chainingEvent(name, trackingCodes, videoId)
        .addParameter("position_ms", positionMs)
        .addParameter("suggestion_position", suggestionPosition)
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value));
  }

  /**
   * One event carries both outcomes: whether chaining succeeded together with its failure cause,
   * and whether it was animated together with the reason it was not. The count is logged as given.
   */
  public final void logVideoChainingResult(JsonNode trackingCodes, String videoId, int count,
      boolean succeeded, String failureCause, boolean animated, String animationAbsenceCause,
      int suggestionPosition, VideoAnalytics$PlayerOrigin playerOrigin) {
    analyticsLogger.reportEvent(chainingEvent("video_chaining_result", trackingCodes, videoId)
        .addParameter("count", count)
        .addParameter("succeeded", succeeded)
        .addParameter("failure_cause", failureCause)
        .addParameter("animated", animated)
        .addParameter("animation_absence_cause", animationAbsenceCause)
        .addParameter("suggestion_position", suggestionPosition)
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value));
  }

  /**
   * Carries only the chaining base and the origin, with no position or suggestion slot.
   */
  public final void logEndScreenClicked(JsonNode trackingCodes, String videoId,
      VideoAnalytics$PlayerOrigin playerOrigin) {
    analyticsLogger.reportEvent(chainingEvent("video_endscreen_click", trackingCodes, videoId)
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value));
  }

  /**
   * Logs the same fields that logSuggestionToggle adds, except cause.
   */
  public final void logSuggestionClicked(JsonNode trackingCodes, String videoId,
      int suggestionPosition, int positionMs, @Nullable VideoAnalytics$PlayerOrigin playerOrigin) {
    analyticsLogger.reportEvent(chainingEvent("video_postplay_suggestion_tap", trackingCodes, videoId)
        .addParameter("suggestion_position", suggestionPosition)
        .addParameter("position_ms", positionMs)
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value));
  }

  /**
   * Adds the caller's cause on top of the fields logged for a suggestion tap, under its own event
   * name.
   */
  public final void logSuggestionToggle(JsonNode trackingCodes, String videoId,
      int suggestionPosition, int positionMs, String cause,
      @Nullable VideoAnalytics$PlayerOrigin playerOrigin) {
    analyticsLogger.reportEvent(chainingEvent("video_postplay_toggle", trackingCodes, videoId)
        .addParameter("suggestion_position", suggestionPosition)
        .addParameter("position_ms", positionMs)
        .addParameter("cause", cause)
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value));
  }
}
