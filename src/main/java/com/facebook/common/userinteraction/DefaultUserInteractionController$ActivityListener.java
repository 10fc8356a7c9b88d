/*
 * Hooks the controller into activity callbacks. On every pause it clears all tracked views, so
 * listeners hear that the interaction ended even when no view called endInteraction.
 */
package com.facebook.common.userinteraction;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

/**
 * Ends the interactions left open when an activity is paused; its views will not end them.
 */
public class DefaultUserInteractionController$ActivityListener extends AbstractFbActivityListener {
  private final DefaultUserInteractionController controller;

  public DefaultUserInteractionController$ActivityListener(
      DefaultUserInteractionController controller) {
    this.controller = controller;
  }

  @Override
  public void onPause(Activity activity) {
    controller.endAllInteractions();
  }
}
