/*
 * Binds the photos block heading. addPhotosSection adds it whenever the media edge list is
 * non-empty, including below API 11, where the grid itself is left out.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.infoview.InfoTitleRowView;

/**
 * Title row for the photos block, filled with the photos title string.
 */
class TreehouseInfoAdapter$22 extends StaticAdapter$AbstractSection<InfoTitleRowView> {
    final TreehouseInfoAdapter adapter;

    TreehouseInfoAdapter$22(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type) {
        // This is the same TITLE type as the events heading, so both map to one view type in
        // getItemViewType.
        super(type);
        this.adapter = adapter;
    }

    @Override
    public final void bind(InfoTitleRowView view) {
        view.setTitle(adapter.resources.getString(R.string.groups_info_photos_title));
    }
}
