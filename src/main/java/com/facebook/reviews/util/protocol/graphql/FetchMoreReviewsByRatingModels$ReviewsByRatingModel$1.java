/*
 * Lets Android rebuild the reviews-by-rating model from a parcel. newArray returns an array of the
 * given size whose entries all start as null.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for the reviews-by-rating model.
 */
final class FetchMoreReviewsByRatingModels$ReviewsByRatingModel$1
    implements Parcelable.Creator<FetchMoreReviewsByRatingModels$ReviewsByRatingModel> {

  FetchMoreReviewsByRatingModels$ReviewsByRatingModel$1() {
  }

  @Override
  public final FetchMoreReviewsByRatingModels$ReviewsByRatingModel createFromParcel(Parcel parcel) {
    // Only forwards the parcel; the model's own constructor does the reading.
    return new FetchMoreReviewsByRatingModels$ReviewsByRatingModel(parcel, (byte) 0);
  }

  @Override
  public final FetchMoreReviewsByRatingModels$ReviewsByRatingModel[] newArray(int size) {
    return new FetchMoreReviewsByRatingModels$ReviewsByRatingModel[size];
  }
}
