/*
 * Handles taps on the see-more row of the photos block, which addPhotosSection adds after the
 * heading in every photos block it builds.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

import com.facebook.groups.treehouse.constants.GroupMsiteUrls;

/**
 * Opens the group's photos page.
 */
class TreehouseInfoAdapter$24$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$24 section;

    TreehouseInfoAdapter$24$1(TreehouseInfoAdapter$24 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        // The URL uses the group id from page data, so this works even when the grid row was
        // skipped.
        TreehouseInfoAdapter.openUrl(section.adapter, view.getContext(),
                GroupMsiteUrls.getPhotosUrl(section.pageData.getId()));
    }
}
