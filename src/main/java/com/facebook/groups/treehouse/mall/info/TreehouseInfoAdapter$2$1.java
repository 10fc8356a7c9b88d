/*
 * Click listener for the pending-members row. It builds the membership-requests intent for the
 * section's group id, with false as the second argument, and starts it through the adapter's
 * secureContextHelper using the view's context.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class TreehouseInfoAdapter$2$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$2 section;

    TreehouseInfoAdapter$2$1(TreehouseInfoAdapter$2 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = section.adapter.mallIntentBuilder.getMembershipRequestsIntent(section.pageData.getId(), false);
        section.adapter.secureContextHelper.startActivity(intent, context);
    }
}
