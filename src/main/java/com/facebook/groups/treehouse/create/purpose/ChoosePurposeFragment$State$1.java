/*
 * Parcelable creator for the fragment's saved state. readState reads the selected node first and
 * the purposes model second, each with its own model class's loader, in the same order
 * State.writeToParcel writes them. Swapping the order on only one side would cast a parcel entry
 * to the wrong model type. newArray supplies typed arrays of the requested size for the parcel
 * framework.
 */
package com.facebook.groups.treehouse.create.purpose;

import android.os.Parcel;
import android.os.Parcelable;

final class ChoosePurposeFragment$State$1
implements Parcelable.Creator {
    ChoosePurposeFragment$State$1() {
    }

    private static ChoosePurposeFragment$State readState(Parcel parcel) {
        FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel nodesModel = (FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel)parcel.readParcelable(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class.getClassLoader());
        FetchGroupPurposesModels$FetchGroupPurposesModel fetchGroupPurposesModel = (FetchGroupPurposesModels$FetchGroupPurposesModel)parcel.readParcelable(FetchGroupPurposesModels$FetchGroupPurposesModel.class.getClassLoader());
        return new ChoosePurposeFragment$State(nodesModel, fetchGroupPurposesModel);
    }

    /**
     * A size of zero gives an empty array; the slots start as null.
     */
    private static ChoosePurposeFragment$State[] newStateArray(int size) {
        return new ChoosePurposeFragment$State[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return ChoosePurposeFragment$State$1.readState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return ChoosePurposeFragment$State$1.newStateArray(size);
    }
}
