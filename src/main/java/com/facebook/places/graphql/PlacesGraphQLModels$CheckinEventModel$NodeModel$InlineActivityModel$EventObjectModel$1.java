/*
 * Parcelable creator for the event object model: it rebuilds one model per parcel and allocates
 * typed arrays for array reads.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel$1 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createModel(parcel);
  }
  @Override
  public final Object[] newArray(int size) {
    return newModelArray(size);
  }

  private static PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel createModel(Parcel parcel) {
    // Goes through the byte overload, since the Parcel constructor itself is private.
    return new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel(parcel, (byte) 0);
  }
  private static PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel[] newModelArray(int size) {
    // Only allocates; every slot starts null and no parcel data is read.
    return new PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel[size];
  }
}
