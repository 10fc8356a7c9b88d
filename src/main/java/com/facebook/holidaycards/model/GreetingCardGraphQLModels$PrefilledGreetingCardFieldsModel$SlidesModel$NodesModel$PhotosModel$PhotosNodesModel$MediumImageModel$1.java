/*
 * Standalone Parcelable creator for the medium-image model, assigned to that model's CREATOR
 * field. Because it implements the raw Creator type, both overrides return Object and delegate to
 * typed static helpers that build one model or an array of nulls.
 */
package com.facebook.holidaycards.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel$1 implements Parcelable.Creator {

  private static GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel createModel(Parcel parcel)  {
    // The model's Parcel-only constructor is private, so this uses the package-visible overload;
    // the byte passed is ignored and only picks that overload.
    return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel(parcel, (byte) 0);
  }

  private static GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel[] newModelArray(int size) {
    return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel[size];
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    return createModel(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return newModelArray(size);
  }

}
