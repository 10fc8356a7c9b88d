/*
 * Holds story IDs, a GraphQLStorySeenState and a seen flag, and round-trips them through a Parcel.
 * writeToParcel writes the state's enum name, then the ID list, then the flag as a byte. The
 * Parcel constructor reads these in that same order, rebuilding the enum with valueOf, and CREATOR
 * delegates to that constructor.
 */
package com.facebook.notifications.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.concurrent.Immutable;

/**
 * Parameters for a request that changes the seen state of notifications.
 */
@Immutable
public class NotificationsChangeSeenStateParams implements Parcelable {

  private final ImmutableList<String> storyIds;
  private final GraphQLStorySeenState seenState;
  private final boolean seen;

  public NotificationsChangeSeenStateParams(
      Collection<String> storyIds, GraphQLStorySeenState seenState, boolean seen) {
    // seenState must be non-null because writeToParcel calls name() on it. storyIds is copied as a
    // list, so its order and duplicates are kept.
    Preconditions.checkNotNull(seenState);
    this.storyIds = ImmutableList.copyOf(storyIds);
    this.seenState = seenState;
    this.seen = seen;
  }

  public NotificationsChangeSeenStateParams(Parcel source) {
    // valueOf throws IllegalArgumentException when the string is not the name of one of the enum's
    // constants. This happens if writer and reader disagree on that enum.
    this.seenState = GraphQLStorySeenState.valueOf(source.readString());
    List<String> workList = new ArrayList<String>();
    // With a null class loader, readList reads the values into a mutable work list. The list is
    // then copied so the field stays immutable.
    source.readList(workList, null);
    this.storyIds = ImmutableList.copyOf(workList);
    // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
    this.seen = source.readByte() != 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(seenState.name());
    dest.writeList(storyIds);
    dest.writeByte((byte) (seen ? 1 : 0));
  }

  public static final Parcelable.Creator<NotificationsChangeSeenStateParams> CREATOR
      = new Parcelable.Creator<NotificationsChangeSeenStateParams>() {

    @Override
    public NotificationsChangeSeenStateParams createFromParcel(Parcel source) {
      return new NotificationsChangeSeenStateParams(source);
    }

    @Override
    public NotificationsChangeSeenStateParams[] newArray(int size) {
      return new NotificationsChangeSeenStateParams[size];
    }
  };

  public final ImmutableList<String> getStoryIds() {
    return storyIds;
  }

  public final GraphQLStorySeenState getSeenState() {
    return seenState;
  }

  public final boolean getSeen() {
    return seen;
  }
}
