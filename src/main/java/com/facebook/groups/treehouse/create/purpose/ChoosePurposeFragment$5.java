/*
 * Click listener for the custom-purpose cell. It holds the custom purpose from the bind that
 * created it and turns it into an ordinary purpose node on click, so it fits the same selection
 * field as listed purposes, then reports the choice.
 */
package com.facebook.groups.treehouse.create.purpose;

import android.view.View;

class ChoosePurposeFragment$5
implements View.OnClickListener {
    final ChoosePurposeFragment fragment;
    final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel customPurposeModel;

    ChoosePurposeFragment$5(ChoosePurposeFragment fragment, FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel customPurposeModel) {
        this.fragment = fragment;
        this.customPurposeModel = customPurposeModel;
    }

    @Override
    public void onClick(View view) {
        this.fragment.selectedNode = ChoosePurposeFragment.customToNode(this.customPurposeModel);
        this.fragment.notifyStageListener();
    }
}
