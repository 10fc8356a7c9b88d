/*
 * Binds the in-list title bar row from the captured group data and sets the adapter's header
 * listener. It passes false to bindData, whereas the sticky copy built in bindHeaders passes true.
 * It then hands the view to the shared header controller through attachTitleBar, so both header
 * views reach the same controller.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.widget.header.TreehouseHeaderTitleBar;

class TreehouseMallHeaderAdapter$8 extends StaticAdapter$AbstractSection<TreehouseHeaderTitleBar> {
    final GroupsCommonDataInterfaces$GroupCommonData groupData;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$8(TreehouseMallHeaderAdapter adapter, StaticAdapter$ViewType viewType, GroupsCommonDataInterfaces$GroupCommonData groupData) {
        super(viewType);
        this.adapter = adapter;
        this.groupData = groupData;
    }

    @Override
    public final void bind(TreehouseHeaderTitleBar treehouseHeaderTitleBar) {
        treehouseHeaderTitleBar.bindData(this.groupData, false);
        treehouseHeaderTitleBar.setListener(this.adapter.headerListener);
        this.adapter.headerController.attachTitleBar(treehouseHeaderTitleBar);
    }
}
