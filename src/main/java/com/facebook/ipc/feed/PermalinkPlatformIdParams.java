/*
 * Parcelable pair of strings, platform id then key, passed to the permalink screen. The Parcel
 * constructor and writeToParcel both use that order. Because both values are plain strings,
 * changing the order on one side alone would silently exchange them after a round trip.
 */
package com.facebook.ipc.feed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opens a story permalink by its platform id (a story that a third-party app posted); the key
 * is the story's web path, shown in a web view when the story can't be fetched natively.
 */
public class PermalinkPlatformIdParams implements Parcelable {
  public final String platformId;
  public final String key;

  public PermalinkPlatformIdParams(String platformId, String key) {
    this.platformId = platformId;
    this.key = key;
  }

  /**
   * Either value comes back null if it was null when written, since Parcel keeps null strings.
   */
  PermalinkPlatformIdParams(Parcel source) {
    this.platformId = source.readString();
    this.key = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(platformId);
    dest.writeString(key);
  }

  public static final Parcelable.Creator<PermalinkPlatformIdParams> CREATOR =
      new Parcelable.Creator<PermalinkPlatformIdParams>() {
        @Override
        public PermalinkPlatformIdParams createFromParcel(Parcel source) {
          return new PermalinkPlatformIdParams(source);
        }

        @Override
        public PermalinkPlatformIdParams[] newArray(int size) {
          return new PermalinkPlatformIdParams[size];
        }
      };
}
