package com.facebook.composer.activity;

import android.content.DialogInterface;

/**
 * Dialog button that discards the draft and exits the composer.
 */
class ComposerFragment$73 implements DialogInterface.OnClickListener {
    final ComposerFragment this$0;

    ComposerFragment$73(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.this$0.discardAndExit();
    }
}
