/*
 * Callback invoked when the check-in button or its tooltip is clicked.
 */
package com.facebook.composer.ui.footerbar;

public interface ComposerCheckInFooterBarController$Listener {
    void onCheckInClicked();
}
