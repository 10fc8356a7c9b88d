/*
 * Parcelable creator for a tag search profile's picture. It rebuilds the picture from a Parcel
 * through the picture model's own constructor.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel from a parcel.
 */
class TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel> {
  @Override
  public final TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel createFromParcel(Parcel parcel) {
    // The fields are read in the order the picture model wrote them.
    return new TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel[] newArray(int size) {
    // Returns an array of nulls of the given size.
    return new TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel[size];
  }
}
