package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerAlbumFooterBarController$Listener;

/**
 * Opens the album selector when the album footer bar is tapped.
 */
class ComposerFragment$9 implements ComposerAlbumFooterBarController$Listener {
    final ComposerFragment this$0;

    ComposerFragment$9(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    public final void onAlbumFooterBarClicked() {
        this.this$0.openAlbumSelector();
    }
}
