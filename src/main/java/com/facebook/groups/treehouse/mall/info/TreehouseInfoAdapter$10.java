/*
 * Binds the report-problem footer row. It sets the label from string resources and attaches a
 * listener that reads the group id from the stored page data when tapped. The adapter's
 * addFooterSection creates this row only for viewers who are not admins.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.widget.text.BetterTextView;

/**
 * Footer link for non-admins. Tapping it opens the report-problem page in the in-app browser
 * activity.
 */
class TreehouseInfoAdapter$10 extends StaticAdapter$AbstractSection<BetterTextView> {
    final TreehouseInfoAdapter adapter;
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;

    TreehouseInfoAdapter$10(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        super(type);
        this.adapter = adapter;
        this.pageData = pageData;
    }

    @Override
    public final void bind(BetterTextView view) {
        view.setText(adapter.resources.getString(R.string.groups_info_report_problem_link));
        // A new listener is attached on every bind, so a recycled view loses the listener of
        // whatever row it showed before.
        view.setOnClickListener(new TreehouseInfoAdapter$10$1(this));
    }
}
