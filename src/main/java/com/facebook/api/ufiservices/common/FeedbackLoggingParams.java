/*
 * Carries logging data for a feedback action and can travel as a Parcelable. writeToParcel
 * flattens the tracking codes to JSON text and the tag to its name. The Parcel constructor,
 * reached through CREATOR, reads the three strings back in the same order and rebuilds them.
 */
package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * What a like or comment is logged with: the story's tracking codes, the place in the app it came
 * from, and the analytics module.
 */
public class FeedbackLoggingParams implements Parcelable {
  @Nullable public final ArrayNode trackingCodes;
  public final String source;
  @Nullable public final AnalyticsTag analyticsTag;

  public FeedbackLoggingParams(
      @Nullable ArrayNode trackingCodes, String source, @Nullable AnalyticsTag analyticsTag) {
    this.trackingCodes = trackingCodes;
    this.source = source;
    this.analyticsTag = analyticsTag;
  }

  FeedbackLoggingParams(Parcel parcel) {
    String codes = parcel.readString();
    // A null string stands for absent tracking codes, as writeToParcel writes it, so null survives
    // the round trip.
    this.trackingCodes = codes == null ? null : parseTrackingCodes(codes);
    this.source = parcel.readString();
    String tag = parcel.readString();
    this.analyticsTag = tag == null ? null : AnalyticsTag.valueOf(tag);
  }

  /**
   * Only IOException is turned into IllegalArgumentException; the cast relies on the text being an
   * array, which holds for what writeToParcel wrote.
   */
  private static ArrayNode parseTrackingCodes(String json) {
    try {
      return (ArrayNode) new ObjectMapper().readTree(json);
    } catch (IOException e) {
      throw new IllegalArgumentException("Bad tracking codes in parcel", e);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here, codes then source then tag, must match the reads in the Parcel constructor,
    // or fields come back swapped.
    dest.writeString(trackingCodes == null ? null : trackingCodes.toString());
    dest.writeString(source);
    dest.writeString(analyticsTag == null ? null : analyticsTag.name());
  }

  public static final Parcelable.Creator<FeedbackLoggingParams> CREATOR =
      new Parcelable.Creator<FeedbackLoggingParams>() {
        @Override
        public FeedbackLoggingParams createFromParcel(Parcel source) {
          return new FeedbackLoggingParams(source);
        }

        @Override
        public FeedbackLoggingParams[] newArray(int size) {
          return new FeedbackLoggingParams[size];
        }
      };
}
