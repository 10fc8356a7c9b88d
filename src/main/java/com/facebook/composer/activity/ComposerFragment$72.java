package com.facebook.composer.activity;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
class ComposerFragment$72 implements DialogInterface.OnClickListener {
    final ComposerFragment this$0;

    ComposerFragment$72(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        d.dismiss();
    }
}
