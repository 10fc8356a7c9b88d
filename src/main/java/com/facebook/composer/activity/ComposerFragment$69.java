package com.facebook.composer.activity;

import android.content.DialogInterface;

/**
 * Dialog button that saves the draft and exits the composer.
 */
class ComposerFragment$69 implements DialogInterface.OnClickListener {
    final ComposerFragment this$0;

    ComposerFragment$69(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        this.this$0.saveAndExit();
    }
}
