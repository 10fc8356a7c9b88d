/*
 * Parcelable wrapper of a single story fbid string, so it can ride in an Intent or a Bundle; the
 * Parcel constructor reads the one string that writeToParcel writes.
 */
package com.facebook.ipc.feed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opens a story permalink by the fbid of the story (e.g. the story that a video's creation made).
 */
public class PermalinkStoryFbIdParams implements Parcelable {
  public final String storyFbId;

  public PermalinkStoryFbIdParams(String storyFbId) {
    this.storyFbId = storyFbId;
  }

  PermalinkStoryFbIdParams(Parcel source) {
    this.storyFbId = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(storyFbId);
  }

  /**
   * The Android parcel machinery finds this field by the name CREATOR and uses it to rebuild
   * instances; renaming it breaks unparcelling.
   */
  public static final Parcelable.Creator<PermalinkStoryFbIdParams> CREATOR =
      new Parcelable.Creator<PermalinkStoryFbIdParams>() {
        @Override
        public PermalinkStoryFbIdParams createFromParcel(Parcel source) {
          return new PermalinkStoryFbIdParams(source);
        }

        @Override
        public PermalinkStoryFbIdParams[] newArray(int size) {
          return new PermalinkStoryFbIdParams[size];
        }
      };
}
