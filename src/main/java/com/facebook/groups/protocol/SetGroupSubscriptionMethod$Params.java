/*
 * Carries a group id and a subscription level through a Parcel as two strings, read back in the
 * order they are written.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of SetGroupSubscriptionMethod, handed through the operation bundle: the group and
 * the subscription level to set.
 */
public class SetGroupSubscriptionMethod$Params implements Parcelable {
  public static final Parcelable.Creator<SetGroupSubscriptionMethod$Params> CREATOR =
      new Parcelable.Creator<SetGroupSubscriptionMethod$Params>() {
        @Override
        public SetGroupSubscriptionMethod$Params createFromParcel(Parcel in) {
          // The first string is the group id and the second the level, matching writeToParcel;
          // swapping the order on either side would swap the two values.
          return new SetGroupSubscriptionMethod$Params(in.readString(), in.readString());
        }

        @Override
        public SetGroupSubscriptionMethod$Params[] newArray(int size) {
          return new SetGroupSubscriptionMethod$Params[size];
        }
      };

  public final String groupId;
  public final String subscriptionLevel;

  public SetGroupSubscriptionMethod$Params(String groupId, String subscriptionLevel) {
    this.groupId = groupId;
    this.subscriptionLevel = subscriptionLevel;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so this returns 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(groupId);
    dest.writeString(subscriptionLevel);
  }
}
