/*
 * Lets Android rebuild RequestedUsersModel objects from a Parcel: createFromParcel leaves all
 * reading to the model's own parcel constructor, and newArray allocates typed arrays for bulk
 * unparcelling.
 */
package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for RequestedUsersModel.
 */
final class GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel$1 implements Parcelable.Creator<GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel> {
  @Override
  public final GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel createFromParcel(Parcel parcel) {
    return new GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel(parcel, (byte) 0);
  }

  @Override
  public final GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel[] newArray(int size) {
    // A size of 0 gives an empty array; for any other size, every slot starts as null.
    return new GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel[size];
  }
}
