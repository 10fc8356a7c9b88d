/*
 * Rebuilds GroupAddMembersMutationModel objects when Android unparcels them: createFromParcel
 * hands the whole parcel to the model's parcel constructor, and newArray supplies typed arrays of
 * a requested size.
 */
package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for GroupAddMembersMutationModel.
 */
final class GroupAddMembersMutationModels$GroupAddMembersMutationModel$1 implements Parcelable.Creator<GroupAddMembersMutationModels$GroupAddMembersMutationModel> {
  @Override
  public final GroupAddMembersMutationModels$GroupAddMembersMutationModel createFromParcel(Parcel parcel) {
    return new GroupAddMembersMutationModels$GroupAddMembersMutationModel(parcel, (byte) 0);
  }

  @Override
  public final GroupAddMembersMutationModels$GroupAddMembersMutationModel[] newArray(int size) {
    // Every slot of the new array starts as null.
    return new GroupAddMembersMutationModels$GroupAddMembersMutationModel[size];
  }
}
