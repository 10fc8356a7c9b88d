/*
 * Parcelable creator for the image model: createFromParcel builds one model from the parcel, and
 * newArray returns an empty typed array of the requested size.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createModel(parcel);
  }
  @Override
  public final Object[] newArray(int size) {
    return newModelArray(size);
  }

  private static PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel createModel(Parcel parcel) {
    // The byte picks the package-visible constructor that reaches the private Parcel one; the
    // model reads only its uri string.
    return new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel(parcel, (byte) 0);
  }
  private static PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel[] newModelArray(int size) {
    return new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel[size];
  }
}
