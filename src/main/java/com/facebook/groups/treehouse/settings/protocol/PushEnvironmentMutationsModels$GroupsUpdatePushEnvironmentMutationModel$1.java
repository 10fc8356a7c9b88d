/*
 * Parcel creator that rebuilds the push environment mutation model through its parcel constructor
 * and allocates typed arrays.
 */
package com.facebook.groups.treehouse.settings.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for GroupsUpdatePushEnvironmentMutationModel.
 */
final class PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$1 implements Parcelable.Creator<PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel> {
  @Override
  public final PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel createFromParcel(Parcel parcel) {
    // The constructor does all the reading and must follow the order in which the model writes its
    // fields.
    return new PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel(parcel, (byte) 0);
  }

  @Override
  public final PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel[] newArray(int size) {
    // Elements start null.
    return new PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel[size];
  }
}
