package com.facebook.video.youtubeplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoPlayerInfo;

import javax.annotation.Nullable;

/**
 * What the YouTube player screen plays: the video's id and its story's; the logging infos stay with
 * the screen that builds the params (only the ids travel in the intent).
 */
public class YouTubePlayerParams implements Parcelable {
  public static final Parcelable.Creator<YouTubePlayerParams> CREATOR = new Parcelable.Creator<YouTubePlayerParams>() {
    @Override
    public YouTubePlayerParams createFromParcel(Parcel source) {
      return new YouTubePlayerParams(null, null, null, source.readString(), source.readString());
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

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(videoId);
    dest.writeString(storyId);
  }
}
