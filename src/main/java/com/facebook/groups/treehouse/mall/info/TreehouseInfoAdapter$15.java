/*
 * Result callback for the leave-group future, made by createLeaveGroupCallback and run on the UI
 * thread. On success it resyncs the groups store, dismisses the progress dialog and navigates away
 * from the info screen. On failure it dismisses the progress dialog and shows a dialog built from
 * the error builder it was given.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.google.common.util.concurrent.FutureCallback;

class TreehouseInfoAdapter$15 implements FutureCallback {
    final TreehouseInfoAdapter adapter;
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;
    final AlertDialog$Builder errorDialogBuilder;

    TreehouseInfoAdapter$15(TreehouseInfoAdapter adapter,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData,
            AlertDialog$Builder errorDialogBuilder) {
        this.adapter = adapter;
        this.pageData = pageData;
        this.errorDialogBuilder = errorDialogBuilder;
    }

    @Override
    public final void onSuccess(Object result) {
        handleGroupLeft();
    }

    private void handleGroupLeft() {
        adapter.groupsStore.syncGroups();
        adapter.dismissProgressDialog();
        // Secret and closed groups dismiss the whole popover; any other visibility, including a
        // null one, pops one back-stack entry instead.
        if (pageData.getVisibility() != null && (pageData.getVisibility() == GraphQLGroupVisibility.SECRET
                || pageData.getVisibility() == GraphQLGroupVisibility.CLOSED)) {
            adapter.popoverDismisser.dismissPopover();
        } else {
            adapter.fragmentManager.popBackStack();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        adapter.dismissProgressDialog();
        errorDialogBuilder.create().show();
    }
}
