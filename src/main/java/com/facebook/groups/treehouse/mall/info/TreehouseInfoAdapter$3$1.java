/*
 * Click listener for the reported-posts row. It walks from the view's context to the enclosing
 * Activity using ContextUtils, builds the reported-posts intent from the group id and page data,
 * and starts it with that Activity context.
 */
package com.facebook.groups.treehouse.mall.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.util.ContextUtils;

class TreehouseInfoAdapter$3$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$3 section;

    TreehouseInfoAdapter$3$1(TreehouseInfoAdapter$3 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) ContextUtils.findContextOfType(view.getContext(), Activity.class);
        Intent intent = section.adapter.mallIntentBuilder.getReportedPostsIntent(section.pageData.getId(),
                section.pageData);
        section.adapter.secureContextHelper.startActivity(intent, context);
    }
}
