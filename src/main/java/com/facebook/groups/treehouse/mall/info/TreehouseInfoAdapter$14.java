/*
 * Dialog button listener whose only action is to dismiss the dialog.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.DialogInterface;

/**
 * Cancel button of the leave-group confirmation: closes the dialog and leaves the group as it is.
 */
class TreehouseInfoAdapter$14 implements DialogInterface.OnClickListener {
    final TreehouseInfoAdapter adapter;

    TreehouseInfoAdapter$14(TreehouseInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is the only step, so no leave request is sent.
        dialog.dismiss();
    }
}
