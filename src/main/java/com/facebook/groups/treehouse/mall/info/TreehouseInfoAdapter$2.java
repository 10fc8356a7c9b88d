/*
 * Binds the pending-membership-requests row in the admin block. The label comes from resources and
 * the count from the pending members model, and a tap is handled by a nested listener built with
 * this section. addAdminSection creates the row with the LINK_WITH_COUNT type and follows it with
 * a link divider.
 */
package com.facebook.groups.treehouse.mall.info;

import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel;
import com.facebook.widget.text.BetterTextView;

/**
 * Pending-members link with a count. The count view is null-checked here, unlike the reported and
 * pending post rows, so a layout without a count view still binds. The row is added only when the
 * count is above zero.
 */
class TreehouseInfoAdapter$2 extends StaticAdapter$AbstractSection<LinearLayout> {
    final TreehouseInfoAdapter adapter;
    /**
     * Non-null, with a count above zero, whenever addAdminSection builds this row.
     */
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel pendingMembers;
    /**
     * bind never reads this; it is kept for the nested click listener, which receives this
     * section.
     */
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;

    TreehouseInfoAdapter$2(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel pendingMembers,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        super(type);
        this.adapter = adapter;
        this.pendingMembers = pendingMembers;
        this.pageData = pageData;
    }

    @Override
    public final void bind(LinearLayout layout) {
        ((BetterTextView) layout.findViewById(R.id.treehouse_info_linkwithcount_text))
                .setText(adapter.resources.getString(R.string.groups_membership_requests_infoview_link_text));
        BetterTextView countView = (BetterTextView) layout.findViewById(R.id.treehouse_info_linkwithcount_count);
        if (countView != null) {
            // Integer.toString gives the plain decimal count with no grouping separators, for
            // example 1234 becomes "1234".
            countView.setText(Integer.toString(pendingMembers.getCount()));
        }
        // The listener is set on the whole layout, so a tap anywhere in the row counts, and each
        // rebind replaces it.
        layout.setOnClickListener(new TreehouseInfoAdapter$2$1(this));
    }
}
