package com.facebook.composer.activity;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
class ComposerFragment$71 implements DialogInterface.OnClickListener {
    final ComposerFragment this$0;

    ComposerFragment$71(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
