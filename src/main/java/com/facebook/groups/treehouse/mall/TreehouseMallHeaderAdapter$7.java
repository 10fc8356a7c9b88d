/*
 * Binds the parallax image header row. It fills the header from the group data captured when
 * bindHeaders built the section list, and sets the adapter's current header listener. It then
 * registers the view, together with the adapter's list view, with the shared header controller.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.widget.header.TreehouseParallaxImageHeader;

class TreehouseMallHeaderAdapter$7 extends StaticAdapter$AbstractSection<TreehouseParallaxImageHeader> {
    final GroupsCommonDataInterfaces$GroupCommonData groupData;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$7(TreehouseMallHeaderAdapter adapter, StaticAdapter$ViewType viewType, GroupsCommonDataInterfaces$GroupCommonData groupData) {
        super(viewType);
        this.adapter = adapter;
        this.groupData = groupData;
    }

    @Override
    public final void bind(TreehouseParallaxImageHeader treehouseParallaxImageHeader) {
        treehouseParallaxImageHeader.bindData(this.groupData);
        treehouseParallaxImageHeader.setListener(this.adapter.headerListener);
        // Attaching on each bind hands the controller whatever view instance the list supplied
        // this time, including a recycled one.
        this.adapter.headerController.attachHeader(this.adapter.listView, treehouseParallaxImageHeader);
    }
}
