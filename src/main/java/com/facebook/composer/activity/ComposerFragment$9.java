/*
 * Album footer bar listener. A click on the bar opens the album selector through the fragment, and
 * the listener keeps no state beyond the fragment reference.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerAlbumFooterBarController$Listener;

class ComposerFragment$9 implements ComposerAlbumFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$9(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAlbumFooterBarClicked() {
        this.fragment.openAlbumSelector();
    }
}
