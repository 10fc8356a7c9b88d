/*
 * Parcelable creator for a tag search profile. It rebuilds the profile from a Parcel by calling
 * the profile model's own constructor.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$FBTagSearchProfileModel from a parcel.
 */
class TagSearchGraphQLModels$FBTagSearchProfileModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$FBTagSearchProfileModel> {
  @Override
  public final TagSearchGraphQLModels$FBTagSearchProfileModel createFromParcel(Parcel parcel) {
    // The parcel must hold a profile that was written by this model.
    return new TagSearchGraphQLModels$FBTagSearchProfileModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$FBTagSearchProfileModel[] newArray(int size) {
    // Returns an array of the given size with every slot null.
    return new TagSearchGraphQLModels$FBTagSearchProfileModel[size];
  }
}
