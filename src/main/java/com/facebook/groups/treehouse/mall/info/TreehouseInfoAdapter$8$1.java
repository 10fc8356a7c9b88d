/*
 * Click listener for the notification-setting row. It builds a settings intent from the group's
 * common data, with false as the second argument, and starts it with the view's context.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.Intent;
import android.view.View;

class TreehouseInfoAdapter$8$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$8 section;

    TreehouseInfoAdapter$8$1(TreehouseInfoAdapter$8 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        Intent intent = section.adapter.settingsIntentBuilder.buildIntent(section.data, false);
        section.adapter.secureContextHelper.startActivity(intent, view.getContext());
    }
}
