/*
 * Binds the pending-posts row, the last of the three count rows in the admin block. The label
 * comes from resources and the count from the pending stories model, and a nested listener is
 * built with this section. A link divider follows it, and then the edit-settings or cover-photo
 * link if either applies.
 */
package com.facebook.groups.treehouse.mall.info;

import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel;
import com.facebook.widget.text.BetterTextView;

/**
 * Pending-posts link with a count. The count view is used without a null check. The row is added
 * only when the count is above zero.
 */
class TreehouseInfoAdapter$4 extends StaticAdapter$AbstractSection<LinearLayout> {
    final TreehouseInfoAdapter adapter;
    /**
     * Non-null, with a positive count, whenever addAdminSection builds this row.
     */
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel pendingStories;
    /**
     * Kept for the nested click listener; bind itself does not read it.
     */
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;

    TreehouseInfoAdapter$4(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel pendingStories,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        super(type);
        this.adapter = adapter;
        this.pendingStories = pendingStories;
        this.pageData = pageData;
    }

    @Override
    public final void bind(LinearLayout layout) {
        ((BetterTextView) layout.findViewById(R.id.treehouse_info_linkwithcount_text))
                .setText(adapter.resources.getString(R.string.groups_pending_posts_infoview_link_text));
        ((BetterTextView) layout.findViewById(R.id.treehouse_info_linkwithcount_count))
                .setText(Integer.toString(pendingStories.getCount()));
        // The listener covers the whole row layout, and a new one replaces any listener left from
        // a recycled row.
        layout.setOnClickListener(new TreehouseInfoAdapter$4$1(this));
    }
}
