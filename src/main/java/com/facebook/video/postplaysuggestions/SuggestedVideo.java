/*
 * Immutable value of one suggested video that crosses process boundaries as a Parcel.
 * writeToParcel and the private Parcel constructor must stay in step field by field. The tracking
 * codes travel as JSON text, which readTrackingCodes parses back into an ArrayNode.
 */
package com.facebook.video.postplaysuggestions;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.io.IOException;

/**
 * A video suggested after the one playing has ended. Parcelable, so the zero-rating dialog can
 * hand the chosen one back when the viewer confirms.
 */
public class SuggestedVideo implements Parcelable {
  private final String videoId;
  private final Uri videoUri;
  private final String thumbnailUrl;
  private final String title;
  private final int durationMs;
  /**
   * Stored as given, with no copy, so whoever passed this ArrayNode in still shares it with the
   * getter's callers.
   */
  private final ArrayNode trackingCodes;

  public SuggestedVideo(String videoId, Uri videoUri, String thumbnailUrl, String title,
      int durationMs, ArrayNode trackingCodes) {
    this.videoId = videoId;
    this.videoUri = videoUri;
    this.thumbnailUrl = thumbnailUrl;
    this.title = title;
    this.durationMs = durationMs;
    this.trackingCodes = trackingCodes;
  }

  /**
   * Reads in exactly the order writeToParcel writes: id, uri, thumbnail, title, duration, tracking
   * codes. A change to one side must be mirrored on the other.
   */
  private SuggestedVideo(Parcel parcel) {
    this.videoId = parcel.readString();
    this.videoUri = parcel.readParcelable(Uri.class.getClassLoader());
    this.thumbnailUrl = parcel.readString();
    this.title = parcel.readString();
    this.durationMs = parcel.readInt();
    this.trackingCodes = readTrackingCodes(parcel.readString());
  }

  /**
   * A null string, which writeToParcel writes for null tracking codes, comes back as an empty
   * array, so a round trip turns null into empty. Text Jackson cannot parse becomes an
   * IllegalStateException, since createFromParcel cannot throw IOException.
   */
  private static ArrayNode readTrackingCodes(String json) {
    ObjectMapper mapper = new ObjectMapper();
    if (json == null) {
      return mapper.createArrayNode();
    }
    try {
      return (ArrayNode) mapper.readTree(json);
    } catch (IOException e) {
      throw new IllegalStateException("Bad tracking codes in parcel", e);
    }
  }

  public final String getVideoId() {
    return videoId;
  }

  public final Uri getVideoUri() {
    return videoUri;
  }

  public final String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public final String getTitle() {
    return title;
  }

  public final int getDurationMs() {
    return durationMs;
  }

  public final ArrayNode getTrackingCodes() {
    return trackingCodes;
  }

  @Override
  public int describeContents() {
    // Zero: the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(videoId);
    dest.writeParcelable(videoUri, flags);
    dest.writeString(thumbnailUrl);
    dest.writeString(title);
    dest.writeInt(durationMs);
    // ArrayNode.toString gives the JSON text that readTrackingCodes parses on the other side.
    dest.writeString(trackingCodes == null ? null : trackingCodes.toString());
  }

  public static final Parcelable.Creator<SuggestedVideo> CREATOR =
      new Parcelable.Creator<SuggestedVideo>() {
        @Override
        public SuggestedVideo createFromParcel(Parcel source) {
          return new SuggestedVideo(source);
        }

        @Override
        public SuggestedVideo[] newArray(int size) {
          return new SuggestedVideo[size];
        }
      };
}
