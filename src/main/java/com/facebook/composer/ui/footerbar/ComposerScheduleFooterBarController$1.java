/*
 * Holds the controller rather than its listener, so the listener is read from the controller's
 * package-private field at each click instead of being captured when this handler is made.
 */
package com.facebook.composer.ui.footerbar;

import android.view.View;

/**
 * Hands a click on the schedule button to the controller's listener.
 */
class ComposerScheduleFooterBarController$1 implements View.OnClickListener {
  private final ComposerScheduleFooterBarController controller;

  ComposerScheduleFooterBarController$1(ComposerScheduleFooterBarController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View view) {
    controller.listener.onFooterButtonClicked();
  }
}
