/*
 * Called once per click by the schedule button's click handler.
 */
package com.facebook.composer.ui.footerbar;

/**
 * Told when the schedule button of the composer footer is clicked.
 */
public interface ComposerScheduleFooterBarController$Listener {
  void onFooterButtonClicked();
}
