/*
 * Binds the heading row of the events block. addEventsSection adds it after the spacer and border,
 * and only when the group's event edge list is not empty.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.infoview.InfoTitleRowView;

/**
 * Title row for the events block, filled with the events title string.
 */
class TreehouseInfoAdapter$19 extends StaticAdapter$AbstractSection<InfoTitleRowView> {
    final TreehouseInfoAdapter adapter;

    TreehouseInfoAdapter$19(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type) {
        // The type passed in is TITLE, which the photos heading also uses.
        super(type);
        this.adapter = adapter;
    }

    @Override
    public final void bind(InfoTitleRowView view) {
        view.setTitle(adapter.resources.getString(R.string.groups_info_events_title));
    }
}
