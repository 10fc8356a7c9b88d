/*
 * Holds a set of story IDs and a read flag, and moves both across a Parcel. writeToParcel writes
 * the flag as an int, then the ID count, then each ID. The Parcel constructor reads them back in
 * that same order, and CREATOR hands each parcel to that constructor.
 */
package com.facebook.notifications.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

import javax.annotation.concurrent.Immutable;

@Immutable
public class NotificationsChangeReadParams implements Parcelable {

  private final boolean read;
  private final ImmutableSet<String> storyIds;

  public NotificationsChangeReadParams(Collection<String> storyIds, boolean read) {
    // Copying into an ImmutableSet drops duplicates while keeping first-seen order, so ["a", "a",
    // "b"] is stored as two IDs. A null collection or a null ID throws.
    this.storyIds = ImmutableSet.copyOf(storyIds);
    this.read = read;
  }

  public NotificationsChangeReadParams(Parcel parcel) {
    ImmutableSet.Builder<String> storyIdsBuilder = ImmutableSet.builder();
    // Reads must follow the write order: flag, count, then that many strings. Any nonzero int
    // counts as true.
    this.read = parcel.readInt() != 0;
    int storyCount = parcel.readInt();
    for (int i = 0; i < storyCount; i++) {
      storyIdsBuilder.add(parcel.readString());
    }
    this.storyIds = storyIdsBuilder.build();
  }

  public final ImmutableSet<String> getStoryIds() {
    return storyIds;
  }

  public final boolean getRead() {
    return read;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeInt(read ? 1 : 0);
    // The count comes before the IDs so the reader knows how many strings to consume. For example,
    // {"x", "y"} with read true is written as 1, 2, "x", "y".
    out.writeInt(storyIds.size());
    for (String storyId : storyIds) {
      out.writeString(storyId);
    }
  }

  public static final Parcelable.Creator<NotificationsChangeReadParams> CREATOR =
      new Parcelable.Creator<NotificationsChangeReadParams>() {
        @Override
        public NotificationsChangeReadParams createFromParcel(Parcel source) {
          return new NotificationsChangeReadParams(source);
        }

        @Override
        public NotificationsChangeReadParams[] newArray(int size) {
          return new NotificationsChangeReadParams[size];
        }
      };
}
