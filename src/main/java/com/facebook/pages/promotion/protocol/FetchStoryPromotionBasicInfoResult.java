/*
 * Parcelable result of the basic info fetch; its insights and its promotion status each survive a
 * parcel round trip as null.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLStoryInsights;

import javax.annotation.Nullable;

/**
 * What a story's insights footer shows: its insights and its promotion status, either of which
 * may be missing.
 */
public class FetchStoryPromotionBasicInfoResult implements Parcelable {
  public static final Parcelable.Creator<FetchStoryPromotionBasicInfoResult> CREATOR =
      new Parcelable.Creator<FetchStoryPromotionBasicInfoResult>() {
        @Override
        public FetchStoryPromotionBasicInfoResult createFromParcel(Parcel parcel) {
          return new FetchStoryPromotionBasicInfoResult(parcel);
        }

        @Override
        public FetchStoryPromotionBasicInfoResult[] newArray(int size) {
          return new FetchStoryPromotionBasicInfoResult[size];
        }
      };

  @Nullable public final GraphQLStoryInsights insights;
  /**
   * Private and read through getStatus, while insights stays a public field.
   */
  @Nullable private final GraphQLBoostedPostStatus status;

  public FetchStoryPromotionBasicInfoResult(
      @Nullable GraphQLStoryInsights insights, @Nullable GraphQLBoostedPostStatus status) {
    this.insights = insights;
    this.status = status;
  }

  private FetchStoryPromotionBasicInfoResult(Parcel parcel) {
    this.insights = parcel.readParcelable(GraphQLStoryInsights.class.getClassLoader());
    String statusName = parcel.readString();
    // A null name means the status was null when written, so it maps back to null instead of
    // reaching valueOf, which would throw.
    this.status = statusName == null ? null : GraphQLBoostedPostStatus.valueOf(statusName);
  }

  @Nullable
  public final GraphQLBoostedPostStatus getStatus() {
    return status;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // writeParcelable records a missing insights object as null, and readParcelable returns null
    // for it. The write order must match the order the constructor reads.
    parcel.writeParcelable(insights, flags);
    parcel.writeString(status == null ? null : status.name());
  }
}
