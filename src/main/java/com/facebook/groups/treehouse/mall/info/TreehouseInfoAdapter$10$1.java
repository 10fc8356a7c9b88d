/*
 * Turns a tap on the report-problem footer link into a URL open through the adapter.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

import com.facebook.groups.treehouse.constants.GroupMsiteUrls;

/**
 * Opens the report-problem page for this group.
 */
class TreehouseInfoAdapter$10$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$10 section;

    TreehouseInfoAdapter$10$1(TreehouseInfoAdapter$10 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        // The group id is read from the section's page data when the tap happens.
        TreehouseInfoAdapter.openUrl(section.adapter, view.getContext(),
                GroupMsiteUrls.getReportProblemUrl(section.pageData.getId()));
    }
}
