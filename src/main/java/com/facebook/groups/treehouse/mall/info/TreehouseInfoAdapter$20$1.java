/*
 * Click listener for one event row. It opens that event's page through the adapter's openUrl.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

import com.facebook.groups.treehouse.constants.GroupMsiteUrls;

/**
 * Opens this event's page, using the id of the edge's node.
 */
class TreehouseInfoAdapter$20$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$20 section;

    TreehouseInfoAdapter$20$1(TreehouseInfoAdapter$20 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        // The edge and its node are read at tap time from the section that created this listener.
        TreehouseInfoAdapter.openUrl(section.adapter, view.getContext(),
                GroupMsiteUrls.getEventUrl(section.edge.getNode().getId()));
    }
}
