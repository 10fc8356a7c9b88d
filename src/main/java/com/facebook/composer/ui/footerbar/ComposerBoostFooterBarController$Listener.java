/*
 * Callback the boost footer controller invokes when its promote button is clicked.
 */
package com.facebook.composer.ui.footerbar;

public interface ComposerBoostFooterBarController$Listener {
    void onPromoteClicked();
}
