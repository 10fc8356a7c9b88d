/*
 * Parcelable request for creating a campaign, built by the caller and read by the service
 * operation after crossing a parcel. All fields are final and copied in a fixed order, and
 * targeting and budgetRecommendation travel as nested parcelables.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.pages.promotion.model.StoryPromotionTargeting;

import javax.annotation.Nullable;

/**
 * What the "create_and_fetch_story_promotion_campaign" operation reads: the story's promotion, the
 * chosen budget recommendation, the paying ad account, the audience (null for the default) and the
 * campaign's start and end times in seconds.
 */
public class CreateAndFetchStoryPromotionCampaignParams implements Parcelable {
  public static final Parcelable.Creator<CreateAndFetchStoryPromotionCampaignParams> CREATOR =
      new Parcelable.Creator<CreateAndFetchStoryPromotionCampaignParams>() {
        @Override
        public CreateAndFetchStoryPromotionCampaignParams createFromParcel(Parcel parcel) {
          return new CreateAndFetchStoryPromotionCampaignParams(parcel);
        }

        @Override
        public CreateAndFetchStoryPromotionCampaignParams[] newArray(int size) {
          return new CreateAndFetchStoryPromotionCampaignParams[size];
        }
      };

  public final String promotionId;
  public final GraphQLBudgetRecommendationData budgetRecommendation;
  public final String accountId;
  @Nullable public final StoryPromotionTargeting targeting;
  /**
   * Example: a campaign from startTime 1000 to endTime 87400 spans 86400 seconds, one day. Neither
   * constructor checks that endTime exceeds startTime.
   */
  public final long startTime;
  public final long endTime;

  public CreateAndFetchStoryPromotionCampaignParams(
      String promotionId,
      GraphQLBudgetRecommendationData budgetRecommendation,
      String accountId,
      @Nullable StoryPromotionTargeting targeting,
      long startTime,
      long endTime) {
    this.promotionId = promotionId;
    this.budgetRecommendation = budgetRecommendation;
    this.accountId = accountId;
    this.targeting = targeting;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  /**
   * Reads in the order writeToParcel writes: promotionId, budgetRecommendation, accountId,
   * targeting, startTime, endTime. Changing one side alone misreads every later field.
   */
  private CreateAndFetchStoryPromotionCampaignParams(Parcel parcel) {
    this.promotionId = parcel.readString();
    this.budgetRecommendation = parcel.readParcelable(GraphQLBudgetRecommendationData.class.getClassLoader());
    this.accountId = parcel.readString();
    // A null targeting written by writeParcelable reads back as null, which keeps its
    // default-audience meaning. StoryPromotionTargeting's own CREATOR rebuilds a non-null one.
    this.targeting = parcel.readParcelable(StoryPromotionTargeting.class.getClassLoader());
    this.startTime = parcel.readLong();
    this.endTime = parcel.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(promotionId);
    // flags are passed on so the nested parcelables write under the same conditions as this one.
    parcel.writeParcelable(budgetRecommendation, flags);
    parcel.writeString(accountId);
    parcel.writeParcelable(targeting, flags);
    parcel.writeLong(startTime);
    parcel.writeLong(endTime);
  }
}
