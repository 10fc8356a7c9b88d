/*
 * Positive-button handler of the leave-group confirmation dialog built by
 * TreehouseInfoAdapter.showLeaveGroupDialog. A click shows a progress dialog and asks groupsClient
 * to leave the group identified by pageData's id, with the TREEHOUSE_GROUP_INFO source. It then
 * registers the result callback through threadUtil so that callback runs on the UI thread. The
 * error dialog builder is prepared from the captured context before the result arrives, so the
 * failure path only has to show it.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.R;
import com.facebook.graphql.calls.GroupLeaveInputData$Source;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.google.common.util.concurrent.ListenableFuture;

class TreehouseInfoAdapter$13 implements DialogInterface.OnClickListener {
    final TreehouseInfoAdapter adapter;
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;
    final Context context;

    TreehouseInfoAdapter$13(TreehouseInfoAdapter adapter,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData, Context context) {
        this.adapter = adapter;
        this.pageData = pageData;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The progress dialog goes up before the request starts; the callback from
        // createLeaveGroupCallback dismisses it on both success and failure.
        TreehouseInfoAdapter.showProgressDialog(adapter, R.string.groups_info_leave_group_progress_text);
        ListenableFuture future = adapter.groupsClient.leaveGroup(pageData.getId(),
                GroupLeaveInputData$Source.TREEHOUSE_GROUP_INFO);
        adapter.threadUtil.addUiThreadCallback(future, TreehouseInfoAdapter.createLeaveGroupCallback(adapter, pageData,
                TreehouseInfoAdapter.createLeaveGroupErrorDialog(adapter, context)));
    }
}
