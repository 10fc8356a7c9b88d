/*
 * Dialog button listener that only dismisses the error dialog.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.DialogInterface;

/**
 * OK button of the leave-group error dialog: closes it.
 */
class TreehouseInfoAdapter$16 implements DialogInterface.OnClickListener {
    final TreehouseInfoAdapter adapter;

    TreehouseInfoAdapter$16(TreehouseInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closing the dialog is the whole action; nothing is retried.
        dialog.dismiss();
    }
}
