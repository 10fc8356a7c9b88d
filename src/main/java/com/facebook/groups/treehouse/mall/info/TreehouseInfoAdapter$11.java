/*
 * Binds the leave-group footer row. It sets the label and attaches a listener from the adapter
 * that opens a confirmation dialog for this group's page data. addFooterSection adds the row only
 * when the viewer's join state is MEMBER, with an item divider before it if the report link is
 * also present.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.widget.text.BetterTextView;

/**
 * Footer leave link for members. Tapping it opens the confirmation dialog before anything is sent
 * to the server.
 */
class TreehouseInfoAdapter$11 extends StaticAdapter$AbstractSection<BetterTextView> {
    final TreehouseInfoAdapter adapter;
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;

    TreehouseInfoAdapter$11(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        super(type);
        this.adapter = adapter;
        this.pageData = pageData;
    }

    @Override
    public final void bind(BetterTextView view) {
        // The same string labels the confirm button in showLeaveGroupDialog.
        view.setText(adapter.resources.getString(R.string.groups_info_leave_group_link));
        view.setOnClickListener(TreehouseInfoAdapter.createLeaveGroupClickListener(adapter, pageData));
    }
}
