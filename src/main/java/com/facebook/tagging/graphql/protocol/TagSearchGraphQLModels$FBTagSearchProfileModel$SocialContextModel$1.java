/*
 * Parcelable creator for a profile's social context. It rebuilds the context from a Parcel through
 * the context model's own constructor.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel from a parcel.
 */
class TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel$1 implements Parcelable.Creator<TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel> {
  @Override
  public final TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel createFromParcel(Parcel parcel) {
    // The fields are read in the order the context model wrote them.
    return new TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel(parcel, (byte) 0);
  }

  @Override
  public final TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel[] newArray(int size) {
    // Returns an array of nulls of the given size.
    return new TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel[size];
  }
}
