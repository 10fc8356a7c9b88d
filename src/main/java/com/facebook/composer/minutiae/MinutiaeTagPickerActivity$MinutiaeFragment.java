/*
 * Lets the hosting picker activity pass cleanup, the Ridge opt-in, opt-out and idle events, and a
 * closing result code to whichever fragment it shows.
 */
package com.facebook.composer.minutiae;

/**
 * Implemented by the picker fragments hosted in this activity.
 */
public interface MinutiaeTagPickerActivity$MinutiaeFragment {

  void cleanUp();

  void onRidgeOptIn();

  void onRidgeOptOut();

  /** Ridge stopped listening without a result. */
  void onRidgeIdle();

  /** Closes the picker with the given result code. */
  void finishWithResult(int responseCode);
}
