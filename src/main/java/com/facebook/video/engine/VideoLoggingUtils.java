/*
 * Builds analytics events and hands each one to the injected logger straight away. Most public
 * methods start from playerEvent, which fills the common fields, then chain on event-specific
 * parameters and, for feed playback, wrap the result in withFeedFields and withStallTime. The two
 * error methods build their own events. Nothing is buffered or kept between calls, so each public
 * call makes exactly one reportEvent. A shared instance comes from getInstance, while the
 * injectable constructor allows others.
 */
package com.facebook.video.engine;

import android.net.Uri;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.InjectorLike;
import com.facebook.video.analytics.StallTimeCalculation;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoDisplayedInfo;
import com.facebook.video.analytics.VideoDisplayedInfo$AutoPlayReason;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs what happens to videos to the analytics logger.
 */
@Singleton
public class VideoLoggingUtils {
  /**
   * Volatile so the double-checked lazy creation in getInstance publishes a fully built object to
   * other threads.
   */
  private static volatile VideoLoggingUtils instance;
  private final AnalyticsLogger analyticsLogger;

  /**
   * Double-checked locking: the unsynchronized null test skips the lock once the instance exists,
   * and the second test inside the lock keeps two racing threads from both constructing. The
   * injector is used only on the first call; later calls return the cached instance whatever
   * injector they pass.
   */
  public static VideoLoggingUtils getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoLoggingUtils.class) {
        if (instance == null) {
          instance = new VideoLoggingUtils(DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * Injection entry point; getInstance also calls this, with the default analytics logger.
   */
  @Inject
  public VideoLoggingUtils(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * A video that could not be played: which player, which video and why.
   */
  public final void logVideoError(@Nullable VideoAnalytics$PlayerOrigin playerOrigin, @Nullable Uri videoUri,
      Constants$VideoError error, String description) {
    // Unlike the player events, this one sets no object id or type; a null URI or origin becomes a
    // null argument to addParameter.
    HoneyClientEvent event = new HoneyClientEvent("video_playback_error")
        .addParameter("error", error.value)
        .addParameter("description", description)
        .addParameter("video_uri", videoUri == null ? null : videoUri.toString())
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value);
    analyticsLogger.reportEvent(event);
  }

  /**
   * The fields every player event carries: the story's tracking codes, the player, what
   * triggered the event, the video, the suggestion it was opened as (if any) and where the player
   * was opened.
   */
  private static HoneyClientEvent playerEvent(String name, @Nullable JsonNode storyJson,
      @Nullable String playerType, @Nullable String eventTrigger, @Nullable String videoId,
      @Nullable JsonNode suggestionInfo, @Nullable VideoAnalytics$PlayerOrigin playerOrigin) {
    // Sets the video id as the object, with type video, then adds six parameters; null arguments
    // are passed on as null values, and a null origin never has its value read. Every player event
    // built here goes through this, so a key added here appears on all of them.
    return new HoneyClientEvent(name)
        .setObjectId(videoId)
        .setObjectType("video")
        .addParameter("tracking", storyJson)
        .addParameter("player", playerType)
        .addParameter("event_trigger", eventTrigger)
        .addParameter("suggestion", suggestionInfo)
        .addParameter("player_origin", playerOrigin == null ? null : playerOrigin.value);
  }

  /**
   * Adds the four feed fields to the event it is given and returns the chain's result, so it nests
   * around playerEvent's result; autoplay is a primitive and so is always present.
   */
  private static HoneyClientEvent withFeedFields(HoneyClientEvent event,
      @Nullable String streamSourceType, @Nullable String suggestedVideoTitle,
      @Nullable String feedTriggerType, boolean autoplay) {
    return event.addParameter("stream_source", streamSourceType)
        .addParameter("suggested_video_title", suggestedVideoTitle)
        .addParameter("feed_trigger", feedTriggerType)
        .addParameter("autoplay", autoplay);
  }

  /** Adds the time stalled since the last logged event; none when no stall was measured. */
  private static HoneyClientEvent withStallTime(HoneyClientEvent event,
      @Nullable StallTimeCalculation stallTime) {
    // Callers wrap this outermost, so stall_time_ms is added last; the calculation's total is read
    // when the event is logged.
    return stallTime == null
        ? event
        : event.addParameter("stall_time_ms", stallTime.getTotalStallTimeMs());
  }

  /**
   * Built as playerEvent, then position_ms, then the feed fields; unlike logPlayingEvent it takes
   * no StallTimeCalculation, so no stall_time_ms is sent.
   */
  public final void logStallStartEvent(JsonNode storyJson, String playerType, String eventTrigger,
      int positionMs, String streamSourceType, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, @Nullable String suggestedVideoTitle,
      String feedTriggerType, boolean autoplay) {
    analyticsLogger.reportEvent(withFeedFields(
        playerEvent("video_stall_start", storyJson, playerType, eventTrigger, videoId,
            suggestionInfo, playerOrigin).addParameter("position_ms", positionMs),
        streamSourceType, suggestedVideoTitle, feedTriggerType, autoplay));
  }

  /**
   * The same fields as a stall start, plus stall_time_ms when stallTime is non-null.
   */
  public final void logPlayingEvent(JsonNode storyJson, String playerType, String eventTrigger,
      int positionMs, String streamSourceType, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, @Nullable String suggestedVideoTitle,
      String feedTriggerType, boolean autoplay, @Nullable StallTimeCalculation stallTime) {
    analyticsLogger.reportEvent(withStallTime(withFeedFields(
        playerEvent("video_playing", storyJson, playerType, eventTrigger, videoId,
            suggestionInfo, playerOrigin).addParameter("position_ms", positionMs),
        streamSourceType, suggestedVideoTitle, feedTriggerType, autoplay), stallTime));
  }

  /**
   * Carries no position_ms; stall time is added when given.
   */
  public final void logStalledEvent(JsonNode storyJson, String playerType, String eventTrigger,
      String streamSourceType, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, @Nullable String suggestedVideoTitle,
      String feedTriggerType, boolean autoplay, @Nullable StallTimeCalculation stallTime) {
    analyticsLogger.reportEvent(withStallTime(withFeedFields(
        playerEvent("video_stalled", storyJson, playerType, eventTrigger, videoId,
            suggestionInfo, playerOrigin),
        streamSourceType, suggestedVideoTitle, feedTriggerType, autoplay), stallTime));
  }

  /**
   * Sends the feed fields but no stall time.
   */
  public final void logParamsUpdateEvent(JsonNode storyJson, String playerType,
      String eventTrigger, int timeSpentMs, String streamSourceType, String videoId,
      @Nullable JsonNode suggestionInfo, VideoAnalytics$PlayerOrigin playerOrigin,
      @Nullable String suggestedVideoTitle, String feedTriggerType, boolean autoplay) {
    analyticsLogger.reportEvent(withFeedFields(
        playerEvent("video_params_update", storyJson, playerType, eventTrigger, videoId,
            suggestionInfo, playerOrigin).addParameter("position_ms", timeSpentMs),
        streamSourceType, suggestedVideoTitle, feedTriggerType, autoplay));
  }

  /** The span watched, from startPositionMs to positionMs. */
  public final void logProgressEvent(JsonNode storyJson, String playerType, String eventTrigger,
      int startPositionMs, int positionMs, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, String feedTriggerType, boolean autoplay,
      @Nullable StallTimeCalculation stallTime) {
    // Adds feed_trigger and autoplay directly instead of through withFeedFields, so stream_source
    // and suggested_video_title are never sent here; stall time is added last when given.
    analyticsLogger.reportEvent(withStallTime(
        playerEvent("video_progress", storyJson, playerType, eventTrigger, videoId,
            suggestionInfo, playerOrigin)
            .addParameter("start_position_ms", startPositionMs)
            .addParameter("position_ms", positionMs)
            .addParameter("feed_trigger", feedTriggerType)
            .addParameter("autoplay", autoplay), stallTime));
  }

  public final void logCompletionEvent(JsonNode storyJson, String playerType,
      int startPositionMs, int positionMs, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, String feedTriggerType, boolean autoplay,
      @Nullable StallTimeCalculation stallTime) {
    // The trigger is fixed to null, so completions always carry a null event_trigger; otherwise
    // built like logProgressEvent.
    analyticsLogger.reportEvent(withStallTime(
        playerEvent("video_complete", storyJson, playerType, null, videoId, suggestionInfo,
            playerOrigin)
            .addParameter("start_position_ms", startPositionMs)
            .addParameter("position_ms", positionMs)
            .addParameter("feed_trigger", feedTriggerType)
            .addParameter("autoplay", autoplay), stallTime));
  }

  /** An event named by its trigger alone, at a position. */
  public final void logSimpleEvent(JsonNode storyJson, String playerType, String eventTrigger,
      int positionMs, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, boolean autoplay) {
    // Adds only position and autoplay to the common fields: no feed fields and no stall time.
    analyticsLogger.reportEvent(
        playerEvent("video_event", storyJson, playerType, eventTrigger, videoId, suggestionInfo,
            playerOrigin)
            .addParameter("position_ms", positionMs)
            .addParameter("autoplay", autoplay));
  }

  public final void logSeekEvent(JsonNode storyJson, String playerType, String eventTrigger,
      int seekPositionMs, int startPositionMs, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, boolean autoplay) {
    // Logs both ends of the seek: called with seekPositionMs 45000 and startPositionMs 12000, the
    // event carries seek_position_ms 45000 and start_position_ms 12000.
    analyticsLogger.reportEvent(
        playerEvent("video_seek", storyJson, playerType, eventTrigger, videoId, suggestionInfo,
            playerOrigin)
            .addParameter("seek_position_ms", seekPositionMs)
            .addParameter("start_position_ms", startPositionMs)
            .addParameter("autoplay", autoplay));
  }

  public final void logUserAction(JsonNode storyJson, String playerType, String eventTrigger,
      int userActionNumber, int positionMs, String videoId,
      VideoAnalytics$PlayerOrigin playerOrigin, @Nullable JsonNode suggestionInfo) {
    // Delegates to userActionEvent, so the unchecked and checked variants share one field layout.
    analyticsLogger.reportEvent(userActionEvent(storyJson, playerType, eventTrigger,
        userActionNumber, positionMs, videoId, playerOrigin, suggestionInfo));
  }

  /** A user action whose position was checked by the caller (a position of 0 is logged too). */
  public final void logCheckedUserAction(JsonNode storyJson, String playerType,
      String eventTrigger, int userActionNumber, int positionMs, String videoId,
      VideoAnalytics$PlayerOrigin playerOrigin, @Nullable JsonNode suggestionInfo) {
    // The same event as logUserAction plus checked set to true; that flag is the only difference
    // between the two.
    analyticsLogger.reportEvent(userActionEvent(storyJson, playerType, eventTrigger,
        userActionNumber, positionMs, videoId, playerOrigin, suggestionInfo)
        .addParameter("checked", true));
  }

  private static HoneyClientEvent userActionEvent(JsonNode storyJson, String playerType,
      String eventTrigger, int userActionNumber, int positionMs, String videoId,
      VideoAnalytics$PlayerOrigin playerOrigin, @Nullable JsonNode suggestionInfo) {
    // user_action carries the caller's number unchanged; no autoplay or feed fields are added.
    return playerEvent("video_user_action", storyJson, playerType, eventTrigger, videoId,
        suggestionInfo, playerOrigin)
        .addParameter("user_action", userActionNumber)
        .addParameter("position_ms", positionMs);
  }

  /** The watched span, logged under the event's trigger without any player state. */
  public final void logEventOnly(JsonNode storyJson, String eventTrigger, int startPositionMs,
      int positionMs, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, boolean autoplay) {
    // The player type is passed as null, so the player parameter is null; the event name
    // video_event is shared with logSimpleEvent, which differs by carrying a player and no start
    // position.
    analyticsLogger.reportEvent(
        playerEvent("video_event", storyJson, null, eventTrigger, videoId, suggestionInfo,
            playerOrigin)
            .addParameter("start_position_ms", startPositionMs)
            .addParameter("position_ms", positionMs)
            .addParameter("autoplay", autoplay));
  }

  /** The player opened the video, at startOffsetMs, timeSpentMs into it. */
  public final void logStartEvent(JsonNode storyJson, String eventTrigger, int timeSpentMs,
      int startOffsetMs, String videoId, @Nullable JsonNode suggestionInfo,
      VideoAnalytics$PlayerOrigin playerOrigin, boolean autoplay) {
    // The player type is null here too; no feed fields or stall time are added.
    analyticsLogger.reportEvent(
        playerEvent("video_start", storyJson, null, eventTrigger, videoId, suggestionInfo,
            playerOrigin)
            .addParameter("start_position_ms", timeSpentMs)
            .addParameter("position_ms", startOffsetMs)
            .addParameter("autoplay", autoplay));
  }

  /**
   * The video came into view: whether it autoplays there, why (or why not) and under which
   * autoplay setting.
   */
  public final void logVideoDisplayed(VideoDisplayedInfo displayedInfo, JsonNode storyJson,
      String videoId, VideoAnalytics$PlayerOrigin playerOrigin, boolean sponsored) {
    // Read once, so the null test and the value lookup use the same object; a null reason logs a
    // null autoplay_reason.
    VideoDisplayedInfo$AutoPlayReason reason = displayedInfo.getAutoPlayReason();
    // Trigger and suggestion are null in the common fields; autoplay comes from displayedInfo, not
    // from a caller's flag.
    analyticsLogger.reportEvent(
        playerEvent("video_displayed", storyJson, null, null, videoId, null, playerOrigin)
            .addParameter("autoplay", displayedInfo.isAutoPlay())
            .addParameter("autoplay_reason", reason == null ? null : reason.value)
            .addParameter("autoplay_setting", displayedInfo.getAutoPlaySetting())
            .addParameter("sponsored", sponsored));
  }

  /**
   * A video chained after the one the viewer started played: from which chaining surface, at
   * which place in it, how many videos deep, and whether its story is an ad.
   */
  public final void logChainedVideoPlay(@Nullable JsonNode trackingCodes, String videoId,
      String chainingSource, int position, int depth, boolean sponsored) {
    // The origin is fixed to VIDEO_CHAINING_INLINE whatever the caller, trackingCodes fills the
    // tracking field and may be null, and position and depth are logged unchanged.
    analyticsLogger.reportEvent(
        playerEvent("video_chaining_play", trackingCodes, null, null, videoId, null,
            VideoAnalytics$PlayerOrigin.VIDEO_CHAINING_INLINE)
            .addParameter("chaining_source", chainingSource)
            .addParameter("position", position)
            .addParameter("depth", depth)
            .addParameter("sponsored", sponsored));
  }

  /** The viewer took the inline video to the full screen player. */
  public final void logFullScreenEntered(String videoId, @Nullable JsonNode trackingCodes, boolean sponsored) {
    // The origin is always FEED, so every full-screen entry logged here carries that player
    // origin.
    analyticsLogger.reportEvent(
        playerEvent("video_fullscreen_entered", trackingCodes, null, null, videoId, null,
            VideoAnalytics$PlayerOrigin.FEED)
            .addParameter("sponsored", sponsored));
  }

  public final void logError(String message, String playerType, String videoId,
      @Nullable Uri videoUri, @Nullable String debugInfo) {
    // Shares the event name video_playback_error with logVideoError but has another field set:
    // object id and type, player and debug_info, and no error code or origin.
    analyticsLogger.reportEvent(new HoneyClientEvent("video_playback_error")
        .setObjectId(videoId)
        .setObjectType("video")
        .addParameter("player", playerType)
        .addParameter("description", message)
        .addParameter("video_uri", videoUri == null ? null : videoUri.toString())
        .addParameter("debug_info", debugInfo));
  }

  /** A failure of the player itself (an exception while showing the video), logged as an error. */
  public final void logVideoException(String message, String playerType, String videoId,
      @Nullable Uri videoUri, Throwable throwable) {
    // throwable.toString() fills debug_info, so the throwable must be non-null or this throws
    // NullPointerException.
    logError(message, playerType, videoId, videoUri, throwable.toString());
  }
}
