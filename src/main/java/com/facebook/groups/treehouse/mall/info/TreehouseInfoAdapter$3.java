/*
 * Binds the reported-posts row of the admin block. The label comes from resources and the count
 * from the reported stories model, and a nested listener is built with this section.
 * addAdminSection adds this row after the pending-members row when that row is present, with a
 * link divider after it. All three count rows share the LINK_WITH_COUNT view type.
 */
package com.facebook.groups.treehouse.mall.info;

import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel;
import com.facebook.widget.text.BetterTextView;

/**
 * Reported-posts link with a count. The count view is cast and used without a null check. The row
 * is added only when the count is above zero.
 */
class TreehouseInfoAdapter$3 extends StaticAdapter$AbstractSection<LinearLayout> {
    final TreehouseInfoAdapter adapter;
    /**
     * Non-null, with a count above zero, whenever this row is built.
     */
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel reportedStories;
    /**
     * bind does not read this; the nested listener reaches it through this section.
     */
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;

    TreehouseInfoAdapter$3(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel reportedStories,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        super(type);
        this.adapter = adapter;
        this.reportedStories = reportedStories;
        this.pageData = pageData;
    }

    @Override
    public final void bind(LinearLayout layout) {
        ((BetterTextView) layout.findViewById(R.id.treehouse_info_linkwithcount_text))
                .setText(adapter.resources.getString(R.string.groups_reported_posts_infoview_link_text));
        ((BetterTextView) layout.findViewById(R.id.treehouse_info_linkwithcount_count))
                .setText(Integer.toString(reportedStories.getCount()));
        // The layout may be recycled from another count row, so the label, the count and the
        // listener are all reset here.
        layout.setOnClickListener(new TreehouseInfoAdapter$3$1(this));
    }
}
