/*
 * Dialog click handler that saves and exits through the fragment for whichever button was pressed.
 */
package com.facebook.composer.activity;

import android.content.DialogInterface;

class ComposerFragment$69 implements DialogInterface.OnClickListener {
    final ComposerFragment fragment;

    ComposerFragment$69(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.saveAndExit();
    }
}
