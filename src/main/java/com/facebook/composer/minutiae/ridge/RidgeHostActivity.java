package com.facebook.composer.minutiae.ridge;

/**
 * The activity hosting the Ridge (audio suggestions) screens; its fragments ask it to point the
 * user at the sound wave control after an opt-in or opt-out.
 */
public interface RidgeHostActivity {
  /** Shows a dismissable bubble with the given text next to the sound wave control. */
  void showNuxBubble(String nuxText);
}
