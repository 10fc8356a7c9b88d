/*
 * Binds the composer bar row of the mall header: bindHeaders builds one of these on each rebuild
 * with the composer view type and the fetched group info, and each bind hands that group's id and
 * name to the view.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;
import com.facebook.groups.widget.composerbar.ComposerBarView;

/**
 * Composer section, added only when canPost accepted the info, so groupInfo is non-null here.
 */
class TreehouseMallHeaderAdapter$10 extends StaticAdapter$AbstractSection<ComposerBarView> {
    final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$10(TreehouseMallHeaderAdapter adapter, StaticAdapter$ViewType type, FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo) {
        super(type);
        this.adapter = adapter;
        this.groupInfo = groupInfo;
    }

    @Override
    public final void bind(ComposerBarView view) {
        // Set on every bind because the list recycles rows, so a reused bar must be overwritten
        // with this group.
        view.setGroupInfo(this.groupInfo.getId(), this.groupInfo.getName());
    }
}
