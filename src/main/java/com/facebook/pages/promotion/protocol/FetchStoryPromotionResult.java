/*
 * Parcelable result of the insights and promotion fetch, holding three nullable GraphQL models
 * that are parcelled one after another.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPagePostPromotionInfo;
import com.facebook.graphql.model.GraphQLStoryInsights;

import javax.annotation.Nullable;

/**
 * A story's insights, feedback counts and promotion info, as the insights flyout shows them; any
 * of them may be missing.
 */
public class FetchStoryPromotionResult implements Parcelable {
  public static final Parcelable.Creator<FetchStoryPromotionResult> CREATOR =
      new Parcelable.Creator<FetchStoryPromotionResult>() {
        @Override
        public FetchStoryPromotionResult createFromParcel(Parcel parcel) {
          return new FetchStoryPromotionResult(parcel);
        }

        @Override
        public FetchStoryPromotionResult[] newArray(int size) {
          return new FetchStoryPromotionResult[size];
        }
      };

  @Nullable public final GraphQLStoryInsights insights;
  @Nullable public final GraphQLFeedback feedback;
  @Nullable public final GraphQLPagePostPromotionInfo promotionInfo;

  /**
   * Stores the arguments as given, without checking any of them.
   */
  public FetchStoryPromotionResult(
      @Nullable GraphQLStoryInsights insights,
      @Nullable GraphQLFeedback feedback,
      @Nullable GraphQLPagePostPromotionInfo promotionInfo) {
    this.insights = insights;
    this.feedback = feedback;
    this.promotionInfo = promotionInfo;
  }

  private FetchStoryPromotionResult(Parcel parcel) {
    // Each read uses the model's own class loader to locate its Parcelable CREATOR. The three
    // reads follow the order of writeToParcel: insights, feedback, promotionInfo.
    this.insights = parcel.readParcelable(GraphQLStoryInsights.class.getClassLoader());
    this.feedback = parcel.readParcelable(GraphQLFeedback.class.getClassLoader());
    this.promotionInfo = parcel.readParcelable(GraphQLPagePostPromotionInfo.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A null field is written as a null parcelable and comes back as null, so any combination of
    // missing parts round-trips.
    parcel.writeParcelable(insights, flags);
    parcel.writeParcelable(feedback, flags);
    parcel.writeParcelable(promotionInfo, flags);
  }
}
