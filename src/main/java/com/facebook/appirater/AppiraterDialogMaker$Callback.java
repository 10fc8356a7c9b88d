/*
 * One method per outcome; the dialog maker calls the one that matches the user's choice.
 */
package com.facebook.appirater;

/**
 * The user's answer to the rating dialog: they went to rate the app, declined, or closed the
 * dialog without choosing.
 */
public interface AppiraterDialogMaker$Callback {
  void onRated();

  void onDeclined();

  void onDismissed();
}
