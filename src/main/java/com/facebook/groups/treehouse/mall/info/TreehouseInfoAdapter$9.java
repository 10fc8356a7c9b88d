/*
 * Binds the create-shortcut link, which follows the notification setting row and an item divider
 * in the member settings block.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.widget.text.BetterTextView;

/**
 * Create-shortcut link, shown to members only.
 */
class TreehouseInfoAdapter$9 extends StaticAdapter$AbstractSection<BetterTextView> {
    final TreehouseInfoAdapter adapter;
    /**
     * Group data taken from page data, or from the basic group info when page data is null; bind
     * itself does not read it.
     */
    final GroupsCommonDataInterfaces$GroupCommonData data;

    TreehouseInfoAdapter$9(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            GroupsCommonDataInterfaces$GroupCommonData data) {
        super(type);
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void bind(BetterTextView view) {
        view.setText(adapter.resources.getString(R.string.groups_info_create_shortcut));
        // The nested listener gets this section and reaches the data and the adapter through it.
        view.setOnClickListener(new TreehouseInfoAdapter$9$1(this));
    }
}
