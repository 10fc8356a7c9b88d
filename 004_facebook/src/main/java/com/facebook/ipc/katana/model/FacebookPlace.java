package com.facebook.ipc.katana.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A place (a page with a location, such as a city or a business) that a post can be tagged at:
 * its page id, name, picture, where it is, how many check-ins it has and its street address.
 */
public class FacebookPlace implements Parcelable {
  @JsonProperty("page_id")
  public final long mPageId;
  @JsonProperty("name")
  public final String mName;
  @Nullable
  @JsonProperty("pic_url")
  public final String mPicUrl;
  @JsonProperty("latitude")
  public final double mLatitude;
  @JsonProperty("longitude")
  public final double mLongitude;
  @JsonProperty("checkin_count")
  public final int mCheckinCount;
  @Nullable
  @JsonProperty("address")
  public final String mAddress;

  @JsonCreator
  public FacebookPlace(
      @JsonProperty("page_id") long pageId,
      @JsonProperty("name") String name,
      @JsonProperty("pic_url") @Nullable String picUrl,
      @JsonProperty("latitude") double latitude,
      @JsonProperty("longitude") double longitude,
      @JsonProperty("checkin_count") int checkinCount,
      @JsonProperty("address") @Nullable String address) {
    this.mPageId = pageId;
    this.mName = name;
    this.mPicUrl = picUrl;
    this.mLatitude = latitude;
    this.mLongitude = longitude;
    this.mCheckinCount = checkinCount;
    this.mAddress = address;
  }

  FacebookPlace(Parcel source) {
    this(source.readLong(), source.readString(), source.readString(), source.readDouble(),
        source.readDouble(), source.readInt(), source.readString());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(mPageId);
    dest.writeString(mName);
    dest.writeString(mPicUrl);
    dest.writeDouble(mLatitude);
    dest.writeDouble(mLongitude);
    dest.writeInt(mCheckinCount);
    dest.writeString(mAddress);
  }

  public static final Parcelable.Creator<FacebookPlace> CREATOR =
      new Parcelable.Creator<FacebookPlace>() {
        @Override
        public FacebookPlace createFromParcel(Parcel source) {
          return new FacebookPlace(source);
        }

        @Override
        public FacebookPlace[] newArray(int size) {
          return new FacebookPlace[size];
        }
      };
}
