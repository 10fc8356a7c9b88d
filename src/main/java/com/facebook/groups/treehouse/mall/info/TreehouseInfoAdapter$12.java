/*
 * Passes a tap on the leave link to the adapter's leave confirmation dialog, along with the page
 * data captured when the footer row was bound.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;

/**
 * Shows the leave confirmation using the context of the tapped view.
 */
class TreehouseInfoAdapter$12 implements View.OnClickListener {
    final TreehouseInfoAdapter adapter;
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;

    TreehouseInfoAdapter$12(TreehouseInfoAdapter adapter,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        this.adapter = adapter;
        this.pageData = pageData;
    }

    @Override
    public void onClick(View view) {
        // The confirm handler keeps this context too, and later builds the error dialog with it.
        TreehouseInfoAdapter.showLeaveGroupDialog(adapter, view.getContext(), pageData);
    }
}
