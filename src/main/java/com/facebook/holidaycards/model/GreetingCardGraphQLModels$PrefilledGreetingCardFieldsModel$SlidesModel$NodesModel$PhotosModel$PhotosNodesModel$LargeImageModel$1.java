/*
 * Standalone Parcelable creator for the large-image model, wired in as that model's CREATOR field.
 * Both overrides use the raw Creator type and return Object, so they delegate to typed static
 * helpers that build the model or an array of nulls.
 */
package com.facebook.holidaycards.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel$1 implements Parcelable.Creator {

  private static GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel createModel(Parcel parcel)  {
    // The model's Parcel-only constructor is private, so this goes through the package-visible
    // overload; the byte value is ignored and only selects that overload.
    return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel(parcel, (byte) 0);
  }

  private static GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel[] newModelArray(int size) {
    return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel[size];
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
