/*
 * Reacts to the friends nag section finishing. Unless the nag was canceled, it launches the
 * hosting activity's own class again, passing the group id and the friends-nag target fragment as
 * extras. In every case it then re-runs the adapter's bindHeaders with the arguments captured when
 * the section was built.
 */
package com.facebook.groups.treehouse.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.util.ContextUtils;
import com.facebook.groups.treehouse.constants.TreehouseFragmentConstants;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;

class TreehouseMallHeaderAdapter$14 implements TreehouseMallFriendsNagSection$OnChangeListener {
    final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo;
    final GroupsCommonDataInterfaces$GroupCommonData fbMainGroupData;
    final boolean loading;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$14(TreehouseMallHeaderAdapter adapter, FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo, GroupsCommonDataInterfaces$GroupCommonData fbMainGroupData, boolean loading) {
        this.adapter = adapter;
        this.groupInfo = groupInfo;
        this.fbMainGroupData = fbMainGroupData;
        this.loading = loading;
    }

    @Override
    public final void onChange(View view, boolean wasCanceled) {
        if (!wasCanceled) {
            // The target class is that of the nearest Activity found in the view's context chain,
            // so the same screen type opens. The intent is built with the application context,
            // while the start call uses that Activity.
            Intent intent = new Intent(view.getContext().getApplicationContext(), ContextUtils.findContextOfType(view.getContext(), Activity.class).getClass());
            intent.putExtra("group_feed_id", this.groupInfo.getId());
            intent.putExtra("target_fragment", TreehouseFragmentConstants.FRIENDS_NAG_TARGET);
            this.adapter.secureContextHelper.startActivity(intent, (Context) ContextUtils.findContextOfType(view.getContext(), Activity.class));
        }
        // Reusing the captured arguments leaves the data references unchanged, so bindHeaders
        // rebuilds only if a recomputed nag or NUX flag now differs.
        this.adapter.bindHeaders(this.groupInfo, this.fbMainGroupData, this.loading);
    }
}
