/*
 * Immutable place record that Jackson builds from JSON through the annotated creator and that
 * Android parcels between components. Numbers and strings go into the Parcel in field order. The
 * raw event_info JSON tree is carried as its text and parsed again by readEventInfo when read
 * back. The seven-argument constructor is for callers without event info and leaves that field
 * null.
 */
package com.facebook.ipc.katana.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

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
  /** The event the place is, when it is one (e.g. its time); null for a place that is no event. */
  @Nullable
  @JsonProperty("event_info")
  private final JsonNode mEventInfo;

  /**
   * Delegates with a null event info, so getEventInfo returns null for places built this way.
   */
  public FacebookPlace(long pageId, String name, @Nullable String picUrl, double latitude,
      double longitude, int checkinCount, @Nullable String address) {
    this(pageId, name, picUrl, latitude, longitude, checkinCount, address, null);
  }

  @JsonCreator
  public FacebookPlace(
      @JsonProperty("page_id") long pageId,
      @JsonProperty("name") String name,
      @JsonProperty("pic_url") @Nullable String picUrl,
      @JsonProperty("latitude") double latitude,
      @JsonProperty("longitude") double longitude,
      @JsonProperty("checkin_count") int checkinCount,
      @JsonProperty("address") @Nullable String address,
      @JsonProperty("event_info") @Nullable JsonNode eventInfo) {
    this.mPageId = pageId;
    this.mName = name;
    this.mPicUrl = picUrl;
    this.mLatitude = latitude;
    this.mLongitude = longitude;
    this.mCheckinCount = checkinCount;
    this.mAddress = address;
    this.mEventInfo = eventInfo;
  }

  @Nullable
  public final JsonNode getEventInfo() {
    return mEventInfo;
  }

  /**
   * Turns the parcelled event text back into a tree. Null text means the place had no event info.
   * Text that fails to parse throws IllegalStateException instead of a checked IOException, so
   * createFromParcel fails loudly.
   */
  @Nullable
  private static JsonNode readEventInfo(@Nullable String json) {
    if (json == null) {
      return null;
    }
    try {
      return EVENT_INFO_READER.readTree(json);
    } catch (java.io.IOException e) {
      throw new IllegalStateException("Unreadable event info of a parcelled place", e);
    }
  }

  /**
   * Shared parser for event info text, used from readEventInfo.
   */
  private static final ObjectMapper EVENT_INFO_READER = new ObjectMapper();

  /**
   * Java evaluates these arguments left to right, so each read lines up with the matching write in
   * writeToParcel; the order in the two places must change together.
   */
  FacebookPlace(Parcel source) {
    this(source.readLong(), source.readString(), source.readString(), source.readDouble(),
        source.readDouble(), source.readInt(), source.readString(), readEventInfo(source.readString()));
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
    // The tree is written as its JSON text, or as a null string when absent, which readEventInfo
    // maps back to null.
    dest.writeString(mEventInfo == null ? null : mEventInfo.toString());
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
