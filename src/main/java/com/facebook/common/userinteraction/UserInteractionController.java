/*
 * Views report the start and end of their interactions. Callers may poll isUserInteracting or
 * register a listener to be told when the state changes.
 */
package com.facebook.common.userinteraction;

import android.view.View;

/**
 * Tracks whether the user is interacting with some view, so work that would stutter the UI can
 * wait until the interaction ends.
 */
public interface UserInteractionController {
  void startInteraction(View view);

  void endInteraction(View view);

  boolean isUserInteracting();

  void addListener(UserInteractionListener listener);

  void removeListener(UserInteractionListener listener);
}
