/*
 * Dialog click handler that discards the content and exits through the fragment, whichever button
 * was pressed.
 */
package com.facebook.composer.activity;

import android.content.DialogInterface;

class ComposerFragment$73 implements DialogInterface.OnClickListener {
    final ComposerFragment fragment;

    ComposerFragment$73(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.discardAndExit();
    }
}
