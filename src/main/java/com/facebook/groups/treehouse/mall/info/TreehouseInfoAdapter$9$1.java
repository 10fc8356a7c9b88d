/*
 * Click listener for the member link row that follows the notification setting. A tap fetches the
 * lazy install-shortcut helper and asks it to create a shortcut for the group's data.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

class TreehouseInfoAdapter$9$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$9 section;

    TreehouseInfoAdapter$9$1(TreehouseInfoAdapter$9 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        section.adapter.installShortcutHelper.get().createShortcut(section.data);
    }
}
