/*
 * Immutable profile record that Jackson builds from the id, display_name, image_url and type keys,
 * and that is parcelled in the order of the constructor's parameters. The Parcel constructor
 * passes its reads straight to the JSON creator. The parcel layout and the write order in
 * writeToParcel must therefore stay aligned.
 */
package com.facebook.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A profile that can be picked or tagged (a person, a page or a group): its id, the name shown for
 * it, its picture, and a number telling its kind (groups are 3).
 */
public class FacebookProfile implements Parcelable {
  @JsonProperty("id")
  public final long mId;
  @JsonProperty("display_name")
  public final String mDisplayName;
  @Nullable
  @JsonProperty("image_url")
  public final String mImageUrl;
  @JsonProperty("type")
  public final int mType;

  @JsonCreator
  public FacebookProfile(
      @JsonProperty("id") long id,
      @JsonProperty("display_name") String displayName,
      @JsonProperty("image_url") @Nullable String imageUrl,
      @JsonProperty("type") int type) {
    this.mId = id;
    this.mDisplayName = displayName;
    this.mImageUrl = imageUrl;
    this.mType = type;
  }

  FacebookProfile(Parcel source) {
    // Arguments are evaluated left to right, giving long, string, string, int, the same sequence
    // writeToParcel writes; a null image url comes back as null.
    this(source.readLong(), source.readString(), source.readString(), source.readInt());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(mId);
    dest.writeString(mDisplayName);
    dest.writeString(mImageUrl);
    dest.writeInt(mType);
  }

  public static final Parcelable.Creator<FacebookProfile> CREATOR =
      new Parcelable.Creator<FacebookProfile>() {
        @Override
        public FacebookProfile createFromParcel(Parcel source) {
          return new FacebookProfile(source);
        }

        @Override
        public FacebookProfile[] newArray(int size) {
          return new FacebookProfile[size];
        }
      };
}
