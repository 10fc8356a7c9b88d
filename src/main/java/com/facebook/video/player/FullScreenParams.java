/*
 * Holds what a full-screen video session starts with: the video URI, start position, image
 * parameters, optional subtitles and label, and its own analytics info objects. The with methods
 * change this instance and return it, so calls can be chained. FullScreenLoggingPolicy reads the
 * result through the getters in applyParams, logStart and logParamsUpdate. Time values live inside
 * timeSpentInfo instead of plain fields, and getTimeSpent and getStartOffset read them back from
 * there.
 */
package com.facebook.video.player;

import android.net.Uri;

import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$PlayerType;
import com.facebook.video.analytics.VideoAnalytics$StreamSourceType;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoDataSourceInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoPlayerInfo;
import com.facebook.video.analytics.VideoTimeSpentInfo;
import com.facebook.video.engine.VideoDataSource;
import com.facebook.video.subtitles.controller.srt.SrtTextEntry;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class FullScreenParams {
  private Uri uri;
  private ImmutableList<VideoDataSource> dataSources;
  private int position;
  private FetchImageParams imageParams;
  private List<SrtTextEntry> subtitleEntries = null;
  private String label = null;
  private float volume = 0.0f;
  /**
   * Trigger returned by getTriggerType. It defaults to BY_USER and changes only through
   * withTriggerType; the trigger given to a constructor goes to feedStoryInfo instead.
   */
  private VideoAnalytics$EventTriggerType triggerType = VideoAnalytics$EventTriggerType.BY_USER;
  /**
   * Each instance creates its own info objects, so with calls on one instance leave another
   * untouched, except for the objects the second constructor passes in.
   */
  protected SuggestedVideoInfo suggestedVideoInfo = new SuggestedVideoInfo();
  protected VideoFeedStoryInfo feedStoryInfo = new VideoFeedStoryInfo();
  protected VideoDataSourceInfo dataSourceInfo = new VideoDataSourceInfo();
  protected VideoTimeSpentInfo timeSpentInfo = new VideoTimeSpentInfo();
  protected VideoAnalyticsRequiredInfo requiredInfo = new VideoAnalyticsRequiredInfo();
  protected VideoPlayerInfo playerInfo = new VideoPlayerInfo(VideoAnalytics$PlayerType.FULL_SCREEN_PLAYER);

  public FullScreenParams(Uri uri, int position,
      VideoAnalytics$EventTriggerType triggerType,
      FetchImageParams imageParams) {
    this.uri = uri;
    this.position = position;
    this.imageParams = imageParams;
    feedStoryInfo.setEventTriggerType(triggerType);
  }

  /**
   * The delegated call first sets the given feedStoryInfo's trigger on the default feedStoryInfo,
   * which is then replaced by the given object, so the feed trigger comes from the argument.
   */
  public FullScreenParams(Uri uri,
      int position,
      VideoAnalyticsRequiredInfo requiredInfo,
      VideoFeedStoryInfo feedStoryInfo,
      FetchImageParams imageParams) {
    this(uri, position, feedStoryInfo.getTriggerType(), imageParams);
    this.requiredInfo = requiredInfo;
    this.feedStoryInfo = feedStoryInfo;
  }

  public final Uri getUri() {
    return uri;
  }

  public final ImmutableList<VideoDataSource> getDataSources() {
    return dataSources;
  }

  public final int getPosition() {
    return position;
  }

  public final FetchImageParams getImageParams() {
    return imageParams;
  }

  /**
   * Returns timeSpentInfo's start position, the value that withSeekTime sets.
   */
  public final int getTimeSpent() {
    return timeSpentInfo.getStartPositionMs();
  }

  public final VideoAnalytics$PlayerOrigin getPlayerOrigin() {
    return playerInfo.getPlayerOrigin();
  }

  public final VideoAnalytics$EventTriggerType getTriggerType() {
    return triggerType;
  }

  /**
   * Stores the time as timeSpentInfo's position, which getStartOffset returns, not getTimeSpent.
   */
  public final FullScreenParams withTimeSpent(int time) {
    timeSpentInfo.updatePositionMs(time);
    return this;
  }

  public final FullScreenParams withPlayerOrigin(VideoAnalytics$PlayerOrigin playerOrigin) {
    playerInfo.setPlayerOrigin(playerOrigin);
    return this;
  }

  public final FullScreenParams withTriggerType(VideoAnalytics$EventTriggerType triggerType) {
    this.triggerType = triggerType;
    return this;
  }

  public final float getVolume() {
    return volume;
  }

  public final List<SrtTextEntry> getSubtitleEntries() {
    return subtitleEntries;
  }

  public final FullScreenParams withSubtitleEntries(List<SrtTextEntry> entries) {
    this.subtitleEntries = entries;
    return this;
  }

  public final FullScreenParams withLabel(String label) {
    this.label = label;
    return this;
  }

  public final String getLabel() {
    return label;
  }

  public final ArrayNode getFeedStoryJson() {
    return feedStoryInfo.getStoryJson();
  }

  public final FullScreenParams withStreamSourceType(VideoAnalytics$StreamSourceType streamSourceType) {
    dataSourceInfo.setStreamSourceType(streamSourceType);
    return this;
  }

  /**
   * Sets timeSpentInfo's start position, which getTimeSpent returns.
   */
  public final FullScreenParams withSeekTime(int seekTimeMs) {
    timeSpentInfo.setStartPositionMs(seekTimeMs);
    return this;
  }

  public final VideoAnalytics$EventTriggerType getFeedTriggerType() {
    return feedStoryInfo.getTriggerType();
  }

  public final boolean isFeedStoryAutoplay() {
    return feedStoryInfo.isAutoplay();
  }

  public final boolean isSuggestedVideo() {
    return suggestedVideoInfo.isSuggested();
  }

  public final int getStartOffset() {
    return timeSpentInfo.getPositionMs();
  }

  public final VideoAnalytics$StreamSourceType getStreamSourceType() {
    return dataSourceInfo.getStreamSourceType();
  }

  public final String getSuggestedVideoTitle() {
    return suggestedVideoInfo.getTitle();
  }

  public final String getRequiredText() {
    return requiredInfo.getRequiredText();
  }

  /**
   * Returns the held object itself, so changes made through it show up in this instance's getters,
   * such as getFeedStoryJson and getFeedTriggerType.
   */
  public final VideoFeedStoryInfo getFeedStoryInfo() {
    return feedStoryInfo;
  }

  public final SuggestedVideoInfo getSuggestedVideoInfo() {
    return suggestedVideoInfo;
  }

  public final VideoDataSourceInfo getDataSourceInfo() {
    return dataSourceInfo;
  }

  public final VideoTimeSpentInfo getTimeSpentInfo() {
    return timeSpentInfo;
  }

  public final VideoAnalyticsRequiredInfo getRequiredInfo() {
    return requiredInfo;
  }

  public final VideoPlayerInfo getPlayerInfo() {
    return playerInfo;
  }
}
