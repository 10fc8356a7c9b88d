/*
 * Adapter section that shows the group's pinned post count in a TreehousePinnedPostBar. A tap
 * relaunches the host activity's own class with extras that select the pinned posts fragment for
 * this group.
 */
package com.facebook.groups.treehouse.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.util.ContextUtils;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;

/**
 * Pinned posts section, added only when hasPinnedPosts found at least one; a tap opens the pinned
 * posts of the group in the current activity class.
 */
class TreehouseMallHeaderAdapter$15 extends StaticAdapter$AbstractSection<TreehousePinnedPostBar> {
    final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$15(TreehouseMallHeaderAdapter adapter, StaticAdapter$ViewType type, FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo) {
        super(type);
        this.adapter = adapter;
        this.groupInfo = groupInfo;
    }

    @Override
    public final void bind(TreehousePinnedPostBar pinnedPostBar) {
        // The count comes from the info captured when the section was built, so it stays the same
        // until the header is bound again.
        pinnedPostBar.bindPinnedPostCount(this.groupInfo.getPinnedPosts().getCount());
        pinnedPostBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's context may be a wrapper, so the search walks down to the hosting
                // Activity, whose class becomes the intent's target.
                Activity activity = ContextUtils.findContextOfType(view.getContext(), Activity.class);
                // The application context is used only to name the component; the activity itself
                // starts the intent below.
                Intent intent = new Intent(view.getContext().getApplicationContext(), activity.getClass());
                intent.putExtra("group_feed_id", groupInfo.getId());
                // The same activity class is reused, so target_fragment is what makes it open the
                // pinned posts screen instead of the mall.
                intent.putExtra("target_fragment", FragmentConstants.groupsPinnedPostsFragmentType);
                adapter.secureContextHelper.startActivity(intent, (Context) activity);
            }
        });
    }
}
