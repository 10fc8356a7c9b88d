/*
 * Opens the cover photo menu, anchored to the tapped view.
 */
package com.facebook.groups.treehouse.mall.info;

import android.app.Activity;
import android.view.View;

import com.facebook.common.util.ContextUtils;
import com.facebook.groups.treehouse.mall.TreehouseMallCoverPhotoMenu;

/**
 * The cover photo menu needs an Activity, and it uses the adapter's current groupId.
 */
class TreehouseInfoAdapter$6$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$6 section;

    TreehouseInfoAdapter$6$1(TreehouseInfoAdapter$6 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        // The Activity is looked up from the view's context. groupId is read at tap time, so it
        // reflects the latest setGroupData call rather than the one in effect at bind time.
        TreehouseMallCoverPhotoMenu.show(ContextUtils.findContextOfType(view.getContext(), Activity.class),
                view, section.adapter.groupId, section.adapter.infoIntentBuilder,
                section.adapter.secureContextHelper);
    }
}
