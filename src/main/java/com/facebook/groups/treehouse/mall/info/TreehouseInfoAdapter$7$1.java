/*
 * Click listener installed on the search row by TreehouseInfoAdapter$7; its onClick body is empty,
 * so taps do nothing here.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

class TreehouseInfoAdapter$7$1 implements View.OnClickListener {
    final TreehouseInfoAdapter$7 section;

    TreehouseInfoAdapter$7$1(TreehouseInfoAdapter$7 section) {
        this.section = section;
    }

    @Override
    public void onClick(View view) {
    }
}
