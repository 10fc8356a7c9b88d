/*
 * Click listener for the see-more row of the events block. addEventsSection adds that row only
 * when the group's event count exceeds the number of fetched edges.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

import com.facebook.groups.treehouse.constants.GroupMsiteUrls;

/**
 * Opens the group's full events page.
 */
class TreehouseInfoAdapter$21$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$21 section;

    TreehouseInfoAdapter$21$1(TreehouseInfoAdapter$21 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        // This URL is built from the group id, not from an event id.
        TreehouseInfoAdapter.openUrl(section.adapter, view.getContext(),
                GroupMsiteUrls.getEventsUrl(section.pageData.getId()));
    }
}
