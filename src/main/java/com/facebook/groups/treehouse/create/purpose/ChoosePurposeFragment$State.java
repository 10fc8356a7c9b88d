/*
 * Parcelable snapshot of a purpose choice: the selected node and the full purposes model the
 * choice was made from. The fragment builds one each time it reports a stage to its edit listener,
 * and reads one back from the "LoadFromState" argument, so a restored screen keeps both its
 * selection and its loaded purposes.
 */
package com.facebook.groups.treehouse.create.purpose;

import android.os.Parcel;
import android.os.Parcelable;

public class ChoosePurposeFragment$State
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ChoosePurposeFragment$State$1();
    private FetchGroupPurposesModels$FetchGroupPurposesModel purposesModel;
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel selectedNode;

    public ChoosePurposeFragment$State(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel nodesModel, FetchGroupPurposesModels$FetchGroupPurposesModel fetchGroupPurposesModel) {
        this.selectedNode = nodesModel;
        this.purposesModel = fetchGroupPurposesModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final FetchGroupPurposesModels$FetchGroupPurposesModel getPurposesModel() {
        return this.purposesModel;
    }

    public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel getSelectedNode() {
        return this.selectedNode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The node is written before the model, and the creator reads them back in this same
        // order.
        parcel.writeParcelable(this.selectedNode, 0);
        parcel.writeParcelable(this.purposesModel, 0);
    }

}
