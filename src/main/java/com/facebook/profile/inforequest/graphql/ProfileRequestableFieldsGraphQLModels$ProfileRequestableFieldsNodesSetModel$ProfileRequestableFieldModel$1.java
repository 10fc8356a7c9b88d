/*
 * Lets Android rebuild ProfileRequestableFieldModel objects from parcels. The creator keeps no
 * state and reads nothing itself: createFromParcel hands the whole parcel to the model's parcel
 * constructor, and newArray serves the framework.
 */
package com.facebook.profile.inforequest.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel from a parcel.
 */
class ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel$1 implements Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel> {
  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel createFromParcel(Parcel parcel) {
    // Any change to how the model reads its parcel is made in the model's constructor, not here.
    return new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel(parcel, (byte) 0);
  }

  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel[] newArray(int size) {
    // Returns an array of the requested length, each entry null.
    return new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel[size];
  }
}
