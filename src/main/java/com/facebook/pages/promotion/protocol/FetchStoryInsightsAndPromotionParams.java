/*
 * Parcelable carrier for a story promotion fetch, written and read field by field in one fixed
 * order.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;

import javax.annotation.Nullable;

/**
 * What the "fetch_story_insights_and_promotion" operation reads: the story (by graph id and legacy
 * post id), its current promotion status and its page, which may be unknown.
 */
public class FetchStoryInsightsAndPromotionParams implements Parcelable {
  /**
   * Android finds this CREATOR by name when unparcelling, and it hands the parcel to the private
   * Parcel constructor.
   */
  public static final Parcelable.Creator<FetchStoryInsightsAndPromotionParams> CREATOR =
      new Parcelable.Creator<FetchStoryInsightsAndPromotionParams>() {
        @Override
        public FetchStoryInsightsAndPromotionParams createFromParcel(Parcel parcel) {
          return new FetchStoryInsightsAndPromotionParams(parcel);
        }

        @Override
        public FetchStoryInsightsAndPromotionParams[] newArray(int size) {
          return new FetchStoryInsightsAndPromotionParams[size];
        }
      };

  public final String storyId;
  public final String platformId;
  public final GraphQLBoostedPostStatus promotionStatus;
  @Nullable public final String pageId;

  public FetchStoryInsightsAndPromotionParams(
      String storyId, String platformId, GraphQLBoostedPostStatus promotionStatus, @Nullable String pageId) {
    this.storyId = storyId;
    this.platformId = platformId;
    this.promotionStatus = promotionStatus;
    this.pageId = pageId;
  }

  /**
   * Reads in exactly the order writeToParcel writes: storyId, platformId, status name, pageId.
   * Swapping any two would hand strings to the wrong fields.
   */
  private FetchStoryInsightsAndPromotionParams(Parcel parcel) {
    this.storyId = parcel.readString();
    this.platformId = parcel.readString();
    // The status travels as its enum name. valueOf throws if the name is null or not a constant,
    // so promotionStatus must be non-null when written.
    this.promotionStatus = GraphQLBoostedPostStatus.valueOf(parcel.readString());
    this.pageId = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(storyId);
    parcel.writeString(platformId);
    parcel.writeString(promotionStatus.name());
    // pageId may be null: writeString stores the null and readString gives it back as null.
    parcel.writeString(pageId);
  }
}
