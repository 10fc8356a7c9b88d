/*
 * A posted task that calls the service's showInitialPrompt for the captured controller, replacing
 * the failure screen with the first prompt.
 */
package com.facebook.composer.minutiae.widget;

/**
 * Brings the widget back to its first prompt after a failure has been shown for a while.
 */
class RidgeWidgetService$3 implements Runnable {
  final RidgeWidgetService service;
  final RidgeWidgetController controller;

  RidgeWidgetService$3(RidgeWidgetService service, RidgeWidgetController controller) {
    this.service = service;
    this.controller = controller;
  }

  @Override
  public final void run() {
    service.showInitialPrompt(controller);
  }
}
