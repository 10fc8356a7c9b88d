/*
 * Click listener for the pending-posts row. It resolves the enclosing Activity context from the
 * view and builds the pending-posts intent from the group id, the viewer's admin flag and false.
 * It then starts the intent through secureContextHelper.
 */
package com.facebook.groups.treehouse.mall.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.util.ContextUtils;

class TreehouseInfoAdapter$4$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$4 section;

    TreehouseInfoAdapter$4$1(TreehouseInfoAdapter$4 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) ContextUtils.findContextOfType(view.getContext(), Activity.class);
        Intent intent = section.adapter.mallIntentBuilder.getPendingPostsIntent(section.pageData.getId(),
                section.pageData.isViewerAdmin(), false);
        section.adapter.secureContextHelper.startActivity(intent, context);
    }
}
