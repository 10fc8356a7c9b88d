/*
 * Parcels a post id and an approval flag. writeToParcel writes the string and then an int, and
 * CREATOR reads them back in the same order; reordering either side breaks the round trip.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of ApprovePostMethod, handed through the operation bundle: the post and the decision.
 */
public class ApprovePostMethod$Params implements Parcelable {
  public static final Parcelable.Creator<ApprovePostMethod$Params> CREATOR =
      new Parcelable.Creator<ApprovePostMethod$Params>() {
        @Override
        public ApprovePostMethod$Params createFromParcel(Parcel in) {
          // Any nonzero int reads back as approved, though writeToParcel writes only 1 or 0.
          return new ApprovePostMethod$Params(in.readString(), in.readInt() != 0);
        }

        @Override
        public ApprovePostMethod$Params[] newArray(int size) {
          return new ApprovePostMethod$Params[size];
        }
      };

  public final String postId;
  public final boolean isApproved;

  public ApprovePostMethod$Params(String postId, boolean isApproved) {
    this.postId = postId;
    this.isApproved = isApproved;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(postId);
    dest.writeInt(isApproved ? 1 : 0);
  }
}
