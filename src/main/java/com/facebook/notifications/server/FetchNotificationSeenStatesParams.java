/*
 * Holds an immutable list of notification IDs and moves it across a Parcel. The collection
 * constructor copies the IDs in, writeToParcel writes them as one string list, and CREATOR
 * rebuilds an instance from that list through the Parcel constructor.
 */
package com.facebook.notifications.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FetchNotificationSeenStatesParams implements Parcelable {
  private final ImmutableList<String> notificationIds;

  public FetchNotificationSeenStatesParams(Collection<String> notificationIds) {
    // A null collection fails here. Copying means later changes to the caller's collection never
    // reach this object, and ImmutableList.copyOf rejects null elements.
    Preconditions.checkNotNull(notificationIds);
    this.notificationIds = ImmutableList.copyOf(notificationIds);
  }

  public FetchNotificationSeenStatesParams(Parcel source) {
    // Reads exactly the string list that writeToParcel writes, so the two methods must keep the
    // same format.
    List<String> workList = source.createStringArrayList();
    this.notificationIds = ImmutableList.copyOf(workList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The whole list goes out as a single string list, keeping its order and any duplicate IDs.
    dest.writeStringList(notificationIds);
  }

  public static final Parcelable.Creator<FetchNotificationSeenStatesParams> CREATOR
      = new Parcelable.Creator<FetchNotificationSeenStatesParams>() {

    @Override
    public FetchNotificationSeenStatesParams createFromParcel(Parcel source) {
      return new FetchNotificationSeenStatesParams(source);
    }

    @Override
    public FetchNotificationSeenStatesParams[] newArray(int size) {
      return new FetchNotificationSeenStatesParams[size];
    }
  };

  public final ImmutableList<String> getNotificationIds() {
    return notificationIds;
  }
}
