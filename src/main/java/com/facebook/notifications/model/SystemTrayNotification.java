/*
 * Holds a tray notification's story id, filled by Jackson from the push JSON and carried between
 * components as a Parcelable that round-trips that one field.
 */
package com.facebook.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * A push notification shown in the system tray, read from the push payload's JSON and handed to
 * the services its actions start (such as liking the story from the tray).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemTrayNotification implements Parcelable {
  public static final Parcelable.Creator<SystemTrayNotification> CREATOR =
      new Parcelable.Creator<SystemTrayNotification>() {
        @Override
        public SystemTrayNotification createFromParcel(Parcel in) {
          // writeString and readString carry null, so a notification without a story id stays
          // without one after the parcel round trip.
          return new SystemTrayNotification(in.readString());
        }

        @Override
        public SystemTrayNotification[] newArray(int size) {
          return new SystemTrayNotification[size];
        }
      };

  @JsonProperty("story_id")
  @Nullable
  private String storyId;

  /**
   * Jackson needs this no-argument constructor, then sets storyId from the story_id key.
   */
  public SystemTrayNotification() {
  }

  private SystemTrayNotification(@Nullable String storyId) {
    this.storyId = storyId;
  }

  /**
   * The story the notification is about; absent for notifications about no story.
   */
  public final Optional<String> getStoryId() {
    // Returns absent rather than null when the payload had no story_id.
    return Optional.fromNullable(storyId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(storyId);
  }
}
