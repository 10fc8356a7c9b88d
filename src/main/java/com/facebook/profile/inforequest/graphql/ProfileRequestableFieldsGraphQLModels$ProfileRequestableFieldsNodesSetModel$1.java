/*
 * Rebuilds ProfileRequestableFieldsNodesSetModel objects from a parcel for Android;
 * createFromParcel reads nothing itself and passes the whole parcel to the model's parcel
 * constructor.
 */
package com.facebook.profile.inforequest.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel from a parcel.
 */
class ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$1 implements Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel> {
  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel createFromParcel(Parcel parcel) {
    return new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel(parcel, (byte) 0);
  }

  @Override
  public final ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel[] newArray(int size) {
    // Entries start as null until the caller fills them.
    return new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel[size];
  }
}
