/*
 * Parcelable.Creator that Android uses to rebuild the model from a Parcel and to allocate typed
 * arrays of it.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The byte argument only selects the package-visible constructor, which forwards to the
    // private Parcel constructor.
    return new FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel(parcel, (byte) 0);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel[size];
  }
}
