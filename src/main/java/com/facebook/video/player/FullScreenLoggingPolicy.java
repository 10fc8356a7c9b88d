/*
 * Turns full-screen video player callbacks into analytics events sent through VideoLoggingUtils.
 * Each event is filled from shared info objects: feed story, player, data source, suggestion and
 * required text. The class also keeps playback position, start timing and stall time between
 * calls. applyParams loads those info objects from a FullScreenParams, and the log methods then
 * read them. setStallTimeCalculation must run before any method that uses the stall calculation,
 * because that field starts out null. Playing and stall events are gated by shouldLog, finished
 * and params-update events by suppressLogging, and progress, seek, user-action, start and
 * completion events are always sent.
 */
package com.facebook.video.player;

import android.net.Uri;

import com.facebook.common.util.StringUtil;
import com.facebook.video.analytics.FullScreenStartedPlayingInfo;
import com.facebook.video.analytics.StallTimeCalculation;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoDataSourceInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoPlayerInfo;
import com.facebook.video.analytics.VideoTimeSpentInfo;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.server.VideoPerformanceLogger$TimeHelper;
import com.google.common.base.Preconditions;

public class FullScreenLoggingPolicy {
  private final VideoLoggingUtils loggingUtils;
  private final VideoTimeSpentInfo timeSpentInfo;
  private final VideoFeedStoryInfo feedStoryInfo;
  private final SuggestedVideoInfo suggestedVideoInfo;
  private final FullScreenStartedPlayingInfo startedPlayingInfo;
  private final VideoDataSourceInfo dataSourceInfo;
  private final VideoAnalyticsRequiredInfo requiredInfo;
  private final VideoPlayerInfo playerInfo;
  private final VideoPerformanceLogger$TimeHelper timeHelper;
  /**
   * When true, logFinishedEvent and logParamsUpdate do nothing, and every event that carries stall
   * data gets null in place of the calculation.
   */
  private boolean suppressLogging;
  /**
   * Null until setStallTimeCalculation runs. The stall, playing, progress, completion and
   * conditional methods dereference it without a check, so it must be set first.
   */
  private StallTimeCalculation stallTimeCalculation;

  public FullScreenLoggingPolicy(
      VideoLoggingUtils loggingUtils,
      VideoTimeSpentInfo timeSpentInfo,
      VideoFeedStoryInfo feedStoryInfo,
      SuggestedVideoInfo suggestedVideoInfo,
      FullScreenStartedPlayingInfo startedPlayingInfo,
      VideoDataSourceInfo dataSourceInfo,
      VideoAnalyticsRequiredInfo requiredInfo,
      VideoPlayerInfo playerInfo,
      VideoPerformanceLogger$TimeHelper timeHelper) {
    this.loggingUtils = loggingUtils;
    this.timeSpentInfo = timeSpentInfo;
    this.feedStoryInfo = feedStoryInfo;
    this.suggestedVideoInfo = suggestedVideoInfo;
    this.startedPlayingInfo = startedPlayingInfo;
    this.dataSourceInfo = dataSourceInfo;
    this.requiredInfo = requiredInfo;
    this.playerInfo = playerInfo;
    this.timeHelper = timeHelper;
  }

  /**
   * Marks the start of a timed session: it tells startedPlayingInfo that timing began and starts
   * the time helper at the given video position.
   */
  public final void beginTiming(int videoTimeMilliseconds) {
    startedPlayingInfo.onBeginTiming();
    timeHelper.begin();
    timeHelper.setStartPositionMs(videoTimeMilliseconds);
  }

  public final void logStallStartEvent(VideoAnalytics$EventTriggerType eventTriggerType, int positionInMs) {
    // Stall time starts counting even when the event itself is not logged, so a later playing or
    // stalled event can still report it.
    stallTimeCalculation.start();
    if (shouldLog()) {
      loggingUtils.logStallStartEvent(
          feedStoryInfo.getStoryJson(),
          playerInfo.getPlayerType().value,
          eventTriggerType.value,
          positionInMs,
          dataSourceInfo.getStreamSourceType().value,
          requiredInfo.getRequiredText(),
          suggestedVideoInfo.getSuggestionInfo(),
          playerInfo.getPlayerOrigin(),
          suggestedVideoInfo.getTitle(),
          feedStoryInfo.getTriggerType().value,
          feedStoryInfo.isAutoplay());
    }
  }

  public final void logPlayingEvent(VideoAnalytics$EventTriggerType eventTriggerType, int positionInMs) {
    // The stall clock stops whether or not this event is logged. The measured time is reset below
    // only when the event is sent, so an unlogged playing event keeps it for the next logged one.
    stallTimeCalculation.stop();
    // If playback had not started yet, timing begins here at the current position, which covers
    // the case where beginTiming was never called.
    if (!startedPlayingInfo.hasStartedPlaying()) {
      timeHelper.begin();
      timeHelper.setStartPositionMs(positionInMs);
    }
    startedPlayingInfo.markStartedPlaying();
    timeHelper.reset();
    if (shouldLog()) {
      loggingUtils.logPlayingEvent(
          feedStoryInfo.getStoryJson(),
          playerInfo.getPlayerType().value,
          eventTriggerType.value,
          positionInMs,
          dataSourceInfo.getStreamSourceType().value,
          requiredInfo.getRequiredText(),
          suggestedVideoInfo.getSuggestionInfo(),
          playerInfo.getPlayerOrigin(),
          suggestedVideoInfo.getTitle(),
          feedStoryInfo.getTriggerType().value,
          feedStoryInfo.isAutoplay(),
          getActiveStallTimeCalculation());
      stallTimeCalculation.reset();
    }
  }

  /**
   * Logs when startedPlayingInfo accepts the stored playback position, or when it asks to log
   * regardless of position.
   */
  private boolean shouldLog() {
    return startedPlayingInfo.shouldLogAt(timeSpentInfo.getPositionMs())
        || startedPlayingInfo.shouldAlwaysLog();
  }

  /**
   * Sends a playing-style event for the end of playback unless logging is suppressed. Unlike
   * logPlayingEvent, it checks only shouldLogAt (not shouldAlwaysLog) and sends no stall data. It
   * always resets startedPlayingInfo afterwards, so the next playback is tracked from scratch.
   */
  public final void logFinishedEvent(VideoAnalytics$EventTriggerType eventTriggerType, int positionInMs) {
    if (!suppressLogging) {
      if (!startedPlayingInfo.hasStartedPlaying()) {
        timeHelper.begin();
        timeHelper.setStartPositionMs(positionInMs);
      }
      startedPlayingInfo.markStartedPlaying();
      timeHelper.reset();
      if (startedPlayingInfo.shouldLogAt(timeSpentInfo.getPositionMs())) {
        loggingUtils.logPlayingEvent(
            feedStoryInfo.getStoryJson(),
            playerInfo.getPlayerType().value,
            eventTriggerType.value,
            positionInMs,
            dataSourceInfo.getStreamSourceType().value,
            requiredInfo.getRequiredText(),
            suggestedVideoInfo.getSuggestionInfo(),
            playerInfo.getPlayerOrigin(),
            suggestedVideoInfo.getTitle(),
            feedStoryInfo.getTriggerType().value,
            feedStoryInfo.isAutoplay(), null);
      }
      startedPlayingInfo.reset();
    }
  }

  public final void logStalledEvent(
      VideoAnalytics$EventTriggerType eventTriggerType, int videoTimeMilliseconds) {
    // The stall ends here. If the stalled event cannot be logged, the same trigger is reported as
    // a progress event instead, and the stall time is reset on either path.
    stallTimeCalculation.stop();
    if (shouldLog()) {
      loggingUtils.logStalledEvent(
          feedStoryInfo.getStoryJson(),
          playerInfo.getPlayerType().value,
          eventTriggerType.value,
          dataSourceInfo.getStreamSourceType().value,
          requiredInfo.getRequiredText(),
          suggestedVideoInfo.getSuggestionInfo(),
          playerInfo.getPlayerOrigin(),
          suggestedVideoInfo.getTitle(),
          feedStoryInfo.getTriggerType().value,
          feedStoryInfo.isAutoplay(),
          getActiveStallTimeCalculation());
    } else {
      logProgressEvent(eventTriggerType, videoTimeMilliseconds);
    }
    stallTimeCalculation.reset();
  }

  /**
   * Reports the watched range. The stored position never moves backwards: with 5000 ms stored and
   * 3000 ms passed in, 5000 is kept, while 7000 passed in is stored as 7000. The time helper still
   * receives the raw value.
   */
  public final void logProgressEvent(VideoAnalytics$EventTriggerType eventTriggerType, int videoTimeMilliseconds) {
    timeHelper.setPositionMs(videoTimeMilliseconds);
    int updatedTime = videoTimeMilliseconds < timeSpentInfo.getPositionMs()
        ? timeSpentInfo.getPositionMs()
        : videoTimeMilliseconds;
    timeSpentInfo.updatePositionMs(updatedTime);
    loggingUtils.logProgressEvent(feedStoryInfo.getStoryJson(),
        playerInfo.getPlayerType().value,
        eventTriggerType.value,
        timeSpentInfo.getStartPositionMs(),
        timeSpentInfo.getPositionMs(),
        requiredInfo.getRequiredText(),
        suggestedVideoInfo.getSuggestionInfo(),
        playerInfo.getPlayerOrigin(),
        feedStoryInfo.getTriggerType().value,
        feedStoryInfo.isAutoplay(),
        getActiveStallTimeCalculation());
    // After sending, the stall time starts over and the logged position is set to the range start,
    // so the next progress event does not report the same stall again.
    stallTimeCalculation.reset();
    timeSpentInfo.setLoggedPositionMs(timeSpentInfo.getStartPositionMs());
  }

  /**
   * Logs an event with the trigger and position only, without touching the started-playing
   * state.
   */
  public final void logSimpleEvent(VideoAnalytics$EventTriggerType eventTriggerType, int positionInMs) {
    loggingUtils.logSimpleEvent(feedStoryInfo.getStoryJson(),
        playerInfo.getPlayerType().value,
        eventTriggerType.value,
        positionInMs,
        requiredInfo.getRequiredText(),
        suggestedVideoInfo.getSuggestionInfo(),
        playerInfo.getPlayerOrigin(),
        feedStoryInfo.isAutoplay());
  }

  /**
   * The time-spent range is updated for the seek before logging, so the event carries the new
   * start position. Afterwards the seek is marked and startedPlayingInfo receives the resulting
   * position.
   */
  public final void logUserSeek(int seekPositionMs, int currentPositionMs) {
    timeSpentInfo.updateForSeek(seekPositionMs, currentPositionMs);
    loggingUtils.logSeekEvent(feedStoryInfo.getStoryJson(),
        playerInfo.getPlayerType().value,
        VideoAnalytics$EventTriggerType.BY_USER.value,
        seekPositionMs,
        timeSpentInfo.getStartPositionMs(),
        requiredInfo.getRequiredText(),
        suggestedVideoInfo.getSuggestionInfo(),
        playerInfo.getPlayerOrigin(),
        feedStoryInfo.isAutoplay());
    timeSpentInfo.markSeeked();
    startedPlayingInfo.setSeekPositionMs(timeSpentInfo.getPositionMs());
  }

  public final void logUserAction(int userActionNumber, int positionMse) {
    loggingUtils.logUserAction(feedStoryInfo.getStoryJson(),
        playerInfo.getPlayerType().value,
        VideoAnalytics$EventTriggerType.BY_USER.value,
        userActionNumber,
        positionMse,
        requiredInfo.getRequiredText(),
        playerInfo.getPlayerOrigin(),
        suggestedVideoInfo.getSuggestionInfo());
  }

  /**
   * A checked user action is always sent. At position 0, a simple event with the same user action
   * number is sent as well.
   */
  public final void logUserActionWithCheck(int userActionNumber, int positionMs) {
    loggingUtils.logCheckedUserAction(feedStoryInfo.getStoryJson(),
        playerInfo.getPlayerType().value,
        VideoAnalytics$EventTriggerType.BY_USER.value,
        userActionNumber,
        positionMs,
        requiredInfo.getRequiredText(),
        playerInfo.getPlayerOrigin(),
        suggestedVideoInfo.getSuggestionInfo());
    if (positionMs == 0) {
      loggingUtils.logSimpleEvent(feedStoryInfo.getStoryJson(),
          playerInfo.getPlayerType().value,
          VideoAnalytics$EventTriggerType.BY_USER.value,
          userActionNumber,
          requiredInfo.getRequiredText(),
          suggestedVideoInfo.getSuggestionInfo(),
          playerInfo.getPlayerOrigin(),
          feedStoryInfo.isAutoplay());
    }
  }

  /**
   * Logs the trigger with the current watched range, then resets startedPlayingInfo, which ends
   * the current playback for start tracking.
   */
  public final void logEventOnly(VideoAnalytics$EventTriggerType eventTriggerType) {
    loggingUtils.logEventOnly(feedStoryInfo.getStoryJson(),
        eventTriggerType.value,
        timeSpentInfo.getStartPositionMs(),
        timeSpentInfo.getPositionMs(),
        requiredInfo.getRequiredText(),
        suggestedVideoInfo.getSuggestionInfo(),
        playerInfo.getPlayerOrigin(),
        feedStoryInfo.isAutoplay());
    startedPlayingInfo.reset();
  }

  /**
   * Takes the trigger type, time spent and start offset from params rather than from the stored
   * info, so it does not depend on applyParams having run.
   */
  public final void logStart(FullScreenParams params) {
    loggingUtils.logStartEvent(feedStoryInfo.getStoryJson(),
        params.getTriggerType().value,
        params.getTimeSpent(),
        params.getStartOffset(),
        requiredInfo.getRequiredText(),
        suggestedVideoInfo.getSuggestionInfo(),
        playerInfo.getPlayerOrigin(),
        feedStoryInfo.isAutoplay());
  }

  /**
   * Copies params into the shared info objects, which the log methods read; this should run before
   * events for the new video are sent. Time spent and start offset initialize the time-spent
   * range, and the start offset also becomes startedPlayingInfo's initial position.
   */
  public final void applyParams(FullScreenParams params) {
    timeSpentInfo.initialize(params.getTimeSpent(), params.getStartOffset());
    feedStoryInfo.setStoryInfo(
        params.getFeedStoryJson(),
        params.getFeedTriggerType(),
        params.isFeedStoryAutoplay());
    suggestedVideoInfo.setSuggested(params.isSuggestedVideo());
    startedPlayingInfo.setInitialPositionMs(params.getStartOffset());
    dataSourceInfo.setStreamSourceType(params.getStreamSourceType());
    playerInfo.setPlayerOrigin(params.getPlayerOrigin());
    suggestedVideoInfo.setTitle(params.getSuggestedVideoTitle());
    requiredInfo.setRequiredText(params.getRequiredText());
  }

  public final void logParamsUpdate(FullScreenParams params) {
    if (!suppressLogging) {
      loggingUtils.logParamsUpdateEvent(
          feedStoryInfo.getStoryJson(),
          playerInfo.getPlayerType().value,
          params.getTriggerType().value,
          params.getTimeSpent(),
          dataSourceInfo.getStreamSourceType().value,
          requiredInfo.getRequiredText(),
          suggestedVideoInfo.getSuggestionInfo(),
          playerInfo.getPlayerOrigin(),
          suggestedVideoInfo.getTitle(),
          feedStoryInfo.getTriggerType().value,
          feedStoryInfo.isAutoplay());
    }
  }

  /**
   * Records the position in the time-spent info. Unless clearStall is set, the time helper is also
   * moved to the range start.
   */
  public final void updateStallTime(int timeStalledMs, boolean clearStall) {
    timeSpentInfo.updatePositionMs(timeStalledMs);
    if (!clearStall) {
      timeHelper.setPositionMs(timeSpentInfo.getStartPositionMs());
    }
  }

  /**
   * Builds the message from the two tags; tags 1 and 2 give "FullScreen VideoView error = 1 2".
   */
  public final void logError(Uri uri, int outerTag, int innerTag) {
    final String errMsg =
        StringUtil.format(
            "FullScreen VideoView error = %d %d",
            outerTag, innerTag);
    loggingUtils.logError(errMsg, playerInfo.getPlayerType().value, requiredInfo.getRequiredText(), uri, null);
  }

  public final void setSuppressLogging(boolean suppress) {
    suppressLogging = suppress;
  }

  public final StallTimeCalculation getStallTimeCalculation() {
    return stallTimeCalculation;
  }

  public final void setStallTimeCalculation(StallTimeCalculation s) {
    // A null argument throws a NullPointerException, so once this has run the stall methods never
    // see a null calculation.
    stallTimeCalculation = Preconditions.checkNotNull(s);
  }

  /**
   * Stall data is attached only while logging is not suppressed; otherwise the events carry null.
   */
  private StallTimeCalculation getActiveStallTimeCalculation() {
    return suppressLogging ? null : stallTimeCalculation;
  }

  public final void setStartedPlaying(boolean flag) {
    startedPlayingInfo.setStartedPlaying(flag);
  }

  public final void setStartedPlayingFlag(boolean flag) {
    startedPlayingInfo.setStartedPlayingFlag(flag);
  }

  /**
   * Sends the completion event with the watched range ending at progress. It then resets the stall
   * time, sets the stored position to 0 and marks completion, so the next play starts a new range.
   */
  public final void logCompletion(int progress, int duration) {
    timeSpentInfo.updatePositionMs(progress);
    timeHelper.setPositionMs(duration);
    stallTimeCalculation.stop();
    loggingUtils.logCompletionEvent(
        feedStoryInfo.getStoryJson(),
        playerInfo.getPlayerType().value,
        timeSpentInfo.getStartPositionMs(),
        timeSpentInfo.getPositionMs(),
        requiredInfo.getRequiredText(),
        suggestedVideoInfo.getSuggestionInfo(),
        playerInfo.getPlayerOrigin(),
        feedStoryInfo.getTriggerType().value,
        feedStoryInfo.isAutoplay(),
        getActiveStallTimeCalculation());
    stallTimeCalculation.reset();
    timeSpentInfo.resetPositionMs(0);
    startedPlayingInfo.markCompleted();
  }

  public final void logConditionalEvent(VideoAnalytics$EventTriggerType event, boolean formatEventHadStartEvent,
      boolean metEventConditions, int currentTime) {
    // && binds tighter than ||, so the event is sent if the format event had a start, or if a
    // start was logged and the conditions were met. For example, false, a logged start and unmet
    // conditions give false, and nothing is sent.
    boolean isFormatEventAlreadyLogged = (formatEventHadStartEvent ||
        startedPlayingInfo.wasStartLogged() && metEventConditions);
    if (isFormatEventAlreadyLogged) {
      // The same rule as logProgressEvent applies: a current time behind the stored position is
      // raised to it.
      if (currentTime < timeSpentInfo.getPositionMs()) {
        currentTime = timeSpentInfo.getPositionMs();
      }
      timeSpentInfo.updatePositionMs(currentTime);
      loggingUtils.logProgressEvent(
          feedStoryInfo.getStoryJson(),
          playerInfo.getPlayerType().value,
          event.value,
          timeSpentInfo.getStartPositionMs(),
          timeSpentInfo.getPositionMs(),
          requiredInfo.getRequiredText(),
          suggestedVideoInfo.getSuggestionInfo(),
          playerInfo.getPlayerOrigin(),
          feedStoryInfo.getTriggerType().value,
          feedStoryInfo.isAutoplay(),
          getActiveStallTimeCalculation());
      stallTimeCalculation.reset();
      // Unlike logProgressEvent, the logged position becomes the reported time rather than the
      // range start, and startedPlayingInfo is reset afterwards.
      timeSpentInfo.setLoggedPositionMs(currentTime);
      startedPlayingInfo.reset();
    }
  }
}
