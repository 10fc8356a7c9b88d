/*
 * Parcelable pair of a story id and a nullable cache id. ViewPermalinkIntentFactory puts it under
 * "permalink_param" together with the FEED_STORY_ID_KEY type. The Parcel constructor reads in the
 * order writeToParcel writes, story id first.
 */
package com.facebook.ipc.feed;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * Opens a story permalink by the story's id; the cache id, when known, lets the permalink show
 * the cached copy first.
 */
public class PermalinkStoryIdParams implements Parcelable {
  public final String storyId;
  @Nullable public final String cacheId;

  public PermalinkStoryIdParams(String storyId, @Nullable String cacheId) {
    this.storyId = storyId;
    this.cacheId = cacheId;
  }

  PermalinkStoryIdParams(Parcel source) {
    this.storyId = source.readString();
    this.cacheId = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(storyId);
    // A null cache id is written as a null string and read back as null, so the nullable field
    // survives parcelling.
    dest.writeString(cacheId);
  }

  public static final Parcelable.Creator<PermalinkStoryIdParams> CREATOR =
      new Parcelable.Creator<PermalinkStoryIdParams>() {
        @Override
        public PermalinkStoryIdParams createFromParcel(Parcel source) {
          return new PermalinkStoryIdParams(source);
        }

        @Override
        public PermalinkStoryIdParams[] newArray(int size) {
          return new PermalinkStoryIdParams[size];
        }
      };
}
