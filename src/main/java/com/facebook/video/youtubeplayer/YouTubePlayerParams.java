/*
 * Carries what the YouTube player screen needs between activities as a Parcelable. Only videoId
 * and storyId are written. On reading, feedStoryInfo becomes null, requiredInfo is rebuilt from
 * the video id, and playerInfo is always the full-screen YouTube player type, whatever the sender
 * had.
 */
package com.facebook.video.youtubeplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.video.analytics.VideoAnalytics$PlayerType;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo$Builder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoPlayerInfo;

import javax.annotation.Nullable;

/**
 * What the YouTube player screen plays: the video's id and its story's, and what its logging names
 * (the story's info stays with the screen that builds the params: only the ids travel in the
 * intent, and the player's and the video's info are made again from them).
 */
public class YouTubePlayerParams implements Parcelable {
  public static final Parcelable.Creator<YouTubePlayerParams> CREATOR = new Parcelable.Creator<YouTubePlayerParams>() {
    @Override
    public YouTubePlayerParams createFromParcel(Parcel source) {
      // videoId is read first into a local, and the readString in the last argument then yields
      // storyId, matching the order writeToParcel writes them.
      String videoId = source.readString();
      return new YouTubePlayerParams(null, new VideoAnalyticsRequiredInfo$Builder(videoId).build(),
          new VideoPlayerInfo(VideoAnalytics$PlayerType.YOUTUBE_FULL_SCREEN_PLAYER), videoId,
          source.readString());
    }

    @Override
    public YouTubePlayerParams[] newArray(int size) {
      return new YouTubePlayerParams[size];
    }
  };

  @Nullable public final VideoFeedStoryInfo feedStoryInfo;
  @Nullable public final VideoAnalyticsRequiredInfo requiredInfo;
  @Nullable public final VideoPlayerInfo playerInfo;
  public final String videoId;
  public final String storyId;

  public YouTubePlayerParams(@Nullable VideoFeedStoryInfo feedStoryInfo, @Nullable VideoAnalyticsRequiredInfo requiredInfo,
      @Nullable VideoPlayerInfo playerInfo, String videoId, String storyId) {
    this.feedStoryInfo = feedStoryInfo;
    this.requiredInfo = requiredInfo;
    this.playerInfo = playerInfo;
    this.videoId = videoId;
    this.storyId = storyId;
  }

  public final String getVideoId() {
    return videoId;
  }

  /**
   * The logging getters return fields under other names: source is feedStoryInfo, origin is
   * playerInfo, context is requiredInfo and extra is storyId.
   */
  @Nullable
  public final VideoFeedStoryInfo getLoggingSource() {
    return feedStoryInfo;
  }

  @Nullable
  public final VideoPlayerInfo getLoggingOrigin() {
    return playerInfo;
  }

  @Nullable
  public final VideoAnalyticsRequiredInfo getLoggingContext() {
    return requiredInfo;
  }

  public final String getLoggingExtra() {
    return storyId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here must match the reads in CREATOR: video id, then story id.
    dest.writeString(videoId);
    dest.writeString(storyId);
  }
}
