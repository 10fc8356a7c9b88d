/*
 * Click listener for the admin edit-settings row. It asks infoIntentBuilder for the edit-settings
 * intent built from the page data and starts it with the view's context.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.Intent;
import android.view.View;

class TreehouseInfoAdapter$5$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$5 section;

    TreehouseInfoAdapter$5$1(TreehouseInfoAdapter$5 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        Intent intent = section.adapter.infoIntentBuilder.getEditSettingsIntent(section.pageData);
        section.adapter.secureContextHelper.startActivity(intent, view.getContext());
    }
}
