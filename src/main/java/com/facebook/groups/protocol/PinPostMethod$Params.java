/*
 * Carries a post id and a pinned flag through a Parcel, writing the id and then the flag as an
 * int.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of PinPostMethod, handed through the operation bundle: the post and the decision.
 */
public class PinPostMethod$Params implements Parcelable {
  public static final Parcelable.Creator<PinPostMethod$Params> CREATOR =
      new Parcelable.Creator<PinPostMethod$Params>() {
        @Override
        public PinPostMethod$Params createFromParcel(Parcel in) {
          // Reads in the same order writeToParcel writes; any nonzero int reads back as pinned.
          return new PinPostMethod$Params(in.readString(), in.readInt() != 0);
        }

        @Override
        public PinPostMethod$Params[] newArray(int size) {
          return new PinPostMethod$Params[size];
        }
      };

  public final String postId;
  public final boolean isPinned;

  public PinPostMethod$Params(String postId, boolean isPinned) {
    this.postId = postId;
    this.isPinned = isPinned;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(postId);
    // The flag goes out as 1 for true and 0 for false.
    dest.writeInt(isPinned ? 1 : 0);
  }
}
