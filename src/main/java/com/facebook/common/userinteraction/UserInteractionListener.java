/*
 * Registered through UserInteractionController.addListener; it gets the new state as its argument.
 */
package com.facebook.common.userinteraction;

/**
 * Told when the user starts or stops interacting (scrolling, dragging) with any view.
 */
public interface UserInteractionListener {
  void onUserInteractionChanged(boolean isUserInteracting);
}
