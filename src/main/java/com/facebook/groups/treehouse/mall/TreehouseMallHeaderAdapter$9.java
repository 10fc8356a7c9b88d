/*
 * Binds the members bar row using the member list from the groupInfo captured when the section was
 * built. The join state, however, comes from the adapter's groupInfo field read at bind time, and
 * the adapter's member selection listener is passed along.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;
import com.facebook.groups.widget.membersbar.MembersBarView;

class TreehouseMallHeaderAdapter$9 extends StaticAdapter$AbstractSection<MembersBarView> {
    final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$9(TreehouseMallHeaderAdapter adapter, StaticAdapter$ViewType type, FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo) {
        super(type);
        this.adapter = adapter;
        this.groupInfo = groupInfo;
    }

    @Override
    public final void bind(MembersBarView membersBarView) {
        // bindHeaders stores its groupInfo in the field before building this section, so both
        // references start out as the same object.
        membersBarView.bindMembers(this.groupInfo.getGroupMembers(), this.adapter.groupInfo.getJoinState(), this.adapter.memberBarListener);
    }
}
