/*
 * Adapter section that binds one captured group info to a TreehouseJoinBar along with the
 * adapter's header store.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;

/**
 * Join bar section, added only when shouldShowJoinBar accepted the info; a join hands the changed
 * info to the header store.
 */
class TreehouseMallHeaderAdapter$12 extends StaticAdapter$AbstractSection<TreehouseJoinBar> {
    /**
     * This is the info as it was when the section was built, and the bar keeps showing its state
     * until the header is bound again.
     */
    final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$12(TreehouseMallHeaderAdapter adapter, StaticAdapter$ViewType type, FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo) {
        super(type);
        this.adapter = adapter;
        this.groupInfo = groupInfo;
    }

    @Override
    public final void bind(TreehouseJoinBar joinBar) {
        // The store is read from the adapter at bind time rather than being copied when the
        // section is built.
        joinBar.bind(this.groupInfo, this.adapter.headerStore);
    }
}
