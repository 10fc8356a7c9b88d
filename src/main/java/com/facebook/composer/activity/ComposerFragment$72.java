/*
 * Closes the dialog on any button press, whatever which holds; no composer state changes and no
 * event is dispatched.
 */
package com.facebook.composer.activity;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
class ComposerFragment$72 implements DialogInterface.OnClickListener {
    final ComposerFragment fragment;

    ComposerFragment$72(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
